// Stand-in for the Firebase Realtime Database (not served): a path in the database. A listener
// gets the node's value parsed from the data file, on the main looper (a missing node as an empty
// snapshot); an unreadable file cancels it. A removed listener gets nothing more.
package com.google.firebase.database

import android.content.Context
import android.os.Handler
import android.os.Looper
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

class DatabaseReference internal constructor(private val context: Context, private val path: List<String>) {

    /**
     * Any path passes here; Firebase rejects keys holding '.', '#', '$', '[' or ']'.
     */
    fun child(pathString: String): DatabaseReference =
        DatabaseReference(context, path + pathString.split('/').filter { it.isNotEmpty() })

    fun addValueEventListener(listener: ValueEventListener): ValueEventListener {
        listeners += listener
        Handler(Looper.getMainLooper()).post {
            if (listener !in listeners) return@post
            val root = try {
                readFile()
            } catch (e: Exception) {
                listener.onCancelled(DatabaseError(DatabaseError.UNREADABLE_DATA, "Unreadable data file", e.toString()))
                return@post
            }
            val node = path.fold(root as Any?) { value, key ->
                when (value) {
                    is Map<*, *> -> value[key]
                    is List<*> -> key.toIntOrNull()?.let { value.getOrNull(it) }
                    else -> null
                }
            }
            listener.onDataChange(DataSnapshot(node))
        }
        return listener
    }

    fun removeEventListener(listener: ValueEventListener) {
        // Removes it at every path here; Firebase removes it only at this path.
        listeners -= listener
    }

    private fun readFile(): Any? {
        val id = context.resources.getIdentifier(DATA_FILE, "raw", context.packageName)
        val text = context.resources.openRawResource(id).bufferedReader().use { it.readText() }
        return toValue(JSONTokener(text).nextValue())
    }

    private fun toValue(json: Any?): Any? = when (json) {
        is JSONObject -> HashMap<String, Any?>().also { map -> json.keys().forEach { map[it] = toValue(json.get(it)) } }
        is JSONArray -> ArrayList<Any?>().also { list -> for (i in 0 until json.length()) list.add(toValue(json.get(i))) }
        is Int -> json.toLong()
        JSONObject.NULL -> null
        else -> json
    }

    companion object {
        const val DATA_FILE = "firebase_database"

        /** The listeners added and not removed, whatever their path. */
        private val listeners = HashSet<ValueEventListener>()
    }
}
