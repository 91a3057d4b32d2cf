/*
 * Reacts to the end of a remote config fetch, whether it succeeded or failed, by logging an
 * analytics event and then emitting on the owner's ready subject.
 */
package app.analytics

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

internal class FetchCompleteListener(val owner: RemoteConfigController) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        owner.analytics.logEvent(null, "remote_config_completed")
        owner.readySubject.emit(Unit)
    }
}
