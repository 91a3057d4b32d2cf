// Stand-in for Firebase Performance (not served): the transport, which logs each metric (tag
// FirebasePerformance) instead of sending it.
package com.google.firebase.perf.transport;

import android.util.Log;

import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.TraceMetric;

public final class TransportManager {
    private static final TransportManager instance = new TransportManager();

    public static TransportManager getInstance() {
        return instance;
    }

    public void log(TraceMetric metric, ApplicationProcessState state) {
        Log.i("FirebasePerformance", "Logging trace metric " + metric + " for " + state);
    }
}
