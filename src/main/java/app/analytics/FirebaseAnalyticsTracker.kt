/*
 * Implements the analytics interface with the Firebase Analytics instance for the given context.
 * Consent setup turns collection on and grants all four consent types listed. Events are forwarded
 * as they are.
 */
package app.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType

class FirebaseAnalyticsTracker(context: Context) : AnalyticsManager {
    val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    override fun setConsentDefaults() {
        firebaseAnalytics.setAnalyticsCollectionEnabled(true)

        firebaseAnalytics.setConsent(
            mapOf(
                ConsentType.ANALYTICS_STORAGE to ConsentStatus.GRANTED,
                ConsentType.AD_STORAGE to ConsentStatus.GRANTED,
                ConsentType.AD_USER_DATA to ConsentStatus.GRANTED,
                ConsentType.AD_PERSONALIZATION to ConsentStatus.GRANTED
            )
        )
    }

    override fun logEvent(parameters: Bundle?, name: String) {
        // Firebase takes the name first, so the arguments are swapped here. The nullable bundle is
        // passed through unchanged.
        firebaseAnalytics.logEvent(name, parameters)
    }

}
