/*
 * Runs one of three deferred view updates, chosen by the integer type fixed at construction. Type
 * 0 switches a Toggleable target off. Type 1 sets both halves of an owner's transition colors to
 * their on or off values from its enabled flag. Any other code fades out the title, progress and
 * subtitle of an attached StepThreeFragment over 1500 ms. The target is cast to whatever its type
 * code expects, so a mismatched pair throws ClassCastException.
 */
package app.ui.motion

import androidx.activity.ViewAnimations
import app.steps.StepThreeFragment
import scheme.ColorSchemeOwner
import scheme.TransitionColors

class DelayedViewUpdater(@JvmField val target: Any, @JvmField val type: Int) : Runnable {

    override fun run() {
        when (type) {
            0 -> (target as Toggleable).setToggled(false)
            1 -> {
                val owner = target as ColorSchemeOwner
                val colors: TransitionColors = owner.transitionColors
                val enabled = owner.enabled
                val first = colors.first
                // Each pair is written while holding its own lock, so a reader that synchronizes
                // on the same object never sees primary from one state and secondary from the
                // other.
                synchronized(first) {
                    first.primary = if (enabled) first.primaryOn else first.primaryOff
                    first.secondary = if (enabled) first.secondaryOn else first.secondaryOff
                }
                val second = colors.second
                synchronized(second) {
                    second.primary = if (enabled) second.primaryOn else second.primaryOff
                    second.secondary = if (enabled) second.secondaryOn else second.secondaryOff
                }
            }
            else -> {
                val fragment = target as StepThreeFragment
                val stepNumber = StepThreeFragment.STEP_NUMBER
                // The fade runs only while isAttached reports true; otherwise the runnable does
                // nothing.
                if (fragment.isAttached()) {
                    ViewAnimations.animateVisibility(fragment.binding.title, false, 1500L)
                    ViewAnimations.animateVisibility(fragment.binding.progress, false, 1500L)
                    ViewAnimations.animateVisibility(fragment.binding.subtitle, false, 1500L)
                }
            }
        }
    }
}
