/*
 * Cold-start callback that forces the performance component to be built by requesting it from the
 * component registry, and turns an IllegalStateException from that lookup into a warning.
 */
package app.perf.init;

import com.google.firebase.perf.application.AppStateMonitor;
import com.google.firebase.perf.logging.AndroidLogger;

public final class AppReadyListener implements AppStateMonitor.AppColdStartCallback {
    public static final AndroidLogger logger = AndroidLogger.getInstance();

    @Override
    public final void onAppColdStart() {
        try {
            // Requesting the component makes sure it gets created.
            registry.ComponentRegistry.getInstance().get(com.google.firebase.perf.FirebasePerformance.class);
        } catch (IllegalStateException e) {
            // Only logged, so a cold start without an initialized app carries on, just without
            // metrics.
            logger.warn(
                    "FirebaseApp is not initialized. Firebase Performance will not be collecting any "
                            + "performance metrics until initialized. %s",
                    e);
        }
    }
}
