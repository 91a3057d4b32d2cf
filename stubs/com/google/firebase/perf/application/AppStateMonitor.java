// Stand-in for Firebase Performance (not served): the app state monitor. Registered as activity
// lifecycle callbacks (isRegisteredForLifecycleCallbacks records that), it tells the cold-start
// subscribers once, when the first activity resumes.
package com.google.firebase.perf.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class AppStateMonitor implements Application.ActivityLifecycleCallbacks {
    /** A listener told when the app starts cold. */
    public interface AppColdStartCallback {
        void onAppColdStart();
    }

    private static final AppStateMonitor instance = new AppStateMonitor();

    public boolean isRegisteredForLifecycleCallbacks;
    public final Set<AppColdStartCallback> appColdStartSubscribers = new LinkedHashSet<>();
    private boolean coldStart = true;

    public static AppStateMonitor getInstance() {
        return instance;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (!coldStart) {
            return;
        }
        coldStart = false;
        List<AppColdStartCallback> listeners;
        synchronized (appColdStartSubscribers) {
            listeners = new ArrayList<>(appColdStartSubscribers);
        }
        for (AppColdStartCallback listener : listeners) {
            listener.onAppColdStart();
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

    /**
     * A no-op here; Firebase's monitor marks the app backgrounded once its last activity stops.
     */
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
