// kotlinx-coroutines (served), under the name the merged library code gives it: the key of a
// coroutine's Job in its context.
package coroutines

import kotlin.coroutines.CoroutineContext

object Job {
    @JvmField
    val Key: CoroutineContext.Key<kotlinx.coroutines.Job> = kotlinx.coroutines.Job
}
