package app.rx

import app.listeners.FunctionConsumer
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

    /**
     * Typed on Any so it fits Consumer<in Throwable>. A non-Throwable argument throws
     * ClassCastException at the cast.
     */
    private class ErrorConsumer : Consumer<Any> {
        override fun accept(s: Any) {
            RxJavaPlugins.onError(OnErrorNotImplementedException(s as Throwable))
        }
    }

    private class EmptyAction : Action {
        override fun run() {}

        override fun toString() =  "EmptyAction"
    }

    // Adapts a two-argument function to an array of combined values
    class ArrayZipFunction<T1, T2, R>(val function: FunctionConsumer) : Function<Array<Any?>, Unit> {
        /**
         * The two elements are passed in order. Any other array size throws
         * IllegalArgumentException.
         */
        override fun apply(os: Array<Any?>): Unit = when (os.size) {
            2 -> function.function.invoke(os[0], os[1])

            else -> throw IllegalArgumentException("Array of size 2 expected but got ${os.size}")
        }

    }
}
