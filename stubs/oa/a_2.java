// Stand-in for Firebase Performance (not served), under the name the files give it: the app state
// monitor. Registered as activity lifecycle callbacks (A records that), it tells the cold-start
// listeners (r) once, when the first activity resumes.
package oa;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class a_2 implements Application.ActivityLifecycleCallbacks {
    /** A listener told when the app starts cold. */
    public interface a_3 {
        void a();
    }

    private static final a_2 instance = new a_2();

    public boolean A;
    public final Set<a_3> r = new LinkedHashSet<>();
    private boolean coldStart = true;

    public static a_2 a() {
        return instance;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (!coldStart) {
            return;
        }
        coldStart = false;
        List<a_3> listeners;
        synchronized (r) {
            listeners = new ArrayList<>(r);
        }
        for (a_3 listener : listeners) {
            listener.a();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
