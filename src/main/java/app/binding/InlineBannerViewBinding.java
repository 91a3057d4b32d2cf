/*
 * Binding for the inline banner: the root frame is mapped as the banner container and nothing else
 * is bound, so a rebind only clears the dirty flags.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivotra.skins.boys.R;

import binding.InlineBannerBinding;

/** Binding for the inline banner view: its root frame is the banner container; nothing is bound. */
public final class InlineBannerViewBinding extends InlineBannerBinding {
  public long dirtyFlags = -1L;

  public InlineBannerViewBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings with one slot and no id index yields just the root, which becomes
    // bannerContainer.
    super(bindingComponent, root, (FrameLayout) ViewDataBinding.mapBindings(root, 1, null)[0]);
    this.bannerContainer.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // One dirty bit set before requestRebind makes the first executeBindings run, which resets
      // the flags to zero.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
