/*
 * Starts a remote config fetch as soon as it is constructed, and exposes a signal that fires when
 * that fetch completes. Construction looks up the config component, applies 60-second settings on
 * the config's executor, and attaches a listener that emits on readySubject.
 */
package app.analytics

import app.base.Subject
import rx.flowable.BaseFlowable
import registry.ComponentRegistry
import remote.ApplySettingsTask
import remote.ConfigComponent
import remote.ConfigSettings
import com.google.android.gms.tasks.Tasks

internal class RemoteConfigController(analyticsManager: AnalyticsManager) :
    RemoteConfigSignalProvider {
    val analytics = analyticsManager

    // Subject to notify when fetch is complete
    val readySubject = Subject<Unit>()

    init {
        // Initialize Remote Config
        val config = ComponentRegistry.getInstance().get(ConfigComponent::class.java).get("firebase")
        val clear = ConfigSettings.Builder()
        clear.setDurationSeconds(60)
        val settings = ConfigSettings(clear)

        Tasks.call(config.executor, ApplySettingsTask(config, settings))
        config.fetchConfig().addOnCompleteListener(FetchCompleteListener(this))
    }


    /**
     * This runs after init, but it only aliases readySubject, which is set before the fetch
     * starts.
     */
    private val readySignal = readySubject
    override fun getReadySignal(): BaseFlowable<Unit> = readySignal
}
