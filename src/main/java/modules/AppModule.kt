package modules

import app.analytics.AnalyticsManager
import app.analytics.RemoteConfigController
import app.analytics.RemoteConfigSignalProvider

/**
 * The app module handed to the app component. The component's graph builds an instance of a type
 * from a public function of this module whose name starts with "provide" and that returns it, with
 * the function's arguments from the graph.
 */
class AppModule {
    /** The remote config of the welcome screen: it starts fetching when built. */
    fun provideRemoteConfig(analytics: AnalyticsManager): RemoteConfigSignalProvider =
        RemoteConfigController(analytics)
}
