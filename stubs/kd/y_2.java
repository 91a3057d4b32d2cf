// kotlinx-coroutines (served), under the name the merged library code gives it: a scope coroutine
// (kotlinx's ScopeCoroutine), whose O makes it complete once with the given state. Written in
// Java to reach the library's internal member by its JVM name.
package kd;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

public class y_2 extends ScopeCoroutine<Object> {
    public y_2(CoroutineContext context, Continuation<Object> uCont) {
        super(context, uCont);
    }

    public final Object O(Object state) {
        return makeCompletingOnce$kotlinx_coroutines_core(state);
    }
}
