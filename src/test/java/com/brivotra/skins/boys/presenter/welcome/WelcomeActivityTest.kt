/*
 * Launches the welcome screen under Robolectric and checks, through captured log lines, which
 * analytics events fire and whether an app-open ad shows, then that onboarding starts and the
 * welcome activity finishes. Consent status can be preset in shared preferences, because launch
 * writes it before the activity is built. Every assertion reads ShadowLog messages under the
 * "FirebaseAnalytics" and "Ads" tags, so the tests depend on those tags and their message formats.
 */
package com.brivotra.skins.boys.presenter.welcome

import android.content.Context
import android.os.Looper
import app.di.AppComponentImpl
import com.brivotra.skins.boys.core.App
import com.brivotra.skins.boys.presenter.onboarding.OnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import userconsent.ConsentInfo
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WelcomeActivityTest {

    /**
     * Takes the event name from each message, so "Logging event: welcome_screen {…}" gives
     * "welcome_screen". A message without the prefix is kept whole. Log order is preserved, so
     * first() is the earliest event.
     */
    private fun events() = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg.substringAfter("Logging event: ").substringBefore(" {") }

    /**
     * Counts the ad as displayed when any "Ads" message contains "showed".
     */
    private fun adShown() = ShadowLog.getLogsForTag("Ads").any { it.msg.contains("showed") }

    /**
     * Advances the main looper's clock by 5 s and runs every task due in that window, so delayed
     * consent and remote-config callbacks finish before any assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

    /** Starts the welcome screen with the consent status stored by an earlier run, if any. */
    private fun launch(storedConsent: Int? = null): WelcomeActivity {
        // With null the preferences are left alone, and the app starts from whatever status it has
        // by default.
        if (storedConsent != null) {
            // commit() writes synchronously, so the stored status is in place before create()
            // reads it.
            RuntimeEnvironment.getApplication().getSharedPreferences(ConsentInfo.PREFERENCES, Context.MODE_PRIVATE)
                .edit().putInt(ConsentInfo.KEY_STATUS, storedConsent).commit()
        }
        // Work that the lifecycle callbacks post runs only in the idle() that follows.
        val controller = Robolectric.buildActivity(WelcomeActivity::class.java).create().start().resume()
        idle()
        return controller.get()
    }

    private fun assertOnboardingOpened(activity: WelcomeActivity) {
        // Pops the oldest intent the activity started; if none was started this is null and the
        // class-name check fails.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(OnboardingActivity::class.java.name, next.component?.className)
        // Ensures welcome closed itself instead of staying under onboarding.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun consentNotRequired_noAdLoadedYet_skipsTheAdThenOpensOnboarding() {
        val activity = launch()

        val events = events()
        assertEquals("welcome_screen", events.first())
        assertTrue(events.containsAll(listOf("consent_result_not_required", "remote_config_completed")))
        assertOnboardingOpened(activity)
        // The ad that loads after the screen moved on is skipped, not shown over onboarding.
        assertTrue(events.contains("master_cant_show_app_open"))
        assertFalse(adShown())
    }

    @Test
    fun adLoadedBeforeStart_isShownThenOnboardingOpens() {
        ((RuntimeEnvironment.getApplication() as App).generatedComponent() as AppComponentImpl).appOpenManager.get().loadAd()
        // Lets the ad load started above complete, so an ad is already available when the welcome
        // screen asks for one.
        idle()

        val activity = launch()

        assertTrue(adShown())
        assertOnboardingOpened(activity)
    }

    @Test
    fun consentRequiredAndGiven_initializesAds() {
        val activity = launch(storedConsent = ConsentInfo.OBTAINED)

        assertTrue(events().contains("consent_result_consent"))
        // The absence of the not-required result shows that the stored OBTAINED status was read.
        assertFalse(events().contains("consent_result_not_required"))
        assertOnboardingOpened(activity)
    }

    @Test
    fun consentRequiredAndRefused_logsFailureAndTheFormError() {
        // REQUIRED is stored and no consent is collected, so the flow is expected to end in the
        // failure event plus the form's load-error event.
        launch(storedConsent = ConsentInfo.REQUIRED)

        assertTrue(events().containsAll(listOf("consent_result_fully_failed", "consent_load_error_bottom")))
        assertFalse(events().contains("consent_result_consent"))
    }
}
