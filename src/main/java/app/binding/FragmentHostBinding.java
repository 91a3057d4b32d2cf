/*
 * Binds a layout whose root is a FragmentContainerView and sets no data on it. Only slot 0, the
 * root, is mapped. executeBindings only clears the pending flags, and bindViews does nothing.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.brivotra.skins.boys.R;

public final class FragmentHostBinding
    extends FragmentContainerBaseBinding {
  public long dirtyFlags = -1L;

  public FragmentHostBinding(DataBindingComponent bindingComponent,
      View root) {
    super(bindingComponent, root,
      (FragmentContainerView) ViewDataBinding.mapBindings(root, 1, null)[0]);
    this.fragmentContainer.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // The pending bit keeps hasPendingBindings true until the first executeBindings clears it.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void bindViews() {
  }
}
