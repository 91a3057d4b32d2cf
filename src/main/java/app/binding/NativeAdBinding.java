/*
 * Declares the native ad dialog's views and the NativeAdsDialogFragment variable. The views are a
 * native ad view with media, headline, body and advertiser views, an icon, seven more image views,
 * two buttons, a progress bar, and two linear layouts. In the implementation, the fragment
 * supplies the mod list whose images fill six of the image views and receives clicks from
 * callToAction and iconStar. inflate builds the dialog layout detached, so the caller attaches the
 * root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.brivotra.skins.boys.R;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.brivotra.skins.boys.core.ads.dialog.NativeAdsDialogFragment;

public abstract class NativeAdBinding extends ViewDataBinding {
  public static final int NO_VALUE = 0;

  public final MediaView mediaView;

  public final NativeAdView nativeAdView;

  public final Button callToAction;

  public final ImageView iconStar;

  public final Button secondaryCta;

  public final ImageView iconCover;

  public final ImageView iconPrice;

  public final ImageView iconStore;

  public final ImageView iconRating;

  public final ImageView iconBody;

  public final ImageView iconAdChoice;

  public final ImageView icon;

  public final LinearLayout adContainer;

  public final TextView body;

  public final ProgressBar progressBar;

  public final TextView headline;

  public final TextView advertiser;

  public final LinearLayout bottomBar;

  /**
   * The implementation reads this at click time, so replacing it redirects later taps without
   * reinstalling listeners.
   */
  public NativeAdsDialogFragment mFragment;

  public NativeAdBinding(Object _bindingComponent, View _root,
      MediaView mediaView, NativeAdView nativeAdView, ImageView icon, LinearLayout adContainer,
      Button callToAction, ImageView iconStar, Button secondaryCta, ImageView iconCover,
      ImageView iconPrice, ImageView iconStore, ImageView iconRating, ImageView iconBody,
      ImageView iconAdChoice, TextView advertiser, ProgressBar progressBar, TextView headline,
      TextView body, LinearLayout bottomBar) {
    // No observable slots are reserved; the binding reacts only to setFragment.
    super(0, _root, _bindingComponent);
    this.mediaView = mediaView;
    this.nativeAdView = nativeAdView;
    this.icon = icon;
    this.adContainer = adContainer;
    this.callToAction = callToAction;
    this.iconStar = iconStar;
    this.secondaryCta = secondaryCta;
    this.iconCover = iconCover;
    this.iconPrice = iconPrice;
    this.iconStore = iconStore;
    this.iconRating = iconRating;
    this.iconBody = iconBody;
    this.iconAdChoice = iconAdChoice;
    this.advertiser = advertiser;
    this.progressBar = progressBar;
    this.headline = headline;
    this.body = body;
    this.bottomBar = bottomBar;
  }

  public abstract void setFragment(NativeAdsDialogFragment fragment);

  public NativeAdsDialogFragment getFragment() {
    return mFragment;
  }

  public static NativeAdBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a detached root.
    return DataBindingUtil.inflate(inflater, R.layout.native_ads_dialog_fragment, null, false);
  }
}
