// Stand-in for Firebase Performance (not served), under the name the files give it: the
// library's logger; warnings reach logcat (tag FirebasePerformance) only when b is set.
package ra;

import android.util.Log;

public final class a_2 {
    private static final a_2 instance = new a_2();

    public boolean b;

    public static a_2 d() {
        return instance;
    }

    public void g(String format, Object... args) {
        if (b) {
            Log.w("FirebasePerformance", String.format(format, args));
        }
    }
}
