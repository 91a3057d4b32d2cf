/*
 * Declares the banner item binding for category details. It has no view fields and carries only a
 * BannerItem variable set through setItem, and inflate builds it from the banner item layout.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.brivotra.skins.boys.R;

import com.brivotra.skins.boys.presenter.main.explore.category.CategoryDetailsItem.BannerItem;

public abstract class CategoryItemBinding extends ViewDataBinding {
  public static final int NO_VALUE = 0;

  public BannerItem mItem;

  public CategoryItemBinding(View _root, Object _bindingComponent) {
    // One observable slot is reserved. The view comes before the binding component here, and the
    // two are passed to super in the order it expects.
    super(1, _root, _bindingComponent);
  }

  public abstract void setItem(BannerItem item);

  public BannerItem getItem() {
    return mItem;
  }

  public static CategoryItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.category_details_banner_item, root, attachToRoot);
  }
}
