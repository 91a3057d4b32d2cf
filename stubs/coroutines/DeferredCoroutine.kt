// kotlinx-coroutines (served) keeps the coroutine of its async private; under the name the merged
// library code gives it: a coroutine that runs its block from start. Nothing awaits it here, so it
// is a plain Job. The merged code numbers the start mode 1 + the ordinal of CoroutineStart (1:
// DEFAULT).
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.InternalCoroutinesApi

@OptIn(InternalCoroutinesApi::class)
open class DeferredCoroutine<T>(context: CoroutineContext, active: Boolean) : AbstractCoroutine<T>(context, true, active) {
    /**
     * A start outside 1 to the number of modes throws.
     */
    @Suppress("UNCHECKED_CAST")
    fun <R> start(start: Int, receiver: R, block: Function2<Any?, Any?, Any?>) =
        start(CoroutineStart.values()[start - 1], receiver, block as suspend R.() -> T)
}
