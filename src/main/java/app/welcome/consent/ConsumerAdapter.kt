/*
 * Wraps a Kotlin function as an RxJava Consumer that forwards each value.
 */
package app.welcome.consent

import io.reactivex.functions.Consumer as ValueConsumer

class ConsumerAdapter constructor(@JvmField val function: (Any?) -> Unit) : ValueConsumer<Any?> {
    override fun accept(t: Any?) = function(t)
}
