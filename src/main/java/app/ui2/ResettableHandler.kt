package app.ui2

import android.os.Handler
import android.os.Message

// Class to manage delayed task using Handler
class ResettableHandler : Handler() {

    // Flag to check if task is pending
    var isExitPending: Boolean = false

    // Hold a reference to the callback
    var onExit: (() -> Unit)? = null


    /**
     * Only messages with what == 1 clear isExitPending. Default handling runs for every message.
     */
    override fun handleMessage(msg: Message) {
        // Reset the flag when the task is processed
        if (msg.what == 1) {
            isExitPending = false
        }
        super.handleMessage(msg)
    }

}
