package com.brivotra.skins.boys.presenter.welcome

import android.content.Intent
import android.os.Bundle
import android.os.RemoteException
import androidx.activity.viewModels
import com.google.android.gms.internal.ads.zzbdc
import com.google.android.gms.internal.ads.zzbet
import com.google.android.gms.internal.ads.zzbpo
import com.google.android.gms.internal.ads.zzcbc
import com.google.android.gms.internal.ads.zzcbn
import com.google.firebase.perf.metrics.Trace
import com.brivotra.skins.boys.R
import com.brivotra.skins.boys.presenter.onboarding.OnboardingActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import logging.AppLog
import na.d_2
import r7.d1_2
import app.analytics.AnalyticsManager
import startup.AdsInitListener
import app.ui.BackHandlingActivity
import w4.s2_2
import w4.s_2
import w4.t2_2
import w4.u2_2
import w4.v2_2

/**
 * First screen: obtains ad consent, starts the ads SDK, then moves to onboarding once the app-open
 * ad is closed or skipped.
 */
@AndroidEntryPoint
class WelcomeActivity : BackHandlingActivity() {
    @Inject
    lateinit var appOpenManager: com.brivotra.skins.boys.core.ads.appopen.AppOpenManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager
    private val viewModel: WelcomeViewModel by viewModels()

    private val consentTrace: Trace by lazy {
        d1_2.i()
        d_2.a("consent_trace")
    }
    private val adsTrace: Trace by lazy {
        d1_2.i()
        d_2.a("ads_sdk_trace")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        analyticsManager.logEvent(null, "welcome_screen")
        setContentView(R.layout.activity_welcome)

        // Timing runs from this call until initializeAds, so a denied consent leaves the trace
        // open.
        consentTrace.start()
        val consentRequester = ConsentRequester(analyticsManager)
        consentRequester.requestConsent(
            activity = this,
            result = object : ConsentRequester.ConsentResultCallback {
                override fun onResult(consentGiven: Boolean, consentRequired: Boolean) {
                    // When consent is required but denied, ads are never initialized and this
                    // screen waits with no further step here.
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

    /**
     * May run more than once; the checks below keep initialization itself from repeating.
     */
    private fun initializeAds() {
        analyticsManager.onConsentGranted()
        consentTrace.stop()
        adsTrace.start()
        val listener = AdsInitListener(this)
        val mobileAds = v2_2.c()
        // Queue the listener, or answer it at once when the SDK is already initialized
        synchronized(mobileAds.a) {
            // Flag c marks initialization in progress, so later listeners only wait in the queue.
            if (mobileAds.c) {
                mobileAds.b.add(listener)
                return
            }
            // Flag d marks initialization done, so the listener is answered immediately with the
            // current status.
            if (mobileAds.d) {
                listener.a(mobileAds.b())
                return
            }
            // Set inside the lock so two callers cannot both begin initialization.
            mobileAds.c = true
            mobileAds.b.add(listener)
        }
        // Setup runs under a second lock after the first is released, so listeners can still queue
        // meanwhile.
        synchronized(mobileAds.e) {
            try {
                mobileAds.a(this)
                mobileAds.f.zzs(u2_2(mobileAds))
                mobileAds.f.zzo(zzbpo())
            } catch (e: RemoteException) {
                zzcbn.zzk("MobileAdsSettingManager initialization failed", e)
            }
            zzbdc.zza(this)
            // Background execution needs both a feature flag and a config value; otherwise it
            // falls back to the calling thread.
            if (zzbet.zza.zze() as Boolean && s_2.d.c.zza(zzbdc.zzks) as Boolean) {
                zzcbn.zze("Initializing on bg thread")
                zzcbc.zza.execute(s2_2(mobileAds, this))
            } else if (zzbet.zzb.zze() as Boolean && s_2.d.c.zza(zzbdc.zzks) as Boolean) {
                zzcbc.zzb.execute(t2_2(mobileAds, this))
            } else {
                zzcbn.zze("Initializing on calling thread")
                mobileAds.e(this)
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Subscribed in onStart, so onboarding opens only while the screen is visible.
        viewModel.state.onAdClosedTrigger
            .subscribe {
                // Cleared first so any later ad-ready event skips the ad instead of showing it.
                viewModel.state.canShowAd.set(false)
                openOnboarding()
            }
            .addToDisposables()
    }

    private fun openOnboarding() {
        startActivity(Intent(this, OnboardingActivity::class.java))
        // Removes this screen and any below it so back from onboarding cannot return here.
        finishAffinity()
    }
}
