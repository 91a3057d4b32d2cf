package adsdialog

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import logging.AppLog

/** The dialog's native ad events: when no native ad can be had, the dialog's interstitial shows instead. */
class NativeDialogAdListener(private val fragment: BaseAdsDialogFragment) : AdListener() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        AppLog.warn("Native ad failed to load: ${error.message}")
        // The isAdded check keeps showAd off a fragment that was detached before the failure
        // arrived.
        if (fragment.isAdded) fragment.showAd()
    }
}
