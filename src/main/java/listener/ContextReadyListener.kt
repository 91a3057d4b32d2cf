package listener

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener

/**
 * A context-available listener of an activity that only needs to know the context is ready.
 */
interface ContextReadyListener : OnContextAvailableListener {
    fun onContextReady()

    /**
     * The context argument is dropped; implementers get only the signal.
     */
    override fun onContextAvailable(context: Context) = onContextReady()
}
