package app.steps

import androidx.activity.ViewAnimations

class TitleRevealRunnable(private val fragment: StepOneFragment) : Runnable {
        override fun run() {
            // Both views are revealed only when fragment.isAdded is true at run time.
            if (fragment.isAdded) {
                // The subtitle starts 300 ms after the title, which staggers the two reveals.
                ViewAnimations.animateVisibility(fragment.binding.title, false, 300L)
                ViewAnimations.animateVisibility(fragment.binding.subtitle, false, 600L)
            }
        }
    }
