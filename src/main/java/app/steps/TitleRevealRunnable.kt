package app.steps

import androidx.activity.p

class TitleRevealRunnable(private val fragment: StepOneFragment) : Runnable {
        override fun run() {
            // Both views are revealed only when fragment.s() returns true at run time.
            if (fragment.s()) {
                // The subtitle starts 300 ms after the title, which staggers the two reveals.
                p.b(fragment.binding.title, false, 300L)
                p.b(fragment.binding.subtitle, false, 600L)
            }
        }
    }
