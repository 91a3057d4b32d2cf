package com.brivotra.skins.boys.presenter.welcome

import a8.d_2
import android.app.Activity
import com.google.android.gms.internal.consent_sdk.zzc
import com.google.android.gms.internal.consent_sdk.zzl
import consent.ConsentErrorListener
import app.analytics.AnalyticsManager
import startup.ConsentUpdateListener

/**
 * Wraps the consent information request and reports the outcome through ConsentResultCallback.
 */
class ConsentRequester(
    val analyticsManager: AnalyticsManager
) {

    interface ConsentResultCallback {
        fun onResult(consentGiven: Boolean, consentRequired: Boolean)
    }

    fun requestConsent(activity: Activity, result: ConsentResultCallback) {
        // Consent information is obtained from the activity each call.
        val consentInformation: zzl = zzc.a(activity).b()

        // Creating parameters of the information request
        val paramsBuilder = d_2.a_2()
        // The request parameters are built with flag a set to false.
        paramsBuilder.a = false
        val params = d_2(paramsBuilder)

        // Requesting ConsentInformation
        consentInformation.c(
            activity,
            params,
            ConsentUpdateListener(this, activity, consentInformation, result),
            ConsentErrorListener(this, result)
        )
    }
}
