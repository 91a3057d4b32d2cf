/*
 * Binds the step_one_fragment layout. It exposes a root container, one button and two image views,
 * and carries the StepOneFragment it serves. The getters return the same views under other names.
 * inflate creates the binding without a parent, so the caller attaches the root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.brivotra.skins.boys.R;

import app.steps.StepOneFragment;

public abstract class ItemActionBinding extends ViewDataBinding {
  public static final int layoutId = 0;

  /**
   * Public and mutable; stays null until assigned, either directly or through a subclass's
   * setItemModel.
   */
  public StepOneFragment itemModel;

  public final ConstraintLayout root;

  public final Button button;

  public final ImageView image1;

  public final ImageView image2;

  public ItemActionBinding(Object _bindingComponent, View _root, ConstraintLayout root,
      Button btnNo, ImageView image1, ImageView image2) {
    super(0, _root, _bindingComponent);
    this.root = root;
    // The constructor parameter is named btnNo, but the view is exposed as button and through
    // getContinueButton.
    this.button = btnNo;
    this.image1 = image1;
    this.image2 = image2;
  }

  /** The step screen's names for the views: image1 holds the subtitle, image2 the title. */
  public ConstraintLayout getContainer() {
    return root;
  }

  public Button getContinueButton() {
    return button;
  }

  public ImageView getSubtitle() {
    return image1;
  }

  public ImageView getTitle() {
    return image2;
  }
  public abstract void setItemModel(StepOneFragment itemModel);

  public static ItemActionBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.step_one_fragment, null, false);
  }
}
