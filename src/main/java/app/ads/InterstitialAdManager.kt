/*
 * Loads one Google Mobile Ads interstitial with the unit id from string resources, keeps it, and
 * shows it on request. Outcomes are reported through two Rx subjects exposed via state. show can
 * only display an ad after load has reached onAdLoaded. Once shown, InterstitialCallback routes
 * dismissal and show failure into adClosedTrigger.
 */
package app.ads

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.brivotra.skins.boys.R

class InterstitialAdManager(
    val context: Context,
) : InterstitialAd {

    /**
     * Класс рекламы.
     */
    var interstitial: com.google.android.gms.ads.interstitial.InterstitialAd? = null

    /**
     * Отслеживание событий.
     */
    val onAdLoadedTrigger = io.reactivex.rxjava3.subjects.BehaviorSubject.create<Unit>()
    /**
     * A PublishSubject only reaches current subscribers. The BehaviorSubject above replays the
     * last load to late subscribers.
     */
    val adClosedTrigger = io.reactivex.rxjava3.subjects.PublishSubject.create<Unit>()

    override val state = AdsState(
        onAdLoadedTrigger = onAdLoadedTrigger,
        adClosedTrigger = adClosedTrigger,
    )

    override fun show(activity: FragmentActivity) {
        if (interstitial != null) {
            interstitial?.fullScreenContentCallback = InterstitialCallback(this@InterstitialAdManager)
            interstitial?.show(activity)
        } else {
            // With no loaded ad, emit a close right away so callers waiting on the close event
            // still continue.
            adClosedTrigger.onNext(Unit)
        }
    }

    override fun load() {
        val unitAd = context.getString(R.string.inter)
        val adRequest = AdRequest.Builder().build()
        com.google.android.gms.ads.interstitial.InterstitialAd.load(context, unitAd, adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    // A failed load drops any earlier ad and is reported as a close, not on the
                    // load trigger.
                    interstitial = null
                    adClosedTrigger.onNext(Unit)
                }

                override fun onAdLoaded(ad: com.google.android.gms.ads.interstitial.InterstitialAd) {
                    interstitial = ad
                    onAdLoadedTrigger.onNext(Unit)
                }
            }
        )
    }
}
