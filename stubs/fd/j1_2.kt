@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

// kotlinx-coroutines (served), under the name the merged library code gives it: the job states'
// marker of a coroutine waiting for its children (b), and the unboxing of a job state (a).
package fd

import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.unboxState

object j1_2 {
    @JvmField
    val b: Any = COMPLETING_WAITING_CHILDREN

    @JvmStatic
    fun a(state: Any?): Any? = state.unboxState()
}
