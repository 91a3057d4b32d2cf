package callback

import android.view.View

/**
 * A click listener that reports its [sourceId] to the binding that made it, so one binding can tell
 * its views' clicks apart.
 */
class ClickHandler(private val callback: ClickCallback, private val sourceId: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The clicked view is ignored. sourceId alone tells the callback which view it was, so ids
        // must be distinct within a binding.
        callback.onClick(sourceId)
    }

    interface ClickCallback {
        fun onClick(sourceId: Int)
    }
}
