// kotlinx-coroutines (served): its scope coroutine (ScopeCoroutine), whose makeCompletingOnce makes
// it complete once with the given state and answers its final state as CompletionResult unboxes it
// (a failure as CompletedExceptionally), and state reads its state. Written in Java to reach the
// library's internal members by their JVM names.
package scopes;

import coroutines.CompletionResult;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class ScopeCoroutine extends kotlinx.coroutines.internal.ScopeCoroutine<Object> {
    public ScopeCoroutine(CoroutineContext context, Continuation<Object> uCont) {
        super(context, uCont);
    }

    public final Object makeCompletingOnce(Object state) {
        return CompletionResult.unboxState(makeCompletingOnce$kotlinx_coroutines_core(state));
    }

    /** The job's state, as kotlinx keeps it. */
    public final Object state() {
        return getState$kotlinx_coroutines_core();
    }
}
