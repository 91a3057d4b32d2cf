// Stand-in for a library type merged into the app (not identified, so not served), under the name
// the files give it: the owner of a suspend function, re-entered with its continuation frame.
package continuation

import kotlin.coroutines.Continuation

abstract class SuspendFunctionHolder<T> {
    /** Runs the function, or resumes it when the continuation is a frame it already suspended. */
    abstract fun execute(continuation: Continuation<*>, firstArg: Any?, secondArg: Any?): Any?

    companion object {
        /** The holders made so far. */
        @JvmField
        val instances = LinkedHashSet<SuspendFunctionHolder<*>>()
    }
}
