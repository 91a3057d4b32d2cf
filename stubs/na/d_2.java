// Stand-in for Firebase Performance (not served), under the name the files give it: makes a new
// trace of the given name on the default instance.
package na;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;

public final class d_2 {
    private d_2() {
    }

    public static Trace a(String traceName) {
        return FirebasePerformance.getInstance().newTrace(traceName);
    }
}
