/*
 * Exposes the FragmentContainerView of the explore_base_fragment layout so that fragments can be
 * placed in it. inflate builds the layout with no parent, leaving attachment to the caller.
 * bindViews is left to subclasses.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.brivotra.skins.boys.R;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBaseBinding extends ViewDataBinding {
  public static final int layoutId = 0;

  public final FragmentContainerView fragmentContainer;

  public FragmentContainerBaseBinding(Object _bindingComponent, View _root,
      FragmentContainerView fragmentContainer) {
    super(0, _root, _bindingComponent);
    this.fragmentContainer = fragmentContainer;
  }
  public abstract void bindViews();

  public static FragmentContainerBaseBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.explore_base_fragment, null, false);
  }
}
