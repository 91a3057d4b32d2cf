// Stand-in for the Google Mobile Ads SDK (not served): the app-open ad, under the name the files
// give it; loaded without network.
package openad

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenAdStandIn
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError

class OpenAd private constructor(adUnitId: String) : FullScreenAdStandIn(adUnitId) {
    private var callback: FullScreenContentCallback? = null

    fun setFullScreenContentCallback(callback: FullScreenContentCallback?) {
        this.callback = callback
    }

    fun show(activity: Activity) = showWith(activity, callback)

    abstract class LoadCallback {
        open fun onAdLoaded(ad: OpenAd) {}
        open fun onAdFailedToLoad(error: LoadAdError) {}
    }

    companion object {
        /**
         * Context and request are ignored here; the real SDK loads with them.
         */
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: LoadCallback) =
            answerLoad(adUnitId, { OpenAd(adUnitId) }, callback::onAdLoaded, callback::onAdFailedToLoad)
    }
}
