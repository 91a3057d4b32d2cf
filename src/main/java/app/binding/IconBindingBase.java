package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivotra.skins.boys.R;

import app.steps.StepTwoModel;

/**
 * Base for a step-two category tile: a background container and its icon, bound to a StepTwoModel
 * whose selected flag is watched in local field 0.
 */
public abstract class IconBindingBase extends ViewDataBinding {
  public final FrameLayout itemContainer;

  public StepTwoModel presenter;

  public IconBindingBase(Object _bindingComponent, View _root, FrameLayout itemContainer) {
    // The 1 is the number of local field slots; slot 0 is the model whose selected flag is
    // watched.
    super(1, _root, _bindingComponent);
    this.itemContainer = itemContainer;
  }

  public abstract void setPresenter(StepTwoModel presenter);

  /** The adapter's names for the tile and its model. */
  public FrameLayout getContent() {
    return itemContainer;
  }

  public StepTwoModel getItemModel() {
    return presenter;
  }

  public void setItemModel(StepTwoModel itemModel) {
    // This delegates, so both names go through the subclass's own binding of the model.
    setPresenter(itemModel);
  }

  /**
   * The result is typed IconBindingBase, so step_two_item's generated binding must extend this
   * class.
   */
  public static IconBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.step_two_item, root, attachToRoot);
  }
}
