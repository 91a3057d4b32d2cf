/*
 * Hand-built dependency graph. Each dependency is a DoubleCheck-wrapped ProviderFactory tagged
 * with an integer id, and ProviderFactory.get switches on that id to build the object.
 * Dependencies that need others fetch them through this component's own providers. As a result,
 * the SharedPreferences and the analytics manager are built once and shared by their dependents.
 * The Android context comes from the ApplicationContextModule given to the constructor; get never
 * reads module.
 */
package app.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.brivotra.skins.boys.core.App
import com.brivotra.skins.boys.core.ads.appopen.AppOpenManager
import com.brivotra.skins.boys.core.ads.appopen.AppOpenManagerImpl
import app.ads.InterstitialAd
import app.ads.InterstitialAdManager
import manager.AdsManager
import modules.AppModule
import app.analytics.FirebaseAnalyticsTracker
import app.analytics.AnalyticsManager
import services.AnalyticsReporter
import services.AnalyticsReporterImpl
import services.ConsentStore
import app.analytics.PreferenceStore
import app.analytics.SharedPreferencesStore
import dagger.hilt.android.internal.Contexts
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DoubleCheck
import javax.inject.Provider

class AppComponentImpl(
    val dependencies: ApplicationContextModule,
    val module: AppModule,
) : AppComponent() {

    val self = this

    /**
     * Each dependency is wrapped once by DoubleCheck.provider, so its ProviderFactory id decides
     * which branch of get builds it.
     */
    val adsManager: Provider<AdsManager> = DoubleCheck.provider(ProviderFactory(self, PROVIDER_ID_ADS_MANAGER))
    val analyticsManager: Provider<AnalyticsManager> = DoubleCheck.provider(ProviderFactory(self, PROVIDER_ID_ANALYTICS_MANAGER))
    val interstitialAds: Provider<InterstitialAd> = DoubleCheck.provider(ProviderFactory(self, PROVIDER_ID_INTERSTITIAL_ADS))
    val sharedPreferences: Provider<SharedPreferences> = DoubleCheck.provider(ProviderFactory(self, PROVIDER_ID_SHARED_PREFERENCES))
    /**
     * Built from the value of the sharedPreferences provider, so it wraps the same
     * SharedPreferences instance.
     */
    val analyticsSender: Provider<PreferenceStore> = DoubleCheck.provider(ProviderFactory(self, PROVIDER_ID_ANALYTICS_SENDER))
    /**
     * Depends on analyticsManager, so its first get also builds the analytics tracker if nothing
     * has yet.
     */
    val appOpenManager: Provider<AppOpenManager> = DoubleCheck.provider(ProviderFactory(self, PROVIDER_ID_APP_OPEN_MANAGER))
    val analyticsReporter: Provider<AnalyticsReporter> = DoubleCheck.provider(ProviderFactory(self, PROVIDER_ID_ANALYTICS_REPORTER))
    val consentStore: Provider<ConsentStore> = DoubleCheck.provider(ProviderFactory(self, PROVIDER_ID_CONSENT_STORE))

    /**
     * The fragment get-context flag is not bound, so the set is always empty.
     */
    override fun getAppScope(): Set<Boolean> {
        return emptySet()
    }

    /**
     * Each call returns a new ServiceAdapter, but all of them reference this same component.
     */
    override fun getServiceAdapter(): ServiceAdapter = ServiceAdapter(self)

    /**
     * Nothing is injected; the body is empty.
     */
    override fun inject() {
    }

    // Creates the dependency that belongs to the given provider id.
    class ProviderFactory<T>(
        val component: AppComponentImpl,
        val providerId: Int,
    ) : Provider<T> {
        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            // The id must equal one of the companion constants. Any other value throws an
            // AssertionError carrying the id.
            return when (providerId) {
                PROVIDER_ID_ADS_MANAGER -> AdsManager() as T
                // The analytics manager is the Firebase analytics tracker.
                PROVIDER_ID_ANALYTICS_MANAGER -> {
                    // If the module yields no context, this fails at once with a
                    // NullPointerException instead of building a tracker.
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.dependencies)
                        ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                    FirebaseAnalyticsTracker(context) as T
                }
                PROVIDER_ID_INTERSTITIAL_ADS -> {
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.dependencies)
                        ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                    InterstitialAdManager(context) as T
                }
                PROVIDER_ID_SHARED_PREFERENCES -> {
                    // The Application is resolved from the module's context. The cast to App below
                    // throws ClassCastException if the application is any other class.
                    val application: Application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(component.dependencies))
                        ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                    val app = application as App
                    // The file name must stay the same or stored values are no longer found.
                    val preferences = app.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE)
                        ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                    preferences as T
                }
                PROVIDER_ID_ANALYTICS_SENDER -> {
                    // This goes through the DoubleCheck provider rather than building preferences
                    // anew, so the same instance is reused.
                    val preferences = component.sharedPreferences.get()
                    SharedPreferencesStore(preferences) as T
                }
                PROVIDER_ID_APP_OPEN_MANAGER -> {
                    val application: Application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(component.dependencies))
                        ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                    val app = application as App
                    // The context is fetched again, separately from the Application, and both go
                    // to the app-open manager.
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.dependencies)
                        ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                    // Same analytics provider as the reporter below, so both receive one shared
                    // tracker instance.
                    val analytics = component.analyticsManager.get()
                    AppOpenManagerImpl(app, context, analytics) as T
                }
                PROVIDER_ID_ANALYTICS_REPORTER -> {
                    val analytics = component.analyticsManager.get()
                    AnalyticsReporterImpl(analytics) as T
                }
                PROVIDER_ID_CONSENT_STORE -> ConsentStore() as T
                else -> throw AssertionError(providerId)
            }
        }
    }

    private companion object {
        const val PROVIDER_ID_ADS_MANAGER = 0
        const val PROVIDER_ID_ANALYTICS_MANAGER = 1
        const val PROVIDER_ID_INTERSTITIAL_ADS = 2
        /**
         * Ids 4 and 3 are out of field order. Only distinct values matter, because get matches by
         * value.
         */
        const val PROVIDER_ID_SHARED_PREFERENCES = 4
        const val PROVIDER_ID_ANALYTICS_SENDER = 3
        const val PROVIDER_ID_APP_OPEN_MANAGER = 5
        const val PROVIDER_ID_ANALYTICS_REPORTER = 6
        const val PROVIDER_ID_CONSENT_STORE = 7
    }
}
