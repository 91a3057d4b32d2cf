package playtasks

import com.google.android.gms.tasks.RuntimeExecutionException

/**
 * A Play Core task: completes once, with a result or an exception; listeners queued on it run on
 * their executors once it is complete.
 */
class PlayTask<T> {
    val lock = Any()
    var complete = false
    var taskResult: T? = null
    var exception: Exception? = null
    val listenerQueue = ListenerQueue<T>()

    /**
     * False while pending, and false for a completed task with an exception.
     */
    fun isSuccessful(): Boolean = synchronized(lock) { complete && exception == null }

    fun getResult(): T? = synchronized(lock) {
        check(complete) { "Task is not yet complete" }
        // A failed task throws RuntimeExecutionException wrapping its exception instead of
        // returning a result.
        exception?.let { throw RuntimeExecutionException(it) }
        taskResult
    }

    /** Completes the task unless it already is; queued listeners then run. */
    fun trySetResult(result: T?): Boolean = tryComplete { taskResult = result }

    fun trySetException(error: Exception): Boolean = tryComplete { exception = error }

    private fun tryComplete(outcome: () -> Unit): Boolean {
        synchronized(lock) {
            // Only the first completion counts. Later calls return false and change nothing.
            if (complete) return false
            complete = true
            outcome()
        }
        // Listeners run outside the lock, so a listener may read the task without deadlock.
        listenerQueue.flush(this)
        return true
    }

    /**
     * For listeners added after completion. A pending task leaves them queued until tryComplete
     * flushes.
     */
    fun flushListenersIfComplete() {
        synchronized(lock) { if (!complete) return }
        listenerQueue.flush(this)
    }
}

/** Listeners waiting for a task; each runs once, when the queue is flushed with the task complete. */
class ListenerQueue<T> {
    private val entries = ArrayDeque<ListenerEntry<T>>()

    fun add(entry: ListenerEntry<T>) = synchronized(this) { entries.addLast(entry) }

    fun flush(task: PlayTask<T>) {
        while (true) {
            // Each entry is removed under the queue's lock before it runs, so concurrent flushes
            // never run one entry twice.
            val entry = synchronized(this) { entries.removeFirstOrNull() } ?: return
            entry.onComplete(task)
        }
    }
}
