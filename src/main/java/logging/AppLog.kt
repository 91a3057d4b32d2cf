package logging

import trees.LogTree

/**
 * The app's logger: lines go to every tree planted with [plantTree]; before that they are dropped.
 */
object AppLog {
    private val planted = mutableListOf<LogTree>()

    /** Forwards each line to the planted trees. */
    val tree: LogTree = object : LogTree() {
        override fun write(priority: Int, message: String, error: Throwable?) {
            // Copies the list under the lock and writes outside it, so planting during a write
            // neither blocks nor breaks the loop.
            synchronized(planted) { planted.toList() }.forEach { it.write(priority, message, error) }
        }
    }

    fun plantTree(tree: LogTree) {
        // Planting the same tree twice makes it write each line twice.
        synchronized(planted) { planted.add(tree) }
    }

    fun log(message: String) = tree.log(message)

    fun warn(message: String) = tree.warn(message)

    fun e(error: Throwable?, message: String) = tree.error(error, message)

    /**
     * Same as e, with its arguments in the other order.
     */
    fun logError(message: String, error: Throwable?) = tree.error(error, message)
}
