/*
 * Declares the binding for explore_banner_item. It exposes the NativeBannerCategoryView and a
 * BannerItem slot that subclasses fill through setCategory. The super call reserves one local
 * observed-field slot. inflate passes the caller's parent and attach flag to DataBindingUtil.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.brivotra.skins.boys.R;

import com.brivotra.skins.boys.core.ads.nativead.NativeBannerCategoryView;
import com.brivotra.skins.boys.presenter.main.explore.ExploreItem.BannerItem;

public abstract class NativeBannerCategoryBinding extends ViewDataBinding {
  public static final int layoutId = 0;

  /**
   * Null until it is assigned directly or through a subclass's setCategory; this class has no
   * getter for it.
   */
  public BannerItem mCategory;

  public final NativeBannerCategoryView categoryView;

  public NativeBannerCategoryBinding(Object _bindingComponent, View _root, NativeBannerCategoryView categoryView) {
    super(1, _root, _bindingComponent);
    this.categoryView = categoryView;
  }
  public abstract void setCategory(BannerItem category);

  public static NativeBannerCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.explore_banner_item, root, attachToRoot);
  }
}
