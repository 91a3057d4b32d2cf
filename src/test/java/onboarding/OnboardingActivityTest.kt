package onboarding

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brivotra.skins.boys.R
import com.brivotra.skins.boys.presenter.main.MainActivity
import com.brivotra.skins.boys.presenter.onboarding.OnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OnboardingActivityTest {

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Runs the three steps, tapping the categories at [picks], and returns the ids step three got. */
    private fun runOnboarding(picks: List<Int>): List<String>? {
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        val stepOneContinue = activity.findViewById<View>(R.id.continueButton)!!
        // Step one's continue button stays hidden until a 2 s delay has passed.
        assertEquals(View.INVISIBLE, stepOneContinue.visibility)
        idle(2_000)
        assertEquals(View.VISIBLE, stepOneContinue.visibility)
        stepOneContinue.performClick()
        idle(2_000)

        val items = activity.findViewById<RecyclerView>(R.id.items)!!
        assertEquals(7, items.adapter!!.itemCount)
        // Position 2 is tapped twice, which deselects it. Only positions 0, 4 and 6 remain, giving
        // furniture, fnf and mermaids.
        picks.forEach { items.findViewHolderForAdapterPosition(it)!!.itemView.performClick() }
        activity.findViewById<View>(R.id.continueButton)!!.performClick()
        idle(1_000)

        val goals = activity.supportFragmentManager.findFragmentByTag("STEP_THREE")!!
            .requireArguments().getStringArrayList("KEY_SELECTED_GOALS")
        // Step three does not open the main screen at once. It opens only after the further 5 s.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        idle(5_000)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        return goals
    }

    @Test
    fun stepsRunToTheMainScreenWithTheSelectedIds() {
        // A second tap deselects.
        assertEquals(listOf("furniture", "fnf", "mermaids"), runOnboarding(listOf(0, 4, 6, 2, 2)))
        val events = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }
        // Each step's event is logged exactly once over the whole run.
        listOf("one", "two", "three", "four").forEach { step ->
            assertEquals(1, events.count { it.startsWith("Logging event: onboarding_step_$step ") })
        }
    }

    @Test
    fun backWalksTheStepsBackAndStepThreeSavesNothingOnceLeft() {
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        val step = { activity.supportFragmentManager.findFragmentById(R.id.onboardingContainer) }
        idle(2_000)
        activity.findViewById<View>(R.id.continueButton)!!.performClick()
        idle(2_000)
        activity.findViewById<View>(R.id.continueButton)!!.performClick()
        idle(1_000)
        activity.onBackPressedDispatcher.onBackPressed()
        // After leaving step three, 5 s pass and still nothing starts, so its delayed launch is
        // dropped.
        idle(5_000)
        assertTrue(step() is app.steps.StepTwoFragment)
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        activity.onBackPressedDispatcher.onBackPressed()
        idle(1_000)
        assertTrue(step() is app.steps.StepOneFragment)
        // Back walked through the steps here, so no exit toast is shown.
        assertEquals(null, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun secondBackPressWithinTwoSecondsExits() {
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals("Click again to exit", ShadowToast.getTextOfLatestToast())
        // The 2.5 s wait is past the 2 s window, so the second press toasts again. The third, 1 s
        // later, exits.
        idle(2_500)
        activity.onBackPressedDispatcher.onBackPressed()
        assertFalse(activity.isFinishing)
        idle(1_000)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
