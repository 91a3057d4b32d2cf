/*
 * Copies incoming rollout assignments into Crashlytics user metadata, truncating long values. A
 * background write is queued only when the stored list changes.
 */
package app.runtime

import android.util.Log
import app.rollouts.RolloutsState
import app.rollouts.RolloutsStateListener
import metadata.RolloutAssignmentRecordValue
import metadata.RolloutsWriteTask
import metadata.UserMetadata

/**
 * Syncs rollout assignments to Crashlytics [UserMetadata].
 */
class CrashlyticsRolloutsListener(val userMetadata: UserMetadata) : RolloutsStateListener {

    override fun updateRolloutsState(rolloutsState: RolloutsState) {
        // A 300-character value keeps its first 256 characters. A value of 256 or fewer characters
        // passes through unchanged.
        val assignments = rolloutsState.rolloutAssignments.map { rolloutAssignment ->
            RolloutAssignmentRecordValue(
                rolloutAssignment.rolloutId,
                rolloutAssignment.parameterKey,
                // Parameter values are capped at 256 characters
                rolloutAssignment.parameterValue.let { if (it.length > 256) it.substring(0, 256) else it },
                rolloutAssignment.variantId,
                rolloutAssignment.templateVersion
            )
        }

        // Holding the lock makes the update and the read one step. No other code that locks this
        // object can change the list in between.
        synchronized(userMetadata.rollouts) {
            // Returns whether anything changed. When it returns false, no write task is submitted.
            if (userMetadata.rollouts.updateRolloutAssignmentList(assignments)) {
                val updatedAssignments = userMetadata.rollouts.rolloutAssignmentList
                userMetadata.backgroundWorker.submit(RolloutsWriteTask(userMetadata, updatedAssignments))
            }
        }

        // Logs only when debug logging is enabled for the FirebaseCrashlytics tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Updated Crashlytics Rollout State", null)
        }
    }
}
