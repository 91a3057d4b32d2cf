/*
 * Binds a native ad layout whose root is a NativeAdView and sets no data on it. The static
 * viewIdIndex assigns slots 1 to 6 to the badge, icon, title, subtitle, call-to-action and
 * underline, and slot 0 is the root. The badge is cast but not kept, and the other views go to
 * NativeAdBaseBinding. executeBindings only clears the pending flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.brivotra.skins.boys.R;

public final class NativeAdUnderlineBinding
    extends NativeAdBaseBinding {
  public static final SparseIntArray viewIdIndex = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    viewIdIndex.put(R.id.adBadge, 1);
    viewIdIndex.put(R.id.appIcon, 2);
    viewIdIndex.put(com.data.R.id.title, 3);
    viewIdIndex.put(R.id.subtitle, 4);
    viewIdIndex.put(R.id.cta, 5);
    viewIdIndex.put(R.id.underline, 6);
  }

  public NativeAdUnderlineBinding(DataBindingComponent bindingComponent, View root) {
    // Seven slots hold the root plus the six ids in viewIdIndex.
    this(bindingComponent, root, ViewDataBinding.mapBindings(root, 7, viewIdIndex));
  }

  private NativeAdUnderlineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The underline in slot 6 becomes the base class's divider view; the subtitle is slot 4 and
    // the title is slot 3.
    super(bindingComponent, root,
      (NativeAdView) bindings[0], (ImageView) bindings[2], (AppCompatButton) bindings[5], (TextView) bindings[4], (TextView) bindings[3], (View) bindings[6]);
    // View the layout contains but this binding does not expose
    TextView adBadge = (TextView) bindings[1];
    // Only the root was found by its binding tag, so only its tag is cleared.
    this.adView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Sets a pending bit, so hasPendingBindings reports true until the first executeBindings
      // clears it.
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
}
