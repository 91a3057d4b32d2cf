// Stand-in for Firebase Performance (not served): keeps the context whose preferences hold the
// performance settings.
package com.google.firebase.perf.config;

import android.content.Context;
import android.content.SharedPreferences;

public final class DeviceCacheManager {
    private SharedPreferences preferences;

    public synchronized void b(Context context) {
        if (preferences == null && context != null) {
            preferences = context.getSharedPreferences("FirebasePerfSharedPrefs", Context.MODE_PRIVATE);
        }
    }
}
