// Stand-in for Firebase Remote Config (not served): no network, so a fetch brings no new values;
// it completes on the main looper, telling whether anything was activated.
package com.google.firebase.remoteconfig

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class FirebaseRemoteConfig internal constructor(val namespace: String) {
    /** Runs settings changes in order, off the main thread. */
    val executor: Executor = Executors.newSingleThreadExecutor()

    /** Fetches and activates: with nothing fetched, nothing is activated. */
    fun fetchConfig(): Task<Boolean> {
        val result = TaskCompletionSource<Boolean>()
        Handler(Looper.getMainLooper()).post { result.setResult(false) }
        return result.task
    }
}
