/*
 * Runs a three-step onboarding flow inside one container. Each step replaces the previous one and
 * is pushed onto the back stack under its tag. The steps report back through StepListener:
 * onNextStep opens step two, onSelectionChanged opens step three with the chosen goals, and
 * onSelectionSaved stops the performance trace and opens MainActivity. Back presses pop steps
 * while more than one is stacked, and on the first step they fall through to a press-twice-to-exit
 * rule kept in the inherited backButtonHandler.
 */
package com.brivotra.skins.boys.presenter.onboarding

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.brivotra.skins.boys.R
import com.brivotra.skins.boys.presenter.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.analytics.AnalyticsManager
import app.ui.BackHandlingActivity
import app.steps.StepListener
import app.steps.StepOneFragment
import app.steps.StepThreeFragment
import app.steps.StepTwoFragment
import app.steps.BaseStepFragment

@AndroidEntryPoint
class OnboardingActivity : BackHandlingActivity(), StepListener {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private val onboardingTrace: Trace by lazy {
        FirebasePerformance.getInstance().newTrace("onboarding_trace")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Added after the fragment manager's own callback, so this one runs first and walks
                // back to the previous step itself.
                if (supportFragmentManager.backStackEntryCount > 1) {
                    // Example: on step three the count is 3, so back returns to step two; on step
                    // one the count is 1 and control falls to the exit check below.
                    supportFragmentManager.popBackStack()
                    return
                }
                // The first press arms the exit; a second press within two seconds exits
                val handler = backButtonHandler
                // Any message 1 still queued from an earlier press is dropped before this press
                // decides the state.
                handler.removeMessages(1)
                var showHint = true
                if (handler.isExitPending) {
                    handler.onExit?.invoke()
                    showHint = false
                } else {
                    handler.sendEmptyMessageDelayed(1, 2000L)
                }
                // The flag ends true only when this press armed the exit, and false once onExit
                // has run, so a later press starts the cycle over.
                handler.isExitPending = showHint
                if (showHint) {
                    Toast.makeText(this@OnboardingActivity, "Click again to exit", Toast.LENGTH_SHORT).show()
                }
            }
        })
        // On recreation the fragment manager restores the stacked steps itself, so step one is not
        // added again, and the trace and first event are skipped too.
        if (savedInstanceState == null) {
            onboardingTrace.start()
            analyticsManager.logEvent(null, "onboarding_step_one")
            showStep(StepOneFragment(), "STEP_ONE")
        }
    }

    fun showStep(fragment: BaseStepFragment, tag: String) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.onboardingContainer, fragment, tag)
        fragmentTransaction.addToBackStack(tag)
        // commitAllowingStateLoss still commits after the state has been saved, in which case this
        // step can be missing when the activity is restored.
        fragmentTransaction.commitAllowingStateLoss()
    }

    override fun onNextStep() {
        analyticsManager.logEvent(null, "onboarding_step_two")
        showStep(StepTwoFragment(), "STEP_TWO")
    }

    override fun onSelectionChanged(goals: Set<String>) {
        analyticsManager.logEvent(null, "onboarding_step_three")
        val stepThreeFragment = StepThreeFragment().apply {
            val args = Bundle(0).apply {
                // Step three has to read the goals from KEY_SELECTED_GOALS as an ArrayList; an
                // empty set gives an empty list.
                putStringArrayList("KEY_SELECTED_GOALS", ArrayList(goals))
            }
            arguments = args
        }
        showStep(stepThreeFragment, "STEP_THREE")
    }

    override fun onSelectionSaved(goals: Set<String>) {
        analyticsManager.logEvent(null, "onboarding_step_four")
        onboardingTrace.stop()
        startActivity(Intent(this, MainActivity::class.java))
    }
}
