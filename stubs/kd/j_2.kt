// kotlinx-coroutines (served), under the name the merged library code gives it: resumes a
// continuation through its dispatcher, cancellably.
package kd

import kotlin.coroutines.Continuation
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

@OptIn(InternalCoroutinesApi::class)
object j_2 {
    @JvmStatic
    fun <T> a(continuation: Continuation<T>, result: Result<T>, onCancellation: ((Throwable) -> Unit)?) =
        continuation.resumeCancellableWith(result, onCancellation)
}
