/*
 * Asks the consent platform for up-to-date consent information for an activity and reports the
 * outcome through ConsentResultCallback. Two separate callback objects handle the reply, one for a
 * successful update and one for a load error, and each receives this requester and the caller's
 * callback.
 */
package com.brivotra.skins.boys.presenter.welcome

import android.app.Activity
import app.welcome.consent.ConsentInfoUpdateCallback
import app.welcome.consent.ConsentLoadErrorCallback
import userconsent.ConsentInfo
import userconsent.ConsentRequestParameters
import app.analytics.AnalyticsManager
import userconsent.UserMessagingPlatform

class ConsentRequester(
    val analytics: AnalyticsManager
) {

    /**
     * WelcomeActivity starts ads when consent is required and given, or when it is not required.
     */
    interface ConsentResultCallback {
        fun onResult(consentGiven: Boolean, consentRequired: Boolean)
    }

    fun requestConsent(activity: Activity, result: ConsentResultCallback) {
        val consentInformation: ConsentInfo = UserMessagingPlatform.getConsentInformation(activity)

        // Creating parameters of the information request
        val params = ConsentRequestParameters.Builder()
            // The user is not tagged as under the age of consent.
            .setTagForUnderAgeOfConsent(false)
            .build()

        // Requesting ConsentInformation
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            ConsentInfoUpdateCallback(this, activity, consentInformation, result),
            ConsentLoadErrorCallback(this, result)
        )
    }
}
