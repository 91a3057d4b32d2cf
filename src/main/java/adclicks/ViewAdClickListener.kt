package adclicks

import android.view.View
import com.google.android.gms.ads.nativead.NativeAd
import logging.AppLog

/** Takes the native ad loaded for a banner view (the stand-in's ads carry no content to show). */
class ViewAdClickListener(private val view: View) : NativeAd.OnNativeAdLoadedListener {
    /**
     * This only logs the view's class; the ad is neither shown nor kept.
     */
    override fun onNativeAdLoaded(ad: NativeAd) = AppLog.log("Native ad loaded for ${view.javaClass.simpleName}")
}
