// Stand-in for the Google Mobile Ads SDK (not served): what app-open and interstitial ads share.
// Nothing is drawn: a shown ad logs (tag Ads) and reports shown, then dismissed, each on the main
// looper; an ad shows once, a second show fails.
package com.google.android.gms.ads

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log

abstract class FullScreenAdStandIn(val adUnitId: String) {
    private var shown = false

    protected fun showWith(activity: Activity, callback: FullScreenContentCallback?) {
        val main = Handler(Looper.getMainLooper())
        if (shown) {
            main.post { callback?.onAdFailedToShowFullScreenContent(AdError(3, "Ad shown before: an ad shows once", LoadAdError.DOMAIN)) }
            return
        }
        shown = true
        main.post {
            Log.i("Ads", "Ad unit $adUnitId showed full screen content")
            callback?.onAdShowedFullScreenContent()
            main.post { callback?.onAdDismissedFullScreenContent() }
        }
    }

    companion object {
        /** How long a load takes, as a request to the ad network would: screens move on meanwhile. */
        const val LOAD_MILLIS = 1_000L

        /** Answers a load on the main looper after [LOAD_MILLIS]: blank ad unit ids fail as invalid requests. */
        @JvmStatic
        fun <T> answerLoad(adUnitId: String, create: () -> T, loaded: (T) -> Unit, failed: (LoadAdError) -> Unit) {
            Handler(Looper.getMainLooper()).postDelayed({
                if (adUnitId.isBlank()) {
                    failed(LoadAdError(LoadAdError.ERROR_CODE_INVALID_REQUEST, "Missing ad unit id", LoadAdError.DOMAIN))
                } else {
                    loaded(create())
                }
            }, LOAD_MILLIS)
        }
    }
}
