package app.coroutines

import fd.j1_2
import fd.s_2
import kd.y_2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

object CoroutineRunner {

    fun runCoroutine(
        completion: y_2,
        receiver: y_2,
        block: Function2<Any?, Any?, Any?>,
    ): Any? {
        // A synchronous exception is wrapped as s_2 with false, so it reaches completion the same
        // way a returned result does.
        val result = try {
            block(receiver, completion)
        } catch (failure: Throwable) {
            s_2(false, failure)
        }
        if (result === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        // The scope may still have to wait for its children before it completes.
        val state = completion.O(result)
        // j1_2.b means the scope still waits for children, so the caller sees a suspension.
        if (state === j1_2.b) {
            return COROUTINE_SUSPENDED
        }
        if (state is s_2) {
            throw state.a
        }
        // Any other state is unwrapped into the plain result value.
        return j1_2.a(state)
    }
}
