// Stand-in for the Google Mobile Ads SDK (not served): loads native ads without network; every
// load answers on the main looper after FullScreenAdStandIn.LOAD_MILLIS.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

class AdLoader private constructor(private val builder: Builder) {

    fun loadAd(request: AdRequest) {
        FullScreenAdStandIn.answerLoad(builder.adUnitId, { NativeAd() },
            { builder.nativeAdListener?.onNativeAdLoaded(it); builder.adListener?.onAdLoaded() },
            { builder.adListener?.onAdFailedToLoad(it) })
    }

    class Builder(val context: Context, val adUnitId: String) {
        internal var adListener: AdListener? = null
        internal var nativeAdListener: NativeAd.OnNativeAdLoadedListener? = null

        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener): Builder = apply { nativeAdListener = listener }
        fun withAdListener(listener: AdListener): Builder = apply { adListener = listener }
        /** Options matter only to drawn ads; these draw nothing. */
        fun withNativeAdOptions(options: NativeAdOptions?): Builder = this
        fun build(): AdLoader = AdLoader(this)
    }
}
