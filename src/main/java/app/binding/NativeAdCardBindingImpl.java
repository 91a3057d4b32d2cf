/*
 * Maps the native ad card layout's ten view slots into the base class fields and keeps the root
 * frame. The binding has no variables, so executeBindings only clears the dirty bits and writes
 * nothing to the views. The constructor still sets the initial bit 0x2 and schedules a rebind, so
 * hasPendingBindings reports true until that pass runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.brivotra.skins.boys.R;

public final class NativeAdCardBindingImpl extends NativeAdCardBinding {
  public static final SparseIntArray idMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  public final FrameLayout frame;

  static {
    // All nine non-root views are found by id. Slot 0 is the root frame, which is the only tagged
    // view.
    idMap.put(R.id.progressBar, 1);
    idMap.put(R.id.adView, 2);
    idMap.put(R.id.cardView, 3);
    idMap.put(R.id.imageView, 4);
    idMap.put(R.id.adBadge, 5);
    idMap.put(com.data.R.id.title, 6);
    idMap.put(R.id.subtitle, 7);
    idMap.put(R.id.cta, 8);
    idMap.put(R.id.underline, 9);
  }

  public NativeAdCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(root, 10, idMap));
  }

  private NativeAdCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (NativeAdView) bindings[2]
        , (AppCompatButton) bindings[8]
        , (ImageView) bindings[4]
        , (ProgressBar) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (View) bindings[9]
        );
    // views without a binding field still have their types checked
    TextView adBadge = (TextView) bindings[5];
    CardView cardView = (CardView) bindings[3];
    // The root frame is kept as a field and its tag cleared, while the ad badge and card view are
    // only cast.
    this.frame = (android.widget.FrameLayout) bindings[0];
    this.frame.setTag(null);
    // Tagging the root with this binding lets it be looked up from the view.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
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
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Clearing the bits is the whole pass, and afterwards hasPendingBindings returns false.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
