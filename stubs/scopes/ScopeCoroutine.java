// kotlinx-coroutines (served), under the name the merged library code gives it: a scope coroutine
// (kotlinx's ScopeCoroutine), whose O makes it complete once with the given state and answers its
// final state as fd.j1_2 unboxes it (a failure as s_2), and state reads its state. Written in Java
// to reach the library's internal members by their JVM names.
package kd;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

public class y_2 extends ScopeCoroutine<Object> {
    public y_2(CoroutineContext context, Continuation<Object> uCont) {
        super(context, uCont);
    }

    public final Object O(Object state) {
        return fd.j1_2.a(makeCompletingOnce$kotlinx_coroutines_core(state));
    }

    /** The job's state, as kotlinx keeps it. */
    public final Object state() {
        return getState$kotlinx_coroutines_core();
    }
}
