package app.perf.init;

public final class AppReadyListener implements oa.a_2.a_3 {
    public static final ra.a_2 logger = ra.a_2.d();

    /**
     * If the default app is not initialized yet, this only logs and returns.
     */
    @Override
    public final void a() {
        try {
            // Requesting the component makes sure it gets created.
            registry.ComponentRegistry.getInstance().get(com.google.firebase.perf.FirebasePerformance.class);
        } catch (IllegalStateException e) {
            logger.g(
                    "FirebaseApp is not initialized. Firebase Performance will not be collecting any "
                            + "performance metrics until initialized. %s",
                    e);
        }
    }
}
