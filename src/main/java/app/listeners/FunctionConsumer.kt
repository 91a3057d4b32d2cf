/*
 * Adapts a Kotlin function into an RxJava Consumer that invokes it on each value.
 */
package app.listeners

import io.reactivex.functions.Consumer

class FunctionConsumer<T>(val function: (T) -> Unit) : Consumer<T> {

    override fun accept(t: T) {
        function.invoke(t)
    }

}
