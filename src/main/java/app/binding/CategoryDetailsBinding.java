/*
 * Declares the category details screen's views (a list, a toolbar and an empty-state view) with
 * fragment and view model variables for a subclass to bind. inflate creates the screen with no
 * parent, so the caller attaches the returned root itself.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.brivotra.skins.boys.R;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotra.skins.boys.presenter.main.explore.category.CategoryDetailsFragment;
import com.brivotra.skins.boys.presenter.main.explore.category.CategoryDetailsViewModel;

public abstract class CategoryDetailsBinding extends ViewDataBinding {
  public static final int NO_VALUE = 0;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  public final View emptyView;

  public CategoryDetailsFragment mFragment;

  public CategoryDetailsViewModel mViewModel;

  public CategoryDetailsBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, Toolbar toolbar, View emptyView) {
    // One observable slot is reserved for a field of the bound data.
    super(1, _root, _bindingComponent);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.emptyView = emptyView;
  }

  public abstract void setFragment(CategoryDetailsFragment fragment);

  public abstract void setViewModel(CategoryDetailsViewModel viewModel);

  public CategoryDetailsFragment getFragment() {
    return mFragment;
  }

  public CategoryDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public static CategoryDetailsBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // hierarchy.
    return DataBindingUtil.inflate(inflater, R.layout.category_details_fragment, null, false);
  }
}
