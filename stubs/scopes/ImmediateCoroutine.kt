// kotlinx-coroutines (served), under the name the merged library code gives it: the scope
// coroutine (ScopeCoroutine) of a block run in its caller's context, built from
// the caller's continuation and the context.
package scopes

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

open class ImmediateCoroutine(uCont: Continuation<Any?>, context: CoroutineContext) : ScopeCoroutine(context, uCont)
