package app.perf.init;

import remote.ConfigComponent;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import app.ui.motion.g_2;

import qa.c_2;
import qa.h_2;

import z3.i_2;

/**
 * Builds a new PerfComponent on every get() call, taking a fresh value from each provider. It
 * caches nothing itself.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class PerfComponentFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<registry.ComponentRegistry> firebaseAppProvider;

    public final javax.inject.Provider<da.b_2<ConfigComponent>> dataProvider;

    public final javax.inject.Provider<g_2> executorProvider;

    public final javax.inject.Provider<da.b_2<i_2>> remoteConfigProvider;

    public final javax.inject.Provider<RemoteConfigManager> remoteConfigManagerProvider;

    public final javax.inject.Provider<pa.a_2> perfConfigProvider;

    public final javax.inject.Provider<SessionManager> sessionManagerProvider;

    public PerfComponentFactory(c_2 firebaseAppProvider,
          qa.e_2 dataProvider,
          qa.d_2 executorProvider,
          h_2 remoteConfigProvider,
          qa.f_2 remoteConfigManagerProvider,
          qa.b_2 perfConfigProvider,
          qa.g_2 sessionManagerProvider) {
        // Each argument must be a Provider or the cast throws here. The element type is not checked
        // until get() unpacks it.
        this.firebaseAppProvider = (javax.inject.Provider) firebaseAppProvider;
        this.dataProvider = (javax.inject.Provider) dataProvider;
        this.executorProvider = (javax.inject.Provider) executorProvider;
        this.remoteConfigProvider = (javax.inject.Provider) remoteConfigProvider;
        this.remoteConfigManagerProvider = (javax.inject.Provider) remoteConfigManagerProvider;
        this.perfConfigProvider = (javax.inject.Provider) perfConfigProvider;
        this.sessionManagerProvider = (javax.inject.Provider) sessionManagerProvider;
    }

    @Override
    public final Object get() {
        // Provider order must match the PerfComponent constructor's parameter order.
        return new com.google.firebase.perf.FirebasePerformance(firebaseAppProvider.get(), dataProvider.get(), executorProvider.get(), remoteConfigProvider.get(), remoteConfigManagerProvider.get(), perfConfigProvider.get(), sessionManagerProvider.get());
    }
}
