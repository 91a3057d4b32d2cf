package playtasks

import com.google.android.gms.tasks.OnFailureListener
import java.util.concurrent.Executor

fun interface OnCompleteListener<T> {
    fun onComplete(task: PlayTask<T>)
}

/** A listener queued on a task, told once the task is complete. */
interface ListenerEntry<T> {
    fun onComplete(task: PlayTask<T>)
}

/** Runs the listener on the executor whatever the outcome. */
class CompletionListenerEntry<T>(val executor: Executor, val listener: OnCompleteListener<T>) : ListenerEntry<T> {
    /**
     * The listener runs on the executor, not on the thread that completed the task.
     */
    override fun onComplete(task: PlayTask<T>) = executor.execute { listener.onComplete(task) }
}

/** Runs the listener on the executor only when the task failed. */
class FailureListenerEntry<T>(val executor: Executor, val listener: OnFailureListener) : ListenerEntry<T> {
    override fun onComplete(task: PlayTask<T>) {
        // Reads the exception under the task's lock. A successful task returns here, and the
        // listener never runs.
        val error = synchronized(task.lock) { task.exception } ?: return
        executor.execute { listener.onFailure(error) }
    }
}

/** Completes its task from the side that produces the result. */
class TaskCompletionSource<T> {
    val task = PlayTask<T>()

    /**
     * False if the task was already complete; the first result wins.
     */
    fun trySetResult(result: T?): Boolean = task.trySetResult(result)
}

object TaskExecutors {
    /** Posts to the main looper. */
    @JvmField
    val MAIN_THREAD: Executor = Executor { android.os.Handler(android.os.Looper.getMainLooper()).post(it) }
}
