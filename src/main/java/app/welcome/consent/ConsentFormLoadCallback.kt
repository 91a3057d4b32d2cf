/*
 * Shows a loaded consent form on the stored activity, with a dismissal callback built from the
 * same activity, result callback and presenter, so closing the form re-enters the consent request.
 */
package app.welcome.consent

import android.app.Activity
import com.brivotra.skins.boys.presenter.welcome.ConsentRequester
import com.brivotra.skins.boys.presenter.welcome.ConsentRequester.ConsentResultCallback
import userconsent.ConsentDialog
import userconsent.FormLoadListener

class ConsentFormLoadCallback(
    @JvmField val activity: Activity,
    @JvmField val result: ConsentResultCallback,
    @JvmField val presenter: ConsentRequester
) : FormLoadListener {

    override fun onFormLoaded(b: ConsentDialog) {
        val dismissCallback = ConsentFormDismissCallback(activity, result, presenter)
        b.show(activity, dismissCallback)
    }
}
