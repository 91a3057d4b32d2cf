package callbacks

import com.google.android.gms.tasks.OnFailureListener
import logging.AppLog

/** Logs why the review request or flow failed. */
class ReviewFlowFailureListener(val activity: Any) : OnFailureListener {
    override fun onFailure(error: Exception) {
        // Only logged. The activity is not told, and no retry follows.
        AppLog.logError("review flow failed", error)
    }
}
