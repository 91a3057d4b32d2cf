package app.welcome.consent

import android.app.Activity
import userconsent.UserMessagingPlatform
import com.brivotra.skins.boys.presenter.welcome.ConsentRequester
import com.brivotra.skins.boys.presenter.welcome.ConsentRequester.ConsentResultCallback
import logging.AppLog
import androidx.core.os.bundleOf
import userconsent.ConsentInfo

class ConsentInfoUpdateCallback(
        @JvmField val presenter: ConsentRequester,
        @JvmField val activity: Activity,
        consentInfo: ConsentInfo,
        @JvmField val result: ConsentResultCallback,
) : ConsentInfo.UpdateListener {

    @JvmField
    val consentInfo: ConsentInfo = consentInfo

    /**
     * If canRequestAds() is false, result gets (false, true) and then also the result for the
     * status. Status 1 gives (false, false) and 3 gives (true, true). Status 2 loads a form. Any
     * other status is logged and gives (true, false).
     */
    override fun onConsentInfoUpdated() {
        val info = consentInfo
        if (!info.canRequestAds()) {
            result.onResult(false, true)
        }
        when (info.consentStatus) {
            ConsentInfo.NOT_REQUIRED -> result.onResult(false, false)
            ConsentInfo.REQUIRED -> {
                val loadCallback = ConsentFormLoadCallback(activity, result, presenter)
                val errorCallback = ConsentLoadErrorCallback(presenter, result)
                // The outcome arrives later through loadCallback or errorCallback, not from this
                // call.
                UserMessagingPlatform.loadConsentForm(activity, loadCallback, errorCallback)
            }
            ConsentInfo.OBTAINED -> result.onResult(true, true)
            else -> {
                AppLog.tree.log("Consent Status Unknown")
                presenter.analytics.logEvent(bundleOf("source" to info.consentStatus), "consent_status_unknown")
                result.onResult(true, false)
            }
        }
    }
}
