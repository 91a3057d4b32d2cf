// Stand-in for the Google Mobile Ads SDK (not served): a banner view that loads without network
// and reports the outcome to its listener on the main looper; it draws nothing.
package com.google.android.gms.ads.admanager

import android.content.Context
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.FullScreenAdStandIn

class AdManagerAdView(context: Context) : FrameLayout(context) {
    var adListener: AdListener? = null
    var adUnitId: String = ""
    /** Sizes matter only to drawn ads; this view draws none. */
    fun setAdSizes(vararg sizes: AdSize) {
    }

    fun loadAd(request: AdManagerAdRequest) {
        FullScreenAdStandIn.answerLoad(adUnitId, { this }, { adListener?.onAdLoaded() }, { adListener?.onAdFailedToLoad(it) })
    }
}
