/*
 * Opens the app: it logs the welcome screen, requests user consent, starts the ads SDK once
 * consent allows it, and moves on to onboarding when the view model signals that an ad has closed.
 * Performance traces cover the consent wait and the ads SDK start.
 */
package com.brivotra.skins.boys.presenter.welcome

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.google.android.gms.ads.MobileAds
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.brivotra.skins.boys.R
import com.brivotra.skins.boys.presenter.onboarding.OnboardingActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import logging.AppLog
import app.analytics.AnalyticsManager
import app.welcome.consent.AppOpenStopListener
import app.ui.BackHandlingActivity

@AndroidEntryPoint
class WelcomeActivity : BackHandlingActivity() {
    @Inject
    lateinit var appOpenManager: com.brivotra.skins.boys.core.ads.appopen.AppOpenManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager
    private val viewModel: WelcomeViewModel by viewModels()

    private val consentTrace: Trace by lazy {
        FirebasePerformance.getInstance().newTrace("consent_trace")
    }
    val adsTrace: Trace by lazy {
        FirebasePerformance.getInstance().newTrace("ads_sdk_trace")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        analyticsManager.logEvent(null, "welcome_screen")
        setContentView(R.layout.activity_welcome)

        // The consent trace is stopped only inside initializeAds.
        consentTrace.start()
        val consentRequester = ConsentRequester(analyticsManager)
        consentRequester.requestConsent(
            activity = this,
            result = object : ConsentRequester.ConsentResultCallback {
                override fun onResult(consentGiven: Boolean, consentRequired: Boolean) {
                    // There are three outcomes: required and given, or not required, both start
                    // ads; required but refused only logs and starts neither ads nor onboarding
                    // here.
                    if (consentRequired) {
                        if (consentGiven) {
                            // Fully obtained, initialized
                            analyticsManager.logEvent(null, "consent_result_consent")
                            initializeAds()
                        } else {
                            // Required, not obtained
                            analyticsManager.logEvent(null, "consent_result_fully_failed")
                            AppLog.log("Consent result failed")
                        }
                    } else {
                        // Consent not required, so we can initialize
                        analyticsManager.logEvent(null, "consent_result_not_required")
                        initializeAds()
                    }
                }
            }
        )
    }

    private fun initializeAds() {
        // Consent defaults are applied before the SDK starts, and the consent trace ends just as
        // the ads trace begins.
        analyticsManager.setConsentDefaults()
        consentTrace.stop()
        adsTrace.start()
        val listener = AppOpenStopListener(this)
        MobileAds.initialize(this, listener)
    }

    override fun onStart() {
        super.onStart()

        // A PublishSubject replays nothing, so only triggers emitted while this activity is
        // started open onboarding. Clearing canShowAd makes later ad-loaded signals take the
        // no-show branch in the view model.
        viewModel.state.onAdClosedTrigger
            .subscribe {
                viewModel.state.canShowAd.set(false)
                openOnboarding()
            }
            .addToDisposables()
    }

    private fun openOnboarding() {
        startActivity(Intent(this, OnboardingActivity::class.java))
        // finishAffinity removes this activity and the ones below it in the task, so back from
        // onboarding does not return to the welcome screen.
        finishAffinity()
    }
}
