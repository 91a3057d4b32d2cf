// kotlinx-coroutines (served) keeps the coroutine of its launch private; under the name the merged
// library code gives it: a coroutine whose failure goes to the context's exception handler.
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException

@OptIn(InternalCoroutinesApi::class)
class LazyCoroutine(context: CoroutineContext, active: Boolean) : DeferredCoroutine<Unit>(context, active) {
    override fun handleJobException(exception: Throwable): Boolean {
        handleCoroutineException(context, exception)
        return true
    }
}
