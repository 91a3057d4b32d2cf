package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brivotra.skins.boys.presenter.main.explore.category.CategoryDetailsItem.BannerItem;

/**
 * Binding for a banner row; one observable slot is reserved for its item.
 */
public abstract class CategoryItemBinding extends ViewDataBinding {
  public static final int NO_VALUE = 0;

  public BannerItem mItem;

  public CategoryItemBinding(View _root, Object _bindingComponent) {
    super(1, _root, _bindingComponent);
  }

  /**
   * Implementations are expected to mark the item dirty and schedule a rebind.
   */
  public abstract void setItem(BannerItem item);
}
