// Stand-in for the Firebase Realtime Database (not served): a node's value, as maps (objects),
// lists (arrays), strings, longs, doubles and booleans.
package com.google.firebase.database

class DataSnapshot(val value: Any?) {
    /** One snapshot per entry of an object or an array, in order. */
    val children: Iterable<DataSnapshot>
        get() = when (value) {
            is Map<*, *> -> value.values.map { DataSnapshot(it) }
            is List<*> -> value.map { DataSnapshot(it) }
            else -> emptyList()
        }
}
