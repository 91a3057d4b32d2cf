package app.analytics

import rx.flowable.BaseFlowable

/**
 * Provides a signal that is emitted once the remote config request has completed.
 */
interface RemoteConfigSignalProvider {
    /**
     * Implementations return a flowable that emits Unit when the request completes.
     */
    fun getReadySignal(): BaseFlowable<Unit>
}
