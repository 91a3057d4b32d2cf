package app.coroutines

import coroutines.CompletedExceptionally
import coroutines.CompletionResult
import scopes.ScopeCoroutine
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

object CoroutineRunner {

    fun runCoroutine(
        completion: ScopeCoroutine,
        receiver: ScopeCoroutine,
        block: Function2<Any?, Any?, Any?>,
    ): Any? {
        // A synchronous exception is wrapped as CompletedExceptionally, not handled, so it reaches
        // completion the same way a returned result does.
        val result = try {
            block(receiver, completion)
        } catch (failure: Throwable) {
            CompletedExceptionally(false, failure)
        }
        if (result === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        // The scope may still have to wait for its children before it completes.
        val state = completion.makeCompletingOnce(result)
        // COMPLETING_WAITING_CHILDREN means the scope still waits for children, so the caller sees
        // a suspension.
        if (state === CompletionResult.COMPLETING_WAITING_CHILDREN) {
            return COROUTINE_SUSPENDED
        }
        if (state is CompletedExceptionally) {
            throw state.cause
        }
        // Any other state is unwrapped into the plain result value.
        return CompletionResult.unboxState(state)
    }
}
