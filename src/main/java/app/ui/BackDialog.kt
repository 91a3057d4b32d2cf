package app.ui

import android.app.Dialog

import androidx.fragment.app.v_2

class BackDialog(val owner: BindingDialogFragment, context: v_2, themeId: Int):
    Dialog(context, themeId) {
    /**
     * A back press goes to the owning fragment's dismissDialog instead of the default dialog
     * cancel.
     */
    final override fun onBackPressed() {
        owner.dismissDialog()
    }
}
