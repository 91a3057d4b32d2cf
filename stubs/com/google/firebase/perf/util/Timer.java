// Stand-in for Firebase Performance (not served): a point in time, as wall-clock microseconds and
// monotonic microseconds taken at construction.
package com.google.firebase.perf.util;

import android.os.SystemClock;

public final class Timer {
    public final long wallClockMicros;
    public final long elapsedRealtimeMicros;

    public Timer() {
        wallClockMicros = System.currentTimeMillis() * 1000L;
        elapsedRealtimeMicros = SystemClock.elapsedRealtimeNanos() / 1000L;
    }
}
