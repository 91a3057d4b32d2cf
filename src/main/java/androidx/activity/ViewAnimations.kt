package androidx.activity

import android.view.View

/**
 * The app's fade of a view in or out (placed in this package by the shrinker). Runs on the view's
 * main-looper animation, so each call replaces a fade still pending on the same view.
 */
object ViewAnimations {

    /** Length of one fade, in milliseconds. */
    const val FADE_DURATION = 300L

    /**
     * After [delay] ms fades [view] in and makes it visible, or with [hide] fades it out and makes
     * it invisible at the end.
     */
    @JvmStatic
    fun animateVisibility(view: View, hide: Boolean, delay: Long = 0L) {
        // Cancelling first stops an earlier fade-out's end action from hiding the view after a
        // later show.
        view.animate().cancel()
        val animator = view.animate().setStartDelay(delay).setDuration(FADE_DURATION)
        if (hide) {
            animator.alpha(0f).withEndAction { view.visibility = View.INVISIBLE }
        } else {
            // Only a view that is not yet visible restarts from alpha 0; a visible one fades up
            // from its current alpha.
            if (view.visibility != View.VISIBLE) view.alpha = 0f
            animator.alpha(1f).withStartAction { view.visibility = View.VISIBLE }
        }
    }
}
