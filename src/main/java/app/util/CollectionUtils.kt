package app.util

import java.util.Collections
import kotlin.jvm.internal.Intrinsics

object CollectionUtils {


    /**
     * Returns an unmodifiable copy of the given [Map].
     */
    @JvmStatic
    fun <K, V> unmodifiableCopy(data: HashMap<K, V>): Map<K, V> {
        // The map is copied first, so later changes to the argument do not show through the
        // returned view, and the view itself rejects writes.
        return Collections.unmodifiableMap(HashMap(data))
    }

    @JvmStatic
    fun sourceName(sourceCode: Int): String {
        // Only codes 1 and 2 are named; every other value yields the text "null".
        return when (sourceCode) {
            1 -> "User"
            2 -> "Server"
            else -> "null"
        }

    }

    /**
     * Checks the iterable and the function against null under the given parameter names
     * and returns the iterable's iterator.
     */
    @JvmStatic
    fun checkedIterator(
        iterable: Iterable<*>?,
        iterableName: String,
        function: Function1<*, *>?,
        functionName: String
    ): Iterator<*> {
        // Both checks throw with the given parameter name when the argument is null, so the
        // iterator call below never sees a null iterable.
        Intrinsics.checkNotNullParameter(iterable, iterableName)
        Intrinsics.checkNotNullParameter(function, functionName)
        return iterable!!.iterator()
    }

}
