// Stand-in for Firebase Performance (not served): the app start trace. It records when the first
// activity is created (u), started (v) and resumed (w); the members the files read keep the names
// the files give them.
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

import c3.r_2;
import xa.g_2;
import ya.j_2;
import za.d_2;
import za.m_2;

public class AppStartTrace implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /** Seconds the trace's background thread may stay idle, before the ten more it is given. */
    public static final long I = 60L;
    public static volatile AppStartTrace J;
    private static final j_2 classLoadTime = new j_2();

    public final g_2 m;
    private final r_2 clock;
    public final m_2.Builder p = m_2.V().t("app_start");
    public final PerfSession C = SessionManager.getInstance().perfSession();
    public boolean c;
    public Context q;
    public boolean G;
    public boolean startedFromBackground;
    public long E;
    public j_2 s;
    public j_2 u;
    public j_2 v;
    public j_2 w;
    public j_2 B;

    public AppStartTrace(g_2 transport, r_2 clock, pa.a_2 configResolver, ExecutorService executor) {
        this.m = transport;
        this.clock = clock;
    }

    /** Whether one of this app's processes runs in the foreground. */
    public static boolean j(Context context) {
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
    public j_2 a() {
        return s != null ? s : b();
    }

    public j_2 b() {
        return classLoadTime;
    }

    /** Logs the experiment trace built so far. */
    public void k(m_2.Builder builder) {
        m.c(builder.k(), d_2.FOREGROUND_BACKGROUND);
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (u == null && !startedFromBackground) {
            u = clock.getTime();
        }
    }

    @Override
    public synchronized void onActivityStarted(Activity activity) {
        if (u != null && v == null) {
            v = clock.getTime();
        }
    }

    @Override
    public synchronized void onActivityResumed(Activity activity) {
        if (u != null && w == null) {
            w = clock.getTime();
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
    public static final class b_2 implements Runnable {
        private final AppStartTrace trace;

        public b_2(AppStartTrace trace) {
            this.trace = trace;
        }

        @Override
        public void run() {
            synchronized (trace) {
                if (trace.u == null) {
                    trace.startedFromBackground = true;
                }
            }
        }
    }
}
