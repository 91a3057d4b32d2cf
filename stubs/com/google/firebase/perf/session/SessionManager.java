// Stand-in for Firebase Performance (not served): holds the current performance session; gauges
// (CPU, memory) are not collected.
package com.google.firebase.perf.session;

public final class SessionManager {
    private static final SessionManager instance = new SessionManager();

    private final PerfSession perfSession = new PerfSession();

    public static SessionManager getInstance() {
        return instance;
    }

    public PerfSession perfSession() {
        return perfSession;
    }

    public void initializeGaugeCollection() {
    }
}
