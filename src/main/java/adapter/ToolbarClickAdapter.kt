package adapter

import android.view.View
import listener.NavClickListener

/** Runs a binding's navigation action when the toolbar's navigation button is clicked. */
class ToolbarClickAdapter(private val listener: NavClickListener) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The clicked view is ignored, so every click calls navigateUp once.
        listener.navigateUp()
    }
}
