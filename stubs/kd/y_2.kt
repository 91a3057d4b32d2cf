@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

// kotlinx-coroutines (served), under the name the merged library code gives it: a scope coroutine
// (kotlinx's ScopeCoroutine), whose O makes it complete once with the given state.
package kd

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.internal.ScopeCoroutine

open class y_2(context: CoroutineContext, uCont: Continuation<Any?>) : ScopeCoroutine<Any?>(context, uCont) {
    fun O(state: Any?): Any? = makeCompletingOnce(state)
}
