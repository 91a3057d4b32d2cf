/*
 * Base binding for a native ad layout. It receives the ad view, app icon, call-to-action button,
 * two texts and a divider. Only the NativeAdView and the divider are kept as fields, and no
 * observed fields are declared.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class NativeAdBaseBinding extends ViewDataBinding {
  public final NativeAdView adView;

  public final View dividerView;

  public NativeAdBaseBinding(Object _bindingComponent, View _root, NativeAdView adView,
      ImageView appIcon, AppCompatButton cta, TextView subtitle, TextView title,
      View dividerView) {
    super(0, _root, _bindingComponent);
    this.adView = adView;
    this.dividerView = dividerView;
  }
}
