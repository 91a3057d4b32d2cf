// kotlinx-coroutines (served), under the name the merged library code gives it: the scope
// coroutine (kd.y_2, kotlinx's ScopeCoroutine) of a block run in its caller's context, built from
// the caller's continuation and the context.
package scopes

import kd.y_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

open class ImmediateCoroutine(uCont: Continuation<Any?>, context: CoroutineContext) : y_2(context, uCont)
