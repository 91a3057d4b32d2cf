// Stand-in for Firebase Performance (not served): the device cache, given the app's context; no
// performance settings are cached, so it keeps nothing.
package com.google.firebase.perf.config;

import android.content.Context;

public final class DeviceCacheManager {
    public synchronized void setContext(Context context) {
    }
}
