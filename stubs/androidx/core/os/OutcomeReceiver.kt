// androidx.core's continuation-to-OutcomeReceiver adapter (served only from core 1.8, newer than the
// core this build's resources take): resumes the continuation with the result or the error, once.
package androidx.core.os

import android.os.OutcomeReceiver
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

fun <R, E : Throwable> Continuation<R>.asOutcomeReceiver(): OutcomeReceiver<R, E> =
    object : OutcomeReceiver<R, E>, AtomicBoolean(false) {
        override fun onResult(result: R) {
            if (compareAndSet(false, true)) resume(result)
        }

        override fun onError(error: E) {
            if (compareAndSet(false, true)) resumeWithException(error)
        }
    }
