// Stand-in for the Google Mobile Ads SDK (not served): events of a banner or native ad load.
package com.google.android.gms.ads

abstract class AdListener {
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
}
