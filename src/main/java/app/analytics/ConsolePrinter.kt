/*
 * Prints each message to standard output behind a dashed prefix.
 */
package app.analytics

object ConsolePrinter : (String) -> Unit {
    override fun invoke(message: String) {
        println("----- $message")
    }
}
