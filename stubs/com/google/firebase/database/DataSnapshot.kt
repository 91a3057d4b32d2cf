// Stand-in for the Firebase Realtime Database (not served): a node's value, as maps (objects),
// lists (arrays), strings, longs, doubles and booleans.
package com.google.firebase.database

class DataSnapshot(val value: Any?) {
    /** One snapshot per entry of an array, in order, or of an object, by key (integer keys first). */
    val children: Iterable<DataSnapshot>
        get() = when (value) {
            is Map<*, *> -> value.entries.map { it.key.toString() to it.value }
                .sortedWith(compareBy({ it.first.toIntOrNull() ?: Int.MAX_VALUE }, { it.first }))
                .map { DataSnapshot(it.second) }
            is List<*> -> value.map { DataSnapshot(it) }
            else -> emptyList()
        }
}
