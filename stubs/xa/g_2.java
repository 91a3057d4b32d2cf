// Stand-in for Firebase Performance (not served), under the name the files give it: the
// transport, which logs each metric (tag FirebasePerformance) instead of sending it.
package xa;

import android.util.Log;

import za.d_2;
import za.m_2;

public final class g_2 {
    public static final g_2 D = new g_2();

    public void c(m_2 metric, d_2 state) {
        Log.i("FirebasePerformance", "Logging trace metric " + metric + " for " + state);
    }
}
