/*
 * Passes the given Intent through unchanged as the launch intent, and wraps the returned result
 * code and data Intent in an ActivityResult that is typed as Any.
 */
package app.permission

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract

class ActivityResultParser : ActivityResultContract<Intent, Any>() {
    override fun createIntent(context: Context, input: Intent): Intent = input

    override fun parseResult(resultCode: Int, intent: Intent?): Any = ActivityResult(resultCode, intent)
}
