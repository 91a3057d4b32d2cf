package adapters

import android.view.View

object ViewBindingAdapters {
    /** Shows the view when [visible], otherwise removes it from the layout. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
