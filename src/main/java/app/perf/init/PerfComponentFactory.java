/*
 * Builds a new FirebasePerformance instance from seven injected providers each time get() is
 * called. The constructor only stores the providers, so nothing is resolved until get(). get()
 * then pulls one value from each provider and passes them positionally to the FirebasePerformance
 * constructor. That argument order is the contract between the two, and swapping fields would
 * mismatch or fail to compile. Two of the values are themselves Provider objects, handed over
 * unresolved rather than as finished instances.
 */
package app.perf.init;

import remote.ConfigComponent;

import com.google.android.datatransport.TransportFactory;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.injection.ConfigResolverProvider;
import com.google.firebase.perf.injection.FirebaseAppProvider;
import com.google.firebase.perf.injection.InstallationsProvider;
import com.google.firebase.perf.injection.RemoteConfigComponentProvider;
import com.google.firebase.perf.injection.RemoteConfigManagerProvider;
import com.google.firebase.perf.injection.SessionManagerProvider;
import com.google.firebase.perf.injection.TransportFactoryProvider;
import com.google.firebase.perf.session.SessionManager;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class PerfComponentFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<registry.ComponentRegistry> firebaseAppProvider;

    // Yields a Provider of ConfigComponent, not a ConfigComponent, so the inner lookup is left to
    // FirebasePerformance.
    public final javax.inject.Provider<Provider<ConfigComponent>> remoteConfigComponentProvider;

    public final javax.inject.Provider<FirebaseInstallationsApi> installationsProvider;

    // Same double wrapping as the remote config field: the TransportFactory itself is not fetched
    // here.
    public final javax.inject.Provider<Provider<TransportFactory>> transportFactoryProvider;

    public final javax.inject.Provider<RemoteConfigManager> remoteConfigManagerProvider;

    public final javax.inject.Provider<ConfigResolver> configResolverProvider;

    public final javax.inject.Provider<SessionManager> sessionManagerProvider;

    // Each typed injection provider is stored as a plain javax.inject.Provider; no value is
    // fetched yet.
    public PerfComponentFactory(FirebaseAppProvider firebaseAppProvider,
          RemoteConfigComponentProvider remoteConfigComponentProvider,
          InstallationsProvider installationsProvider,
          TransportFactoryProvider transportFactoryProvider,
          RemoteConfigManagerProvider remoteConfigManagerProvider,
          ConfigResolverProvider configResolverProvider,
          SessionManagerProvider sessionManagerProvider) {
        this.firebaseAppProvider = firebaseAppProvider;
        this.remoteConfigComponentProvider = remoteConfigComponentProvider;
        this.installationsProvider = installationsProvider;
        this.transportFactoryProvider = transportFactoryProvider;
        this.remoteConfigManagerProvider = remoteConfigManagerProvider;
        this.configResolverProvider = configResolverProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public final Object get() {
        // No caching: every call resolves all seven providers again and returns a fresh
        // FirebasePerformance.
        return new com.google.firebase.perf.FirebasePerformance(firebaseAppProvider.get(), remoteConfigComponentProvider.get(), installationsProvider.get(), transportFactoryProvider.get(), remoteConfigManagerProvider.get(), configResolverProvider.get(), sessionManagerProvider.get());
    }
}
