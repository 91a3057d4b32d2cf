/*
 * Handles the consent form closing. An error, if present, is logged to AppLog and sent to
 * analytics as consent_load_error with its message and code. The consent request then runs again
 * with the same activity and callback.
 */
package app.welcome.consent

import android.app.Activity
import com.brivotra.skins.boys.presenter.welcome.ConsentRequester
import com.brivotra.skins.boys.presenter.welcome.ConsentRequester.ConsentResultCallback
import logging.AppLog
import androidx.core.os.bundleOf
import userconsent.ConsentDialog
import userconsent.ConsentFormError

class ConsentFormDismissCallback(
    @JvmField val activity: Activity,
    @JvmField val result: ConsentResultCallback,
    @JvmField val presenter: ConsentRequester,
) : ConsentDialog.DismissListener {

    override fun onDismissed(e: ConsentFormError?) {
        if (e != null) {
            AppLog.tree.log("Consent Load Error", e)
            presenter.analytics.logEvent(
                bundleOf("error" to e.message, "error_code" to e.errorCode),
                "consent_load_error"
            )
        }
        presenter.requestConsent(activity, result)
    }
}
