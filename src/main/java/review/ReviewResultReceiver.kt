package review

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import playtasks.TaskCompletionSource

/** Completes the review flow's task when the review dialog reports back, whatever its result. */
class ReviewResultReceiver(
    handler: Handler,
    val completionSource: TaskCompletionSource<Void>
) : ResultReceiver(handler) {
    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        // The result code and data are ignored. A second report returns false and leaves the task
        // as it was.
        completionSource.trySetResult(null)
    }
}
