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

/**
 * Base for a layout with a button and two images. The model stored by setItemModel is a
 * StepOneFragment.
 */
public abstract class ItemActionBinding extends ViewDataBinding {
  public static final int layoutId = 0;

  public StepOneFragment itemModel;

  public final ConstraintLayout container;

  public final Button continueButton;

  public final ImageView subtitle;

  public final ImageView title;

  public ItemActionBinding(Object _bindingComponent, View _root, ConstraintLayout root,
      Button btnNo, ImageView image1, ImageView image2) {
    // No local fields are observed, so rebinds come only from setItemModel.
    super(0, _root, _bindingComponent);
    this.container = root;
    // The btnNo parameter is exposed as continueButton.
    this.continueButton = btnNo;
    this.subtitle = image1;
    this.title = image2;
  }
  public abstract void setItemModel(StepOneFragment itemModel);

  public static ItemActionBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.step_one_fragment, null, false);
  }
}
