/*
 * Declares the views of a full native ad layout: a media view, the ad view, an icon, a card, a
 * button, a progress bar and two texts. It has no variables and reserves no observable slots, and
 * unlike most bindings here it declares no inflate helper.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class NativeAdFullBinding extends ViewDataBinding {
  public final MediaView mediaView;

  public final NativeAdView nativeAdView;

  public final ImageView icon;

  public final CardView cardView;

  public final AppCompatButton button;

  public final ProgressBar progressBar;

  public final TextView title;

  public final TextView subtitle;

  public NativeAdFullBinding(Object _bindingComponent, View _root,
      MediaView mediaView, NativeAdView nativeAdView, ImageView icon, CardView cardView,
      AppCompatButton button, ProgressBar progressBar, TextView title, TextView subtitle) {
    // Zero observable slots are reserved, since nothing in this binding is watched for changes.
    super(0, _root, _bindingComponent);
    this.mediaView = mediaView;
    this.nativeAdView = nativeAdView;
    this.icon = icon;
    this.cardView = cardView;
    this.button = button;
    this.progressBar = progressBar;
    this.title = title;
    this.subtitle = subtitle;
  }
}
