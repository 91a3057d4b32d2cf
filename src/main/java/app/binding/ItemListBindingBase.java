/*
 * Base binding for onboarding step two, inflated from step_two_fragment: it holds the screen's
 * container, title image, category list and continue button, plus the StepTwoFragment that
 * subclasses receive through setPresenter.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotra.skins.boys.R;

import app.steps.StepTwoFragment;

/** Base for onboarding step two: the category list and its continue button, bound to the fragment. */
public abstract class ItemListBindingBase extends ViewDataBinding {
  public final ConstraintLayout container;

  public final Button continueButton;

  public final RecyclerView items;

  public final ImageView title;

  public StepTwoFragment presenter;

  public ItemListBindingBase(Object _bindingComponent, View _root, ConstraintLayout container,
      Button continueButton, RecyclerView items, ImageView title) {
    // No local observable fields are registered; the presenter is a plain field and is not
    // watched.
    super(0, _root, _bindingComponent);
    this.container = container;
    this.continueButton = continueButton;
    this.items = items;
    this.title = title;
  }

  public abstract void setPresenter(StepTwoFragment presenter);

  /** The fragment's name for the category list. */
  public RecyclerView getRecyclerView() {
    return items;
  }

  public static ItemListBindingBase inflate(LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller adds the returned root where it
    // belongs.
    return DataBindingUtil.inflate(inflater, R.layout.step_two_fragment, null, false);
  }
}
