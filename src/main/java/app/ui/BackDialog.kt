/*
 * A dialog that sends the back press to its owner's dismissDialog instead of the default handling.
 */
package app.ui

import android.app.Dialog

import android.content.Context

class BackDialog(val owner: BindingDialogFragment, context: Context, themeId: Int):
    Dialog(context, themeId) {
    final override fun onBackPressed() {
        owner.dismissDialog()
    }
}
