// Stand-in for Firebase Analytics (not served): nothing is sent; each event is logged (tag
// FirebaseAnalytics) with its parameters while collection is enabled.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {
    enum class ConsentType { AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION }
    enum class ConsentStatus { GRANTED, DENIED }

    private var collectionEnabled = true

    fun setAnalyticsCollectionEnabled(enabled: Boolean) {
        collectionEnabled = enabled
    }

    fun setConsent(consent: Map<ConsentType, ConsentStatus>) {
        Log.i(TAG, "Consent: $consent")
    }

    /**
     * Any event name passes here; Firebase drops events whose names are invalid.
     */
    fun logEvent(name: String, params: Bundle?) {
        if (!collectionEnabled) return
        val text = params?.keySet()?.sorted()?.joinToString(", ") { "$it=${params.get(it)}" } ?: ""
        Log.i(TAG, "Logging event: $name {$text}")
    }

    companion object {
        const val TAG = "FirebaseAnalytics"
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
