// Stand-in for the consent SDK (user messaging platform, not served): the consent information.
// No network: the status is the one last stored in the app's preferences, none meaning not
// required; updates answer on the main looper.
package userconsent

import android.app.Activity
import android.content.Context.MODE_PRIVATE
import android.os.Handler
import android.os.Looper

class ConsentInfo internal constructor() {
    fun interface UpdateListener {
        fun onConsentInfoUpdated()
    }

    var consentStatus: Int = UNKNOWN
        private set

    /** Ads may be requested once consent is obtained or not required. */
    fun canRequestAds(): Boolean = consentStatus == NOT_REQUIRED || consentStatus == OBTAINED

    fun requestConsentInfoUpdate(activity: Activity, params: ConsentRequestParameters, onUpdated: UpdateListener, onFailed: FormErrorListener) {
        // Params are ignored and onFailed never runs; UMP can fail here.
        Handler(Looper.getMainLooper()).post {
            consentStatus = activity.getSharedPreferences(PREFERENCES, MODE_PRIVATE).getInt(KEY_STATUS, NOT_REQUIRED)
            onUpdated.onConsentInfoUpdated()
        }
    }

    companion object {
        const val UNKNOWN = 0
        const val NOT_REQUIRED = 1
        const val REQUIRED = 2
        const val OBTAINED = 3
        const val PREFERENCES = "user_messaging_platform"
        const val KEY_STATUS = "consent_status"
    }
}
