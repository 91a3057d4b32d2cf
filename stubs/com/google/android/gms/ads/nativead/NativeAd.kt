// Stand-in for the Google Mobile Ads SDK (not served): a loaded native ad, with no content.
package com.google.android.gms.ads.nativead

class NativeAd {
    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(ad: NativeAd)
    }
}
