/*
 * Binds a card-shaped native ad item and sets no data on it. The card root, media view, ad view,
 * app icon, call-to-action, progress bar and two texts are handed to NativeAdFullBinding. The ad
 * badge and bottom container are only cast. viewIdIndex gives slots 1 to 9 to the views found by
 * id, and the card root is slot 0. executeBindings only clears the flags that the constructor set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.brivotra.skins.boys.R;

import android.widget.ImageView;
import android.widget.TextView;

public final class NativeAdItemBinding
    extends NativeAdFullBinding {
  public static final SparseIntArray viewIdIndex = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    viewIdIndex.put(R.id.progressBar, 1);
    viewIdIndex.put(R.id.adView, 2);
    viewIdIndex.put(R.id.adMedia, 3);
    viewIdIndex.put(R.id.bottomContainer, 4);
    viewIdIndex.put(R.id.appIcon, 5);
    viewIdIndex.put(R.id.adBadge, 6);
    viewIdIndex.put(com.data.R.id.title, 7);
    viewIdIndex.put(R.id.subtitle, 8);
    viewIdIndex.put(R.id.cta, 9);
  }

  public NativeAdItemBinding(DataBindingComponent bindingComponent, View root) {
    // Ten slots hold the root plus the nine ids in viewIdIndex.
    this(bindingComponent, root, ViewDataBinding.mapBindings(root, 10, viewIdIndex));
  }

  private NativeAdItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed as media 3, ad view 2, icon 5, card 0, call-to-action 9, progress 1,
    // subtitle 8 and title 7; each cast fails at once if the layout's type differs.
    super(bindingComponent, root,
      (MediaView) bindings[3], (NativeAdView) bindings[2], (ImageView) bindings[5], (CardView) bindings[0], (AppCompatButton) bindings[9], (ProgressBar) bindings[1], (TextView) bindings[8], (TextView) bindings[7]);
    // Views the layout contains but this binding does not expose
    TextView adBadge = (TextView) bindings[6];
    ConstraintLayout bottomContainer = (ConstraintLayout) bindings[4];
    // Only the root was found by its binding tag, so only its tag is cleared; the other views were
    // found by id.
    this.cardView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // The pending bit keeps hasPendingBindings true until executeBindings clears it; no view is
      // changed by that pass.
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
    // Nothing observable is bound, so field changes never request a rebind.
    return false;
  }
}
