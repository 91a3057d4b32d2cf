/*
 * Serves as both an in-app review callback and a config-fetch continuation, with its two untyped
 * fields read differently in each role. As a completion listener, it logs the outcome to
 * analytics. It then either launches the review dialog activity and waits on a completion source,
 * or builds an already finished task when the review info has nothing to show. Either way, it
 * attaches main-thread completion and failure listeners to that task. As a continuation, it asks
 * the fetch handler to fetch if its cache has expired.
 */
package app.rate

import android.content.Intent
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.confirmationIntent
import com.google.android.play.core.review.isNoOp
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.brivotra.skins.boys.presenter.main.MainActivity
import logging.AppLog
import playtasks.CompletionListenerEntry
import playtasks.FailureListenerEntry
import playtasks.OnCompleteListener
import playtasks.PlayTask
import playtasks.TaskCompletionSource
import playtasks.TaskExecutors
import rating.ReviewFlowCompleteListener
import review.ReviewManagerImpl
import review.ReviewResultReceiver
import callbacks.ReviewFlowFailureListener
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

/**
 * onComplete needs subscriber to be a MainActivity and observer a ReviewManagerImpl, while then
 * needs a ConfigFetchHandler and a string map; any other type throws ClassCastException.
 */
class RateAppCallback(
    val subscriber: Any,
    val observer: Any
) : Continuation<Any?, Any?>, OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: PlayTask<ReviewInfo>) {
        if (task.isSuccessful()) {
            (subscriber as MainActivity).analyticsManager.logEvent(null, "rate_app_success")
            val reviewInfo: ReviewInfo = task.getResult() as ReviewInfo
            val reviewManager = observer as ReviewManagerImpl
            val reviewFlow: PlayTask<Void>
            if (!reviewInfo.isNoOp()) {
                // The intent carries the confirmation intent, the decor view's system UI flags and
                // a result receiver built on the manager's handler and the completion source whose
                // task becomes reviewFlow.
                val flow = Intent(subscriber, PlayCoreDialogWrapperActivity::class.java)
                flow.putExtra("confirmation_intent", reviewInfo.confirmationIntent())
                flow.putExtra("window_flags", (subscriber as MainActivity).window.decorView.windowSystemUiVisibility)
                val manager = TaskCompletionSource<Void>()
                val resultReceiver = ReviewResultReceiver(reviewManager.handler, manager)
                flow.putExtra("result_receiver", resultReceiver)
                (subscriber as MainActivity).startActivity(flow)
                reviewFlow = manager.task
            } else {
                // No dialog to show: the flow is completed at once with an empty result
                reviewFlow = PlayTask()
                // Completion is set under the task's lock; completing twice throws, so this fresh
                // task is marked done only here, with a null result.
                synchronized(reviewFlow.lock) {
                    if (reviewFlow.complete) {
                        throw IllegalStateException("Task is already complete")
                    }
                    reviewFlow.complete = true
                    reviewFlow.taskResult = null
                }
                // Runs any listeners queued so far, after the lock is released.
                reviewFlow.listenerQueue.flush(reviewFlow)
            }
            val completeListener = ReviewFlowCompleteListener(subscriber)
            reviewFlow.listenerQueue.add(CompletionListenerEntry(TaskExecutors.MAIN_THREAD, completeListener))
            // Each listener is queued and then flushed if the task is complete, so on the finished
            // no-op task it runs at once, while on the dialog task it waits for the result.
            reviewFlow.flushListenersIfComplete()
            val failureListener = ReviewFlowFailureListener(subscriber)
            reviewFlow.listenerQueue.add(FailureListenerEntry(TaskExecutors.MAIN_THREAD, failureListener))
            reviewFlow.flushListenersIfComplete()
        } else {
            (subscriber as MainActivity).analyticsManager.logEvent(null, "rate_app_failed")
            AppLog.log("rate app failed")
        }
    }

    /**
     * Passes 0L as the expiry, the task being continued and the observer map to
     * fetchIfCacheExpired, and returns its result as this continuation's value.
     */
    override fun then(task: Task<Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        return (subscriber as ConfigFetchHandler).fetchIfCacheExpired(
            0L,
            task,
            observer as Map<String, String>
        )
    }

}
