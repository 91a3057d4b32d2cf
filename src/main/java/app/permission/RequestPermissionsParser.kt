/*
 * Turns a permission-request result Intent into a map from each permission name to whether it was
 * granted, and launches the caller's Intent unchanged. A result code other than RESULT_OK, a null
 * Intent, or a missing names or results array gives an empty map.
 */
package app.permission

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContract

class RequestPermissionsParser : ActivityResultContract<Intent, Map<String, Boolean>>() {
    override fun createIntent(context: Context, input: Intent): Intent = input

    override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean> {
        if (resultCode != Activity.RESULT_OK) return emptyMap()

        if (intent == null) return emptyMap()

        val permissions =
            intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
        val grantResults =
            intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")

        // zip stops at the shorter list, so unmatched names or results are dropped, and toMap
        // keeps the last value for a repeated name.
        return if (grantResults == null ||
            permissions == null
        ) emptyMap() else permissions.filterNotNull().zip(grantResults.map { it == PackageManager.PERMISSION_GRANTED })
            .toMap()
    }
}
