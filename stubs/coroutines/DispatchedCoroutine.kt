// kotlinx-coroutines (served) keeps this class internal; under the name the merged library code
// gives it: the scope coroutine of a block run on another dispatcher. Its caller and its
// completion race on DECISION (0 undecided, 1 the caller suspended, 2 the block finished first);
// when the caller suspended, the result resumes it through its own dispatcher.
package coroutines

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith
import scopes.ImmediateCoroutine

@OptIn(InternalCoroutinesApi::class)
class DispatchedCoroutine(uCont: Continuation<Any?>, context: CoroutineContext) : ImmediateCoroutine(uCont, context) {
    @Volatile
    @JvmField
    var decision = 0

    override fun afterCompletion(state: Any?) = afterResume(state)

    override fun afterResume(state: Any?) {
        if (DECISION.compareAndSet(this, 0, 2)) return
        val value = CompletionResult.unboxState(state)
        // Unlike kotlinx, the failure resumes the caller without its stack trace being recovered
        // first.
        uCont.intercepted().resumeCancellableWith(if (value is CompletedExceptionally) Result.failure(value.cause) else Result.success(value), null)
    }

    companion object {
        @JvmField
        val DECISION: AtomicIntegerFieldUpdater<DispatchedCoroutine> =
            AtomicIntegerFieldUpdater.newUpdater(DispatchedCoroutine::class.java, "decision")
    }
}
