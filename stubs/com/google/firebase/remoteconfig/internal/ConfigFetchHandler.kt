// Stand-in for Firebase Remote Config's fetch handler (not served), which merged library code
// calls from a continuation, so the given task has completed: with no network, a fetch brings
// nothing and completes at once.
package com.google.firebase.remoteconfig.internal

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class ConfigFetchHandler {
    fun fetchIfCacheExpired(minimumFetchIntervalInSeconds: Long, task: Task<Any?>, customHeaders: Map<String, String>): Task<Map<String, String>> =
        Tasks.forResult(emptyMap())
}
