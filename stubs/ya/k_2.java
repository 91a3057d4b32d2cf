// Stand-in for Firebase Performance (not served), under the name the files give it: whether the
// app's manifest asks for performance logging in logcat.
package ya;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class k_2 {
    private k_2() {
    }

    public static boolean a(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData != null && info.metaData.getBoolean("performance_logcat", false);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
