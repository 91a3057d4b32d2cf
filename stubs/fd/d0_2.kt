// kotlinx-coroutines (served), under the name the merged library code gives it: a coroutine scope
// over the given context.
package fd

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

object d0_2 {
    @JvmStatic
    fun a(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
