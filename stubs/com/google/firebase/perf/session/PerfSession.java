// Stand-in for Firebase Performance (not served): a performance session, known by its id.
package com.google.firebase.perf.session;

import java.util.UUID;

public final class PerfSession {
    private final String sessionId = UUID.randomUUID().toString().replace("-", "");

    /** The session as a metric records it: its id. */
    public String sessionId() {
        return sessionId;
    }
}
