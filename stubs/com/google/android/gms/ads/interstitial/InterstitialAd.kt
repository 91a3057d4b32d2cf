// Stand-in for the Google Mobile Ads SDK (not served): an interstitial ad, loaded without network.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenAdStandIn
import com.google.android.gms.ads.FullScreenContentCallback

class InterstitialAd private constructor(adUnitId: String) : FullScreenAdStandIn(adUnitId) {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    /**
     * Ignores the activity, over which the real SDK draws the ad.
     */
    fun show(activity: Activity) = showWith(activity, fullScreenContentCallback)

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) =
            answerLoad(adUnitId, { InterstitialAd(adUnitId) }, callback::onAdLoaded, callback::onAdFailedToLoad)
    }
}
