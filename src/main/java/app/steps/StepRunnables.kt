package app.steps

import androidx.activity.ViewAnimations

/** Reveals step one's continue button once the title and subtitle are on their way. */
class ContinueRevealRunnable(private val fragment: StepOneFragment) : Runnable {
    override fun run() {
        // The runnable is posted with a delay, so the fragment may be gone when it runs. The check
        // keeps binding from being read then.
        if (fragment.isAdded) {
            ViewAnimations.animateVisibility(fragment.binding.continueButton, false, 0L)
        }
    }
}

/** Moves on from step one once its views have faded out. */
class NextStepRunnable(private val fragment: StepOneFragment) : Runnable {
    override fun run() {
        // A null listener makes this a no-op.
        fragment.listener?.onNextStep()
    }
}

/** Reveals step two's categories and its continue button after the title. */
class ItemsRevealRunnable(private val fragment: StepTwoFragment) : Runnable {
    override fun run() {
        // Same guard as step one: skips the animations once the fragment is no longer added.
        if (fragment.isAdded) {
            ViewAnimations.animateVisibility(fragment.binding.items, false, 0L)
            ViewAnimations.animateVisibility(fragment.binding.continueButton, false, 200L)
        }
    }
}
