package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Base for a layout holding a single FragmentContainerView.
 */
public abstract class FragmentContainerBaseBinding extends ViewDataBinding {
  public static final int layoutId = 0;

  public final FragmentContainerView fragmentContainer;

  public FragmentContainerBaseBinding(Object _bindingComponent, View _root,
      FragmentContainerView fragmentContainer) {
    // No local fields are tracked.
    super(0, _root, _bindingComponent);
    this.fragmentContainer = fragmentContainer;
  }
  public abstract void bindViews();
}
