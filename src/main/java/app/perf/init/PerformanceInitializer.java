package app.perf.init;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ProcessLifecycleOwner;

import c3.r_2;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.session.SessionManager;

import f8.g_2;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import ya.k_2;

/**
 * Sets up app state monitoring, the app start trace and gauge collection at startup.
 */
public final class PerformanceInitializer {

    /**
     * Wires up app state monitoring, the app start trace and gauge collection. The start trace is
     * set up only when installations is non-null.
     */
    public PerformanceInitializer(
            registry.ComponentRegistry firebaseApp,
            g_2 installations,
            Executor executor) {
        Context appContext = firebaseApp.getContext();

        pa.a_2 perfConfig = pa.a_2.e();
        pa.a_2.d.b = k_2.a(appContext);
        perfConfig.c.b(appContext);

        oa.a_2 appStateMonitor = oa.a_2.a();
        // Locking the monitor keeps lifecycle callbacks from being registered twice. A stays false
        // when the context is not an Application, so a later call tries again.
        synchronized (appStateMonitor) {
            if (!appStateMonitor.A) {
                Context applicationContext = appContext.getApplicationContext();
                if (applicationContext instanceof Application) {
                    ((Application) applicationContext).registerActivityLifecycleCallbacks(appStateMonitor);
                    appStateMonitor.A = true;
                }
            }
        }

        AppReadyListener listener = new AppReadyListener();
        // The listener list has its own lock, separate from the monitor's.
        synchronized (appStateMonitor.r) {
            appStateMonitor.r.add(listener);
        }

        if (installations != null) {
            AppStartTrace appStartTrace;
            if (AppStartTrace.J != null) {
                appStartTrace = AppStartTrace.J;
            } else {
                xa.g_2 transport = xa.g_2.D;
                r_2 clock = new r_2();
                // The shared trace is created only once.
                if (AppStartTrace.J == null) {
                    // Double-checked so only one thread builds the shared trace. Its executor runs
                    // tasks one at a time and lets an idle thread end after AppStartTrace.I plus
                    // ten seconds.
                    synchronized (AppStartTrace.class) {
                        if (AppStartTrace.J == null) {
                            AppStartTrace.J = new AppStartTrace(transport, clock, pa.a_2.e(),
                                    new ThreadPoolExecutor(0, 1, AppStartTrace.I + 10L, TimeUnit.SECONDS,
                                    new LinkedBlockingQueue()));
                        }
                    }
                }
                appStartTrace = AppStartTrace.J;
            }
            // Same once-only guard for the trace. c is set only after the callbacks are
            // registered.
            synchronized (appStartTrace) {
                if (!appStartTrace.c) {
                    ProcessLifecycleOwner.get().getLifecycle().addObserver(appStartTrace);
                    Context applicationContext = appContext.getApplicationContext();
                    if (applicationContext instanceof Application) {
                        ((Application) applicationContext).registerActivityLifecycleCallbacks(appStartTrace);
                        // Once G is true it stays true, since it is only ORed with j's result.
                        appStartTrace.G = appStartTrace.G || AppStartTrace.j(applicationContext);
                        appStartTrace.c = true;
                        appStartTrace.q = applicationContext;
                    }
                }
            }

            // Runs on every construction, outside the once-only guard above.
            executor.execute(new AppStartTrace.b_2(appStartTrace));
        }

        SessionManager.getInstance().initializeGaugeCollection();
    }
}
