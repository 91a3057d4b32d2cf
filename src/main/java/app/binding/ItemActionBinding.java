package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.steps.StepOneFragment;

/**
 * Base for a layout with a button and two images. The model stored by setItemModel is a
 * StepOneFragment.
 */
public abstract class ItemActionBinding extends ViewDataBinding {
  public static final int layoutId = 0;

  public StepOneFragment mItemModel;

  public final ConstraintLayout root;

  public final Button button;

  public final ImageView image1;

  public final ImageView image2;

  public ItemActionBinding(Object _bindingComponent, View _root, ConstraintLayout root,
      Button btnNo, ImageView image1, ImageView image2) {
    // No local fields are observed, so rebinds come only from setItemModel.
    super(0, _root, _bindingComponent);
    this.root = root;
    // The btnNo parameter is exposed as button.
    this.button = btnNo;
    this.image1 = image1;
    this.image2 = image2;
  }
  public abstract void setItemModel(StepOneFragment itemModel);
}
