// androidx.core's continuation-to-OutcomeReceiver adapter (served only from core 1.8, newer than the
// core this build's resources take), under the name the merged library code gives it: resumes
// the continuation with the result or the error, once.
package w5

import android.os.OutcomeReceiver
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

object a_2 {
    @JvmStatic
    fun <R, E : Throwable> a(continuation: Continuation<R>): OutcomeReceiver<R, E> =
        object : OutcomeReceiver<R, E>, AtomicBoolean(false) {
            override fun onResult(result: R) {
                if (compareAndSet(false, true)) continuation.resume(result)
            }

            override fun onError(error: E) {
                if (compareAndSet(false, true)) continuation.resumeWithException(error)
            }
        }
}
