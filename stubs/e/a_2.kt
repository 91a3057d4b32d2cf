// kotlinx-coroutines (served), under the name the merged library code gives it: starts the block
// as an async coroutine in the scope.
package e

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

object a_2 {
    @JvmStatic
    fun <T> c(scope: CoroutineScope, block: suspend CoroutineScope.() -> T): Deferred<T> = scope.async(block = block)
}
