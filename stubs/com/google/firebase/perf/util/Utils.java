// Stand-in for Firebase Performance (not served): whether the app's manifest asks for performance
// logging in logcat.
package com.google.firebase.perf.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class Utils {
    private Utils() {
    }

    public static boolean isDebugLoggingEnabled(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData != null && info.metaData.getBoolean("performance_logcat", false);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
