/*
 * Handles a consent form that failed to load: the error is logged to AppLog and sent to analytics
 * as consent_load_error_bottom with its message and code, then the result callback receives (true,
 * false).
 */
package app.welcome.consent

import com.brivotra.skins.boys.presenter.welcome.ConsentRequester
import com.brivotra.skins.boys.presenter.welcome.ConsentRequester.ConsentResultCallback
import logging.AppLog
import androidx.core.os.bundleOf
import userconsent.ConsentFormError
import userconsent.FormErrorListener

class ConsentLoadErrorCallback(@JvmField val presenter: ConsentRequester, @JvmField val result: ConsentResultCallback) : FormErrorListener {
    override fun onFormLoadFailed(e: ConsentFormError) {
        AppLog.tree.log("Consent Load Error Bottom", e)
        presenter.analytics.logEvent(
            bundleOf("error" to e.message, "error_code" to e.errorCode),
            "consent_load_error_bottom"
        )
        result.onResult(true, false)
    }
}
