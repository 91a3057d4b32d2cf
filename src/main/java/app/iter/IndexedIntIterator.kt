/*
 * Walks a SparseArrayCompat's keys in index order, which is ascending key order, as primitive
 * ints.
 */
package app.iter

import kotlin.collections.IntIterator

import androidx.collection.SparseArrayCompat

class IndexedIntIterator(val list: SparseArrayCompat<*>) : IntIterator() {

    var index = 0

    override fun hasNext() = index < list.size()

    override fun nextInt() = list.keyAt(index++)
}
