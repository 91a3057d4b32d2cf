package app.analytics

import tasks.OnCompleteListener
import tasks.Task

internal class FetchCompleteListener(val owner: RemoteConfigController) : OnCompleteListener {
    /**
     * The event is logged before the ready signal is emitted.
     */
    override fun onComplete(task: Task) {
        owner.analytics.logEvent(null, "remote_config_completed")
        owner.readySubject.emit(Unit)
    }
}
