// Stand-in for the Google Mobile Ads SDK (not served): events of a full-screen (app-open,
// interstitial) ad.
package com.google.android.gms.ads

abstract class FullScreenContentCallback {
    open fun onAdShowedFullScreenContent() {}
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(error: AdError) {}
}
