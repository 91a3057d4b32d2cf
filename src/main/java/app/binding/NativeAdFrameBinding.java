/*
 * Binds a FrameLayout that holds a native ad and its progress bar, and sets no data. The static
 * viewIdIndex gives slots 1 to 7 to the views found by id, and slot 0 is the FrameLayout root.
 * Only the root is kept as a field. executeBindings just clears the pending flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.brivotra.skins.boys.R;

public final class NativeAdFrameBinding
    extends ContainerBaseBinding {
  public static final SparseIntArray viewIdIndex = new SparseIntArray();

  public long dirtyFlags = -1L;

  public final FrameLayout root;

  static {
    viewIdIndex.put(R.id.progressBar, 1);
    viewIdIndex.put(R.id.adView, 2);
    viewIdIndex.put(R.id.adBadge, 3);
    viewIdIndex.put(R.id.appIcon, 4);
    // The title id comes from the com.data R class, while every other id here comes from the app's
    // R class.
    viewIdIndex.put(com.data.R.id.title, 5);
    viewIdIndex.put(R.id.subtitle, 6);
    viewIdIndex.put(R.id.cta, 7);
  }

  public NativeAdFrameBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    // Eight slots hold the root plus the seven ids in viewIdIndex.
    Object[] bindings = ViewDataBinding.mapBindings(root, 8, viewIdIndex);
    // Views the layout contains but this binding does not expose
    TextView adBadge = (TextView) bindings[3];
    // These casts still check each view's type when the binding is built, even though none of the
    // references are kept.
    NativeAdView adView = (NativeAdView) bindings[2];
    ImageView appIcon = (ImageView) bindings[4];
    Button cta = (Button) bindings[7];
    ProgressBar progressBar = (ProgressBar) bindings[1];
    TextView subtitle = (TextView) bindings[6];
    TextView title = (TextView) bindings[5];
    // The root is kept in this class because ContainerBaseBinding stores no views.
    this.root = (FrameLayout) bindings[0];
    this.root.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // One bit stays pending, so hasPendingBindings is true until the first executeBindings,
      // which only clears it.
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
