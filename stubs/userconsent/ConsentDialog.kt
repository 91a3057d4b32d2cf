// Stand-in for the consent SDK (user messaging platform, not served): a loaded consent form.
package userconsent

import android.app.Activity

interface ConsentDialog {
    fun interface DismissListener {
        fun onDismissed(e: ConsentFormError?)
    }

    fun show(activity: Activity, listener: DismissListener)
}
