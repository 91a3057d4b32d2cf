package review

import app.rate.RateAppCallback
import com.brivotra.skins.boys.presenter.main.MainActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import playtasks.PlayTask

/**
 * Told when the review request finishes; hands its outcome, as a Play Core task, to
 * RateAppCallback, which logs it and launches the review flow on success.
 */
class ReviewFlowCompleteListener(
    val activity: MainActivity,
    val reviewManager: ReviewManager
) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        // A new task per call, completed before it is handed on, so RateAppCallback always gets a
        // complete task.
        val outcome = PlayTask<ReviewInfo>()
        if (task.isSuccessful) {
            outcome.trySetResult(task.result)
        } else {
            outcome.trySetException(task.exception ?: IllegalStateException("Review request cancelled"))
        }
        RateAppCallback(activity, ReviewManagerImpl(reviewManager)).onComplete(outcome)
    }
}
