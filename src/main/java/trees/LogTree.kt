package trees

import android.util.Log

/**
 * Writes the app's log lines to logcat under one tag; AppLog hands every line to the trees planted
 * in it.
 */
open class LogTree {

    open fun write(priority: Int, message: String, error: Throwable?) {
        // The trace is appended to the message, so one println carries both under TAG.
        Log.println(priority, TAG, if (error == null) message else message + "\n" + Log.getStackTraceString(error))
    }

    /** Logs the message followed by any arguments; a Throwable among them is written with its trace. */
    fun log(message: String, vararg args: Any?) {
        // Example: log("x", 1, "a") writes "x 1, a".
        val text = if (args.isEmpty()) message else message + args.joinToString(", ", " ")
        // Only the first Throwable gets its trace. It also appears in the text through toString.
        write(Log.DEBUG, text, args.firstOrNull { it is Throwable } as Throwable?)
    }

    fun warn(message: String) = write(Log.WARN, message, null)

    fun error(error: Throwable?, message: String) = write(Log.ERROR, message, error)

    companion object {
        const val TAG = "App"
    }
}
