package app.iter

import kotlin.collections.IntIterator

import app.iter.j_2

class IndexedIntIterator(val list: j_2<*>) : IntIterator() {

    var index = 0

    override fun hasNext() = index < list.h()

    /**
     * Post-increment reads at index, then advances; call hasNext first.
     */
    override fun nextInt() = list.f(index++)
}
