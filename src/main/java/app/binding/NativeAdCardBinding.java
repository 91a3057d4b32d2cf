/*
 * Declares the views of a native ad card: the ad view, a button, an icon, a progress bar, two text
 * views and an underline. The card has no bound variables, so nothing in the binding writes to
 * these views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class NativeAdCardBinding extends ViewDataBinding {
  public final NativeAdView nativeAdView;

  public final AppCompatButton button;

  public final ImageView icon;

  public final ProgressBar progress;

  public final TextView title;

  public final TextView subtitle;

  public final View underline;

  public NativeAdCardBinding(Object _bindingComponent, View _root,
      NativeAdView nativeAdView, AppCompatButton button, ImageView icon, ProgressBar progress,
      TextView title, TextView subtitle, View underline) {
    // No observable slots are reserved because there is no data to watch.
    super(0, _root, _bindingComponent);
    this.nativeAdView = nativeAdView;
    this.button = button;
    this.icon = icon;
    this.progress = progress;
    this.title = title;
    this.subtitle = subtitle;
    this.underline = underline;
  }
}
