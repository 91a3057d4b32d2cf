// Stand-in for Firebase Performance (not served): hands out traces that log their duration; the
// instance is the component the Firebase app holds for this class.
package com.google.firebase.perf;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.session.SessionManager;

import registry.ComponentRegistry;

public class FirebasePerformance {
    public FirebasePerformance() {
    }

    /** The instance the performance component builds from its providers' values. */
    public FirebasePerformance(ComponentRegistry firebaseApp,
            com.google.firebase.inject.Provider<remote.ConfigComponent> remoteConfigProvider,
            com.google.firebase.installations.FirebaseInstallationsApi installations,
            com.google.firebase.inject.Provider<com.google.android.datatransport.TransportFactory>
                    transportFactoryProvider,
            RemoteConfigManager remoteConfigManager,
            com.google.firebase.perf.config.ConfigResolver configResolver,
            SessionManager sessionManager) {
        configResolver.deviceCacheManager.setContext(firebaseApp.getContext());
    }

    public static FirebasePerformance getInstance() {
        return ComponentRegistry.getInstance().get(FirebasePerformance.class);
    }

    public Trace newTrace(String traceName) {
        return new Trace(traceName);
    }
}
