package app.permission

import android.content.Intent
import androidx.activity.result.ActivityResult
import contract.ResultParser

class ActivityResultParser : ResultParser<Intent, Any>() {
    /**
     * Code and intent are passed through unchanged, so callers must check the result code
     * themselves.
     */
    override fun parseResult(intent: Intent?, resultCode: Int): Any = ActivityResult(resultCode, intent)
}
