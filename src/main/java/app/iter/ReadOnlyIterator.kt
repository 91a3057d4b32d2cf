/*
 * Walks a SparseArrayCompat's values in index order, with no removal.
 */
package app.iter

import androidx.collection.SparseArrayCompat

class ReadOnlyIterator<T>(val list: SparseArrayCompat<T>) : Iterator<T?> {

    var index = 0

    final override fun hasNext() = index < list.size()

    final override fun next() = list.valueAt(index++)
}
