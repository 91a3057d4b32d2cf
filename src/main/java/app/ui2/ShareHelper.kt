package app.ui2

import android.content.Context
import android.content.Intent
import android.widget.Toast
import logging.AppLog
import com.brivotra.skins.boys.R

/**
 * Starts [intent] if an activity can handle it; otherwise logs a warning and shows a toast.
 */
fun Context.startActivitySafely(intent: Intent) {
    // Checking resolveActivity first keeps startActivity from throwing ActivityNotFoundException
    // when no app matches.
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
    } else {
        AppLog.warn("No app found to handle intent=$intent.")
        Toast.makeText(this, R.string.oops, Toast.LENGTH_SHORT).show()
    }
}
