package app.perf.init;

import bb.m_2;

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
public final class PerfComponentFactory implements pc.b_2 {
    public final cd.a_2<f8.e_2> firebaseAppProvider;

    public final cd.a_2<da.b_2<m_2>> dataProvider;

    public final cd.a_2<g_2> executorProvider;

    public final cd.a_2<da.b_2<i_2>> remoteConfigProvider;

    public final cd.a_2<RemoteConfigManager> remoteConfigManagerProvider;

    public final cd.a_2<pa.a_2> perfConfigProvider;

    public final cd.a_2<SessionManager> sessionManagerProvider;

    public PerfComponentFactory(c_2 firebaseAppProvider,
          qa.e_2 dataProvider,
          qa.d_2 executorProvider,
          h_2 remoteConfigProvider,
          qa.f_2 remoteConfigManagerProvider,
          qa.b_2 perfConfigProvider,
          qa.g_2 sessionManagerProvider) {
        // Each argument must be a cd.a_2 or the cast throws here. The element type is not checked
        // until get() unpacks it.
        this.firebaseAppProvider = (cd.a_2) firebaseAppProvider;
        this.dataProvider = (cd.a_2) dataProvider;
        this.executorProvider = (cd.a_2) executorProvider;
        this.remoteConfigProvider = (cd.a_2) remoteConfigProvider;
        this.remoteConfigManagerProvider = (cd.a_2) remoteConfigManagerProvider;
        this.perfConfigProvider = (cd.a_2) perfConfigProvider;
        this.sessionManagerProvider = (cd.a_2) sessionManagerProvider;
    }

    @Override
    public final Object get() {
        // Provider order must match the PerfComponent constructor's parameter order.
        return new PerfComponent(firebaseAppProvider.get(), dataProvider.get(), executorProvider.get(), remoteConfigProvider.get(), remoteConfigManagerProvider.get(), perfConfigProvider.get(), sessionManagerProvider.get());
    }
}
