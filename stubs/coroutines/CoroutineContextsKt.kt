// kotlinx-coroutines (served) keeps this merge private; under the name the merged library code gives
// it: the context of a coroutine made of an original and an appended context. A copyable thread
// context element in both is merged for the child; the appended ones are copied, and so are the
// original's for a new coroutine.
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.ExperimentalCoroutinesApi

@OptIn(ExperimentalCoroutinesApi::class)
object CoroutineContextsKt {
    @JvmStatic
    fun mergeContexts(original: CoroutineContext, appended: CoroutineContext, isNewCoroutine: Boolean): CoroutineContext {
        var rest = appended
        val merged = original.fold(EmptyCoroutineContext as CoroutineContext) { result, element ->
            if (element !is CopyableThreadContextElement<*>) return@fold result + element
            val other = rest[element.key]
            rest = rest.minusKey(element.key)
            result + when {
                other != null -> element.mergeForChild(other)
                isNewCoroutine -> element.copyForChild()
                else -> element
            }
        }
        return rest.fold(merged) { result, element ->
            result + if (element is CopyableThreadContextElement<*>) element.copyForChild() else element
        }
    }
}
