// Stand-in for the consent SDK (user messaging platform, not served): entry point. No consent form
// is ever available, so loading one fails on the main looper.
package userconsent

import android.content.Context
import android.os.Handler
import android.os.Looper

object UserMessagingPlatform {
    private var info: ConsentInfo? = null

    @JvmStatic
    fun getConsentInformation(context: Context): ConsentInfo =
        info ?: ConsentInfo().also { info = it }

    @JvmStatic
    fun loadConsentForm(context: Context, onLoaded: FormLoadListener, onFailed: FormErrorListener) {
        Handler(Looper.getMainLooper()).post {
            onFailed.onFormLoadFailed(ConsentFormError(ConsentFormError.INVALID_OPERATION, "This stand-in has no consent form"))
        }
    }
}
