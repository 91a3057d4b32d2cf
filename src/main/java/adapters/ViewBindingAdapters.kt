package adapters

import android.view.View
import adapter.BindingAdapters2

/**
 * Delegates to BindingAdapters2, so both adapter names hide views the same way.
 */
object ViewBindingAdapters {
    /** Shows the view when [visible], otherwise removes it from the layout. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) = BindingAdapters2.isVisible(view, visible)
}
