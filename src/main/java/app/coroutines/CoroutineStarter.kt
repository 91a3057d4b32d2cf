/*
 * Creates a coroutine from a suspend block with a receiver, and starts it through its interceptor
 * with cancellation support.
 */
package app.coroutines

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

@OptIn(InternalCoroutinesApi::class)
object CoroutineStarter {

    fun <R, T> startCoroutine(
        block: suspend R.() -> T,
        receiver: R,
        completion: Continuation<T>
    ) {
        try {
            val continuation = block.createCoroutineUnintercepted(receiver, completion).intercepted()
            continuation.resumeCancellableWith(Result.success(Unit), null)
        } catch (exception: Throwable) {
            // If creating or starting fails, completion is resumed with the failure and the
            // exception is still rethrown to the caller.
            completion.resumeWith(Result.failure(exception))
            throw exception
        }
    }
}
