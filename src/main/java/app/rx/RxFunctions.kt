/*
 * Holds shared RxJava callbacks: a do-nothing action, an error consumer that forwards errors to
 * the global RxJava error hook, and an adapter from a two-argument function to one that takes an
 * array.
 */
package app.rx

import io.reactivex.functions.BiFunction
import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.plugins.RxJavaPlugins

object RxFunctions {
    /** An empty action */
    val EMPTY_ACTION: Action = EmptyAction()

    /** A [Consumer] that reports errors to [RxJavaPlugins] wrapped in [OnErrorNotImplementedException] */
    val ERROR_CONSUMER: Consumer<in Throwable> = ErrorConsumer()

    private class ErrorConsumer : Consumer<Any> {
        override fun accept(s: Any) {
            // Wrapping in OnErrorNotImplementedException marks the error as unhandled before
            // RxJavaPlugins receives it.
            RxJavaPlugins.onError(OnErrorNotImplementedException(s as Throwable))
        }
    }

    private class EmptyAction : Action {
        override fun run() {}

        override fun toString() =  "EmptyAction"
    }

    // Adapts a two-argument function to an array of combined values
    class ArrayZipFunction<T1 : Any, T2 : Any, R : Any>(val function: BiFunction<T1, T2, R>) : Function<Array<Any?>, R> {
        /**
         * Only arrays of size 2 are accepted. For example, [a, b] yields function.apply(a, b),
         * while a size-3 array throws IllegalArgumentException. The element casts are unchecked.
         */
        override fun apply(os: Array<Any?>): R = when (os.size) {
            2 -> function.apply(os[0] as T1, os[1] as T2)

            else -> throw IllegalArgumentException("Array of size 2 expected but got ${os.size}")
        }

    }
}
