// kotlinx-coroutines (served) keeps this check private; under the name the merged library code
// gives it: folded over a context, tells whether it holds a copyable thread context element.
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.ExperimentalCoroutinesApi

@OptIn(ExperimentalCoroutinesApi::class)
class ThreadContextHasElement private constructor() : (Boolean, CoroutineContext.Element) -> Boolean {
    override fun invoke(found: Boolean, element: CoroutineContext.Element) =
        found || element is CopyableThreadContextElement<*>

    companion object {
        @JvmField
        val INSTANCE = ThreadContextHasElement()
    }
}
