package app.iter

import app.iter.j_2

class ReadOnlyIterator<T>(val list: j_2<T>) : Iterator<T?> {

    var index = 0

    final override fun hasNext() = index < list.h()

    /**
     * Post-increment returns the element at index, then moves to the next one.
     */
    final override fun next() = list.i(index++)
}
