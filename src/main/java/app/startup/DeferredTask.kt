/*
 * Dispatches on type. With 0, it treats target as a Context and runs a ProfileWriteTask on a new
 * single-thread executor. With any other value, it treats target as a StepTwoFragment and reports
 * the ids of its selected items to the fragment's listener.
 */
package app.startup

import android.content.Context
import app.steps.StepTwoFragment
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Runs one of two deferred tasks, selected by [type].
 */
internal class DeferredTask(val target: Any, val type: Int) : Runnable {

    override fun run() {
        when (type) {
            0 -> enqueueAsync(ProfileWriteTask(target as Context, 1))
            else -> {
                val fragment = target as StepTwoFragment
                val listener = fragment.listener
                val stepOneModel = fragment.stepItems.value.filter { it.selected.get() }
                // When the listener is null, no one is notified, but the selection is still
                // computed.
                listener?.onSelectionChanged(stepOneModel.map { it.id }.toSet())


            }
        }

    }

    /* ---------------- PRIVATE ---------------- */

    private fun enqueueAsync(vararg tasks: Runnable) {
        val queue = LinkedBlockingQueue<Runnable>()
        // Each call builds a new pool with no core threads, so its one worker ends once the queue
        // drains. The executor is not kept or shut down.
        ThreadPoolExecutor(
            /* corePoolSize = */ 0,
            /* maximumPoolSize = */  1,
            /* keepAliveTime = */ 0,
            /* unit = */ TimeUnit.MILLISECONDS,
            /* workQueue = */ queue
        ).apply { tasks.forEach(this::execute) }
    }

}
