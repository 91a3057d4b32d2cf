@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

// kotlinx-coroutines (served), under the name the merged library code gives it: a completion with
// an exception (kotlinx's CompletedExceptionally), a its cause.
package fd

import kotlinx.coroutines.CompletedExceptionally

class s_2(handled: Boolean, cause: Throwable) : CompletedExceptionally(cause, handled) {
    val a: Throwable
        get() = cause
}
