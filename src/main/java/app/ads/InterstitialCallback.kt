/*
 * Forwards a shown interstitial's full-screen events to its manager: dismissal and show failure
 * both emit a close.
 */
package app.ads

import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class InterstitialCallback(
    val manager: InterstitialAdManager,
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        manager.adClosedTrigger.onNext(Unit)
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        manager.adClosedTrigger.onNext(Unit)
    }

    override fun onAdShowedFullScreenContent() {
        // When the ad appears, a DrawTraceRunnable built from the manager runs on the main thread
        // 600 ms later.
        Handler(Looper.getMainLooper()).postDelayed(
            app.perf.DrawTraceRunnable(manager, 1),
            600
        )
    }
}
