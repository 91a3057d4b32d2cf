// Stand-in for Firebase Performance (not served): the clock that makes timers.
package com.google.firebase.perf.util;

public final class Clock {
    public Timer getTime() {
        return new Timer();
    }
}
