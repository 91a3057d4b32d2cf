package adclicks

import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import logging.AppLog

/** A native banner's ad events, logged with the view that asked for the ad. */
class ViewAdClickListener(private val view: View) : AdListener() {
    override fun onAdClicked() = AppLog.log("Ad clicked in ${view.javaClass.simpleName}")

    override fun onAdFailedToLoad(error: LoadAdError) =
        AppLog.warn("Ad failed to load in ${view.javaClass.simpleName}: ${error.message}")
}
