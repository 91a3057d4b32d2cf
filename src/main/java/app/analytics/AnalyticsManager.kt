package app.analytics

import android.os.Bundle

interface AnalyticsManager {
    /** Enables analytics collection and grants all consent types */
    fun setConsentDefaults()

    /**
     * Bundle may be null for events with no parameters.
     */
    fun logEvent(parameters: Bundle? = null, name: String)
}
