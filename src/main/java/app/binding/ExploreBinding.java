/*
 * Gives the explore fragment typed access to the views of explore_fragment, plus a public slot for
 * its ViewModel. It creates that layout's binding detached from any parent. Unlike the bases that
 * pass zero, the super call reserves one local observed-field slot. bindViews and setViewModel are
 * left to subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.brivotra.skins.boys.R;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotra.skins.boys.core.ads.inline.InlineBannerMainView;
import com.brivotra.skins.boys.presenter.main.explore.ExploreViewModel;

/**
 * Base for the explore screen. It holds the ViewModel in viewModel and exposes the banner, list,
 * container, progress bar and divider.
 */
public abstract class ExploreBinding extends ViewDataBinding {
  public static final int layoutId = 0;

  public final InlineBannerMainView banner;

  public final RecyclerView recyclerView;

  public final LinearLayout container;

  public final ProgressBar progressBar;

  public final View divider;

  /**
   * Public and mutable; stays null until it is assigned.
   */
  public ExploreViewModel viewModel;

  public ExploreBinding(Object _bindingComponent, View _root, InlineBannerMainView banner,
      RecyclerView recyclerView, LinearLayout container, ProgressBar progressBar, View divider) {
    super(1, _root, _bindingComponent);
    this.banner = banner;
    this.recyclerView = recyclerView;
    this.container = container;
    this.progressBar = progressBar;
    this.divider = divider;
  }
  public abstract void setViewModel(ExploreViewModel viewModel);

  /**
   * Returns the same LinearLayout that is held in the container field.
   */
  public LinearLayout getMainContainer() {
    return container;
  }

  public abstract void bindViews();

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the root view to a
   * hierarchy itself.
   */
  public static ExploreBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.explore_fragment, null, false);
  }
}
