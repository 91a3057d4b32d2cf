package rating

import logging.AppLog
import playtasks.OnCompleteListener
import playtasks.PlayTask

/** Told when the launched review flow has finished. */
class ReviewFlowCompleteListener(val activity: Any) : OnCompleteListener<Void> {
    override fun onComplete(task: PlayTask<Void>) {
        // The task is not read, so success and failure log the same line.
        AppLog.log("review flow complete")
    }
}
