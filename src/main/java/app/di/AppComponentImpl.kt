package app.di

import android.app.Application
import android.content.SharedPreferences
import com.brivotra.skins.boys.core.App
import com.brivotra.skins.boys.core.ads.appopen.AppOpenManager
import com.brivotra.skins.boys.core.ads.appopen.AppOpenManagerImpl
import app.ads.InterstitialAd
import app.ads.InterstitialAdManager
import manager.AdsManager
import modules.AppModule
import services.AdsSettings
import services.AnalyticsManager
import services.AnalyticsReporter
import services.AnalyticsReporterImpl
import services.ConsentStore
import services.PreferencesRepository
import services.PreferencesStore

class AppComponentImpl(
    val dependencies: mc.a_2,
    val module: AppModule,
) : AppComponent() {

    val self = this

    /**
     * Each dependency is wrapped once by pc.a_2.a, so its ProviderFactory id decides which branch
     * of get builds it.
     */
    val adsManager: pc.b_2<AdsManager> = pc.a_2.a(ProviderFactory(self, PROVIDER_ID_ADS_MANAGER))
    val analyticsManager: pc.b_2<AnalyticsManager> = pc.a_2.a(ProviderFactory(self, PROVIDER_ID_ANALYTICS_MANAGER))
    val interstitialAds: pc.b_2<InterstitialAd> = pc.a_2.a(ProviderFactory(self, PROVIDER_ID_INTERSTITIAL_ADS))
    val sharedPreferences: pc.b_2<SharedPreferences> = pc.a_2.a(ProviderFactory(self, PROVIDER_ID_SHARED_PREFERENCES))
    /**
     * Built from the shared preferences provider, so it depends on that entry being declared
     * above.
     */
    val analyticsSender: pc.b_2<PreferencesRepository> = pc.a_2.a(ProviderFactory(self, PROVIDER_ID_ANALYTICS_SENDER))
    val appOpenManager: pc.b_2<AppOpenManager> = pc.a_2.a(ProviderFactory(self, PROVIDER_ID_APP_OPEN_MANAGER))
    val analyticsReporter: pc.b_2<AnalyticsReporter> = pc.a_2.a(ProviderFactory(self, PROVIDER_ID_ANALYTICS_REPORTER))
    val consentStore: pc.b_2<ConsentStore> = pc.a_2.a(ProviderFactory(self, PROVIDER_ID_CONSENT_STORE))

    /**
     * The value read into n is not used; the scope returned is always c8.l_2.u.
     */
    override fun getAppScope(): c8.l_2 {
        val n = c8.f_2.n
        return c8.l_2.u
    }

    override fun getServiceAdapter(): ServiceAdapter = ServiceAdapter(self)

    /**
     * Intentionally empty: this component has no members to inject.
     */
    override fun inject() {
    }

    // Creates the dependency that belongs to the given provider id.
    class ProviderFactory<T>(
        val component: AppComponentImpl,
        val providerId: Int,
    ) : pc.b_2<T> {
        /**
         * The casts are unchecked because the factory's type parameter must match the id's branch;
         * a mismatched pair fails only where the result is used.
         */
        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            // Any id without a branch throws an AssertionError carrying that id.
            return when (providerId) {
                PROVIDER_ID_ADS_MANAGER -> AdsManager() as T
                // This id produces AdsSettings, not an analytics class, so the field name and the
                // built type differ.
                PROVIDER_ID_ANALYTICS_MANAGER -> {
                    val context = component.dependencies.a
                        ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                    AdsSettings(context) as T
                }
                PROVIDER_ID_INTERSTITIAL_ADS -> {
                    val context = component.dependencies.a
                        ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                    InterstitialAdManager(context) as T
                }
                PROVIDER_ID_SHARED_PREFERENCES -> {
                    // Fails if the application is not an App, because of the cast on the next
                    // line.
                    val application: Application = f8.b_2.d(component.dependencies.a)
                        ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                    val app = application as App
                    // Mode 0 is private mode; the file name must stay the same or stored values
                    // are no longer found.
                    val preferences = app.getSharedPreferences("shared_prefs", 0)
                        ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                    preferences as T
                }
                PROVIDER_ID_ANALYTICS_SENDER -> {
                    val preferences = component.sharedPreferences.get()
                    PreferencesStore(preferences) as T
                }
                PROVIDER_ID_APP_OPEN_MANAGER -> {
                    val application: Application = f8.b_2.d(component.dependencies.a)
                        ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                    val app = application as App
                    val context = component.dependencies.a
                        ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                    // Goes through the component's provider, so the analytics instance comes from
                    // the same wrapped provider as the other consumers.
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
         * The ids are not in declaration order, 3 and 4 are swapped, so look up each id by name,
         * not by position.
         */
        const val PROVIDER_ID_SHARED_PREFERENCES = 4
        const val PROVIDER_ID_ANALYTICS_SENDER = 3
        const val PROVIDER_ID_APP_OPEN_MANAGER = 5
        const val PROVIDER_ID_ANALYTICS_REPORTER = 6
        const val PROVIDER_ID_CONSENT_STORE = 7
    }
}
