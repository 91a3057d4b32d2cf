package com.brivotra.skins.boys.presenter.welcome

import a8.d_2
import android.app.Activity
import app.welcome.consent.ConsentInfoUpdateCallback
import app.welcome.consent.ConsentLoadErrorCallback
import userconsent.ConsentInfo
import app.analytics.AnalyticsManager
import userconsent.UserMessagingPlatform

/**
 * Wraps the consent information request and reports the outcome through ConsentResultCallback.
 */
class ConsentRequester(
    val analytics: AnalyticsManager
) {

    interface ConsentResultCallback {
        fun onResult(consentGiven: Boolean, consentRequired: Boolean)
    }

    fun requestConsent(activity: Activity, result: ConsentResultCallback) {
        // Consent information is obtained from the activity each call.
        val consentInformation: ConsentInfo = UserMessagingPlatform.getConsentInformation(activity)

        // Creating parameters of the information request
        val paramsBuilder = d_2.a_2()
        // The request parameters are built with flag a set to false.
        paramsBuilder.a = false
        val params = d_2(paramsBuilder)

        // Requesting ConsentInformation
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            ConsentInfoUpdateCallback(this, activity, consentInformation, result),
            ConsentLoadErrorCallback(this, result)
        )
    }
}
