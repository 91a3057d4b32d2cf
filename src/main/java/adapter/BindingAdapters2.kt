package adapter

import android.view.View

object BindingAdapters2 {
    /** Shows the view when [visible], otherwise removes it from the layout. */
    @JvmStatic
    fun isVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
