/*
 * Contract for an interstitial ad that can be loaded, shown and observed through its state.
 */
package app.ads

import androidx.fragment.app.FragmentActivity

interface InterstitialAd {

    fun show(activity: FragmentActivity)
    fun load()

    /* отслеживание событий */

    val state: AdsState
}
