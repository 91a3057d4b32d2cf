// Stand-in for Firebase Performance (not served), under the name the files give it: a point in
// time, as wall-clock microseconds (c) and monotonic microseconds (m) taken at construction.
package ya;

import android.os.SystemClock;

public final class j_2 {
    public final long c;
    public final long m;

    public j_2() {
        c = System.currentTimeMillis() * 1000L;
        m = SystemClock.elapsedRealtimeNanos() / 1000L;
    }
}
