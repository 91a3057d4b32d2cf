// Stand-in for Firebase Performance (not served): the library's logger; warnings reach logcat (tag
// FirebasePerformance) only when logcatEnabled is set.
package com.google.firebase.perf.logging;

import android.util.Log;

public final class AndroidLogger {
    private static final AndroidLogger instance = new AndroidLogger();

    public boolean logcatEnabled;

    public static AndroidLogger getInstance() {
        return instance;
    }

    public void warn(String format, Object... args) {
        if (logcatEnabled) {
            Log.w("FirebasePerformance", String.format(format, args));
        }
    }
}
