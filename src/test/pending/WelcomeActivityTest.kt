package com.brivotra.skins.boys.presenter.welcome

import android.content.Context
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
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

@RunWith(RobolectricTestRunner::class)
class WelcomeActivityTest {

    private fun events() = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg.substringAfter("Logging event: ").substringBefore(" {") }

    private fun adShown() = ShadowLog.getLogsForTag("Ads").any { it.msg.contains("showed") }

    /** Starts the welcome screen with the consent status stored by an earlier run, if any. */
    private fun launch(storedConsent: Int? = null, beforeStart: (WelcomeActivity) -> Unit = {}): WelcomeActivity {
        if (storedConsent != null) {
            RuntimeEnvironment.getApplication().getSharedPreferences(ConsentInfo.PREFERENCES, Context.MODE_PRIVATE)
                .edit().putInt(ConsentInfo.KEY_STATUS, storedConsent).commit()
        }
        val controller = Robolectric.buildActivity(WelcomeActivity::class.java).create()
        beforeStart(controller.get())
        controller.start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get()
    }

    private fun assertOnboardingOpened(activity: WelcomeActivity) {
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(OnboardingActivity::class.java.name, next.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun consentNotRequired_showsAppOpenAdThenOpensOnboarding() {
        val activity = launch()

        val events = events()
        assertEquals("welcome_screen", events.first())
        assertTrue(events.containsAll(listOf("consent_result_not_required", "remote_config_completed")))
        assertTrue(adShown())
        assertOnboardingOpened(activity)
    }

    @Test
    fun consentRequiredAndGiven_initializesAds() {
        val activity = launch(storedConsent = ConsentInfo.OBTAINED)

        assertTrue(events().contains("consent_result_consent"))
        assertFalse(events().contains("consent_result_not_required"))
        assertTrue(adShown())
        assertOnboardingOpened(activity)
    }

    @Test
    fun consentRequiredAndRefused_logsFailureAndTheFormError() {
        launch(storedConsent = ConsentInfo.REQUIRED)

        assertTrue(events().containsAll(listOf("consent_result_fully_failed", "consent_load_error_bottom")))
        assertFalse(events().contains("consent_result_consent"))
    }

    @Test
    fun adNoLongerShowable_skipsItAndOpensOnboarding() {
        val activity = launch { ViewModelProvider(it).get(WelcomeViewModel::class.java).state.canShowAd.set(false) }

        assertTrue(events().contains("master_cant_show_app_open"))
        assertFalse(adShown())
        assertOnboardingOpened(activity)
    }
}
