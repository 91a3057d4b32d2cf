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
            da.b_2<remote.ConfigComponent> remoteConfigProvider,
            app.ui.motion.g_2 installations,
            da.b_2<z3.i_2> transportFactoryProvider,
            RemoteConfigManager remoteConfigManager,
            pa.a_2 configResolver,
            SessionManager sessionManager) {
        configResolver.c.b(firebaseApp.getContext());
    }

    public static FirebasePerformance getInstance() {
        return ComponentRegistry.getInstance().get(FirebasePerformance.class);
    }

    public Trace newTrace(String traceName) {
        return new Trace(traceName);
    }
}
