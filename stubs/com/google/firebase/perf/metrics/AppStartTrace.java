// Stand-in for Firebase Performance (not served): the app start trace. It records when the first
// activity is created, started and resumed.
package com.google.firebase.perf.metrics;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Process;

import androidx.lifecycle.LifecycleObserver;

import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;

import java.util.List;
import java.util.concurrent.ExecutorService;

import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.util.Clock;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.TraceMetric;

/**
 * Records the first activity's create, start and resume times under its own lock, and records
 * creation only while the start is not marked as a background one. Firebase Performance builds and
 * sends an app start trace from these times, but this stub sends none.
 */
public class AppStartTrace implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /** Seconds the trace's background thread may stay idle, before the ten more it is given. */
    public static final long KEEP_ALIVE_SECONDS = 60L;
    public static volatile AppStartTrace instance;
    private static final Timer classLoadTime = new Timer();

    public final TransportManager transportManager;
    private final Clock clock;
    public final TraceMetric.Builder experimentTtid = TraceMetric.newBuilder().setName("app_start");
    public final PerfSession startSession = SessionManager.getInstance().perfSession();
    public boolean isRegisteredForLifecycleCallbacks;
    public Context appContext;
    public boolean systemForegroundCheck;
    public boolean startedFromBackground;
    public long onDrawCount;
    public Timer processStartTime;
    public Timer onCreateTime;
    public Timer onStartTime;
    public Timer onResumeTime;
    public Timer firstDrawTime;

    /**
     * This stub ignores the config resolver and the executor, unlike Firebase Performance, which
     * keeps the executor to log the app start trace off the main thread.
     */
    public AppStartTrace(TransportManager transport, Clock clock, com.google.firebase.perf.config.ConfigResolver configResolver,
            ExecutorService executor) {
        this.transportManager = transport;
        this.clock = clock;
    }

    /** Whether one of this app's processes runs in the foreground. */
    public static boolean isAnyAppProcessInForeground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.uid == Process.myUid()
                    && process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    /** Where the app start is measured from: the process start when known, else the class load. */
    public Timer getStartTimer() {
        return processStartTime != null ? processStartTime : getClassLoadTime();
    }

    public Timer getClassLoadTime() {
        return classLoadTime;
    }

    /** Logs the experiment trace built so far. */
    public void logExperimentTrace(TraceMetric.Builder builder) {
        transportManager.log(builder.build(), ApplicationProcessState.FOREGROUND_BACKGROUND);
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (onCreateTime == null && !startedFromBackground) {
            onCreateTime = clock.getTime();
        }
    }

    @Override
    public synchronized void onActivityStarted(Activity activity) {
        if (onCreateTime != null && onStartTime == null) {
            onStartTime = clock.getTime();
        }
    }

    @Override
    public synchronized void onActivityResumed(Activity activity) {
        if (onCreateTime != null && onResumeTime == null) {
            onResumeTime = clock.getTime();
        }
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

    /** Marks the start as a background one when no activity was created before it runs. */
    public static final class StartFromBackgroundRunnable implements Runnable {
        private final AppStartTrace trace;

        public StartFromBackgroundRunnable(AppStartTrace trace) {
            this.trace = trace;
        }

        @Override
        public void run() {
            synchronized (trace) {
                if (trace.onCreateTime == null) {
                    trace.startedFromBackground = true;
                }
            }
        }
    }
}
