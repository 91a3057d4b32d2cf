/*
 * Runs a fixed two-argument suspend-style block against a stored receiver, wrapped as a
 * SuspendLambda. invoke makes a new instance bound to the given completion and starts it. The
 * first step calls block once, and the resumed step returns the value that reaches it after the
 * block suspends.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package continuation

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class SuspendBlockLambda(
    @JvmField val block: Function2<Any?, Continuation<Any?>, Any?>,
    @JvmField val receiver: Any?,
    completion: Continuation<SuspendBlockLambda?>?
) : SuspendLambda((2), completion as Continuation<Any?>?),
    Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                // Rethrows a failure passed in before the block runs.
                result.getOrThrow()
                // label moves to 1 before the call, so a resume after suspension takes the second
                // branch and never calls block again.
                label = 1
                val outcome = block.invoke(receiver, this)
                if (outcome === suspended) {
                    return suspended
                }
                return outcome
            }

            1 -> return result.getOrThrow()

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    /**
     * create ignores p1; the new instance reuses this block and receiver, and only the completion
     * differs.
     */
    public override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as SuspendBlockLambda).invokeSuspend(Result.success(Unit))

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SuspendBlockLambda(block, receiver, completion as Continuation<SuspendBlockLambda?>?) as Continuation<Unit>
}
