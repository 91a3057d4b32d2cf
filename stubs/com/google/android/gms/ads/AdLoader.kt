// Stand-in for the Google Mobile Ads SDK (not served): loads native ads without network; every
// load answers on the main looper.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

class AdLoader private constructor(private val builder: Builder) {

    fun loadAd(request: AdRequest) {
        Handler(Looper.getMainLooper()).post {
            val listener = builder.adListener
            if (builder.adUnitId.isBlank()) {
                listener?.onAdFailedToLoad(LoadAdError(LoadAdError.ERROR_CODE_INVALID_REQUEST, "Missing ad unit id", LoadAdError.DOMAIN))
                return@post
            }
            builder.nativeAdListener?.onNativeAdLoaded(NativeAd(builder.options))
            listener?.onAdLoaded()
        }
    }

    class Builder(val context: Context, val adUnitId: String) {
        internal var adListener: AdListener? = null
        internal var nativeAdListener: NativeAd.OnNativeAdLoadedListener? = null
        internal var options: NativeAdOptions? = null

        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener): Builder = apply { nativeAdListener = listener }
        fun withAdListener(listener: AdListener): Builder = apply { adListener = listener }
        fun withNativeAdOptions(options: NativeAdOptions?): Builder = apply { this.options = options }
        fun build(): AdLoader = AdLoader(this)
    }
}
