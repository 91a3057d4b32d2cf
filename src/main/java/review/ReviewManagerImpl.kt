package review

import android.os.Handler
import android.os.Looper
import com.google.android.play.core.review.ReviewManager

/** The review manager, with the main-looper handler its review flow's result receiver reports on. */
class ReviewManagerImpl(manager: ReviewManager) : ReviewManager by manager {
    /**
     * Bound to the main looper, so it can be built on any thread, and reports arrive on the main
     * thread.
     */
    val handler = Handler(Looper.getMainLooper())
}
