// Stand-in for Firebase Performance (not served): a trace measures the time from start() to
// stop() and logs its name and duration (tag FirebasePerformance); nothing is sent.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;
import android.util.Log;

public class Trace {
    private final String name;
    private long startMillis = -1;
    private boolean stopped;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        if (startMillis >= 0) {
            Log.w("FirebasePerformance", "Trace '" + name + "' is running already; second start ignored");
            return;
        }
        startMillis = SystemClock.elapsedRealtime();
        Log.i("FirebasePerformance", "Trace '" + name + "' started");
    }

    public void stop() {
        if (startMillis < 0 || stopped) {
            Log.w("FirebasePerformance", "Trace '" + name + "' is not running; stop ignored");
            return;
        }
        stopped = true;
        Log.i("FirebasePerformance", "Trace '" + name + "' stopped after " + (SystemClock.elapsedRealtime() - startMillis) + " ms");
    }
}
