package app.ads

import io.reactivex.rxjava3.core.Observable as a_2

/**
 * Groups both event sources so callers can observe loads and closes without touching the manager.
 */
data class AdsState(
    val onAdLoadedTrigger: a_2<Unit>,
    val adClosedTrigger: a_2<Unit>,
)
