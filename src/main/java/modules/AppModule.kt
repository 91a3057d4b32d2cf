package modules

import app.analytics.AnalyticsManager
import app.analytics.RemoteConfigSignalProvider
import app.analytics.RemoteConfigController

/**
 * The app module handed to the app component: each provide function builds a fresh instance of its
 * return type from the component's bindings.
 */
class AppModule {
    fun provideRemoteConfig(analytics: AnalyticsManager): RemoteConfigSignalProvider =
        RemoteConfigController(analytics)
}
