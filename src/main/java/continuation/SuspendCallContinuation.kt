/*
 * Carries a resumption back into a SuspendFunctionHolder. invokeSuspend stores the resume result,
 * sets the sign bit of label while keeping its lower bits, and then re-enters target.execute with
 * this continuation and two null arguments.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package continuation

import java.util.LinkedHashSet

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendCallContinuation(
    @JvmField val target: SuspendFunctionHolder<Any?>,
    completion: Continuation<SuspendCallContinuation?>?
) : ContinuationImpl(
    completion as Continuation<Any?>?
) {
    @JvmField
    var owner: SuspendFunctionHolder<*>? = null

    @JvmField
    var firstArg: Any? = null

    @JvmField
    var secondArg: Any? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The OR keeps the step number in the low bits and adds the sign bit on every resume.
        label = label or Integer.MIN_VALUE
        // Reads the holder's shared set; the value itself is not used here.
        val instances: LinkedHashSet<*> = SuspendFunctionHolder.instances
        return target.execute(this, null, null)
    }
}
