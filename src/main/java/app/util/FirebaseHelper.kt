package app.util

import android.database.Cursor
import codec.TypeHandler
import logging.AppLog
import support.CursorStore
import com.google.android.gms.tasks.OnFailureListener

/**
 * Cursor reading, failure logging and small map and naming helpers.
 */
object FirebaseHelper : CursorStore.Function<Cursor, Long>, OnFailureListener {
    /**
     * Reads the first column of the next row, or returns null when no row is left.
     */
    override fun apply(cursor: Cursor?): Long? {
        // The cursor must not be null; each call advances it by one row, so repeated calls walk
        // the result set until null marks the end.
        return if (!cursor!!.moveToNext()) null else cursor.getLong(0)
    }

    /** When a failure occurs, log it.  */
    override fun onFailure(exception: Exception) {
        // Only logs the failure; nothing is retried or rethrown.
        AppLog.e(exception, "Error retrieving device token in FirebaseManager")
    }

    /** Creates a map holding a single entry for the given class.  */
    @JvmStatic
    fun <K> createClassMap(
        keyType: Class<K>,
        valueType: TypeHandler
    ): HashMap<Class<out K>, TypeHandler> {
        // The key type is widened to any subclass of K, so more handlers for subtypes can be added
        // to the returned map later.
        val classMap = hashMapOf<Class<out K>, TypeHandler>()
        classMap[keyType] = valueType
        return classMap
    }

    /** A helper method for creating and putting empty lists in maps.  */
    @JvmStatic
    fun <P, K> putNewList(
        map: LinkedHashMap<P, MutableList<K>>,
        path: P
    ): ArrayList<K> {
        // Any list already stored under the path is replaced, not appended to.
        val childList = ArrayList<K>()
        map[path] = childList
        return childList
    }


    @JvmStatic
    fun operationName(op: Int): String {
        // Codes 1 to 4 have names; any other code yields the text "null", not a null reference.
        return when (op) {
            1 -> "Overwrite"
            2 -> "Merge"
            3 -> "AckUserWrite"
            4 -> "ListenComplete"
            else -> "null"
        }
    }
}
