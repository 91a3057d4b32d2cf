/*
 * Groups the two event streams an interstitial ad exposes to observers.
 */
package app.ads

import io.reactivex.rxjava3.core.Observable

data class AdsState(
    val onAdLoadedTrigger: Observable<Unit>,
    val adClosedTrigger: Observable<Unit>,
)
