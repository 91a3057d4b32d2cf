package app.perf.init;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.firebase.StartupTime;
import com.google.firebase.perf.application.AppStateMonitor;
import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.util.Clock;
import com.google.firebase.perf.util.Utils;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Sets up app state monitoring, the app start trace and gauge collection at startup.
 */
public final class PerformanceInitializer {

    /**
     * Wires up app state monitoring, the app start trace and gauge collection. The start trace is
     * set up only when startupTime is non-null.
     */
    public PerformanceInitializer(
            registry.ComponentRegistry firebaseApp,
            StartupTime startupTime,
            Executor executor) {
        Context appContext = firebaseApp.getContext();

        ConfigResolver perfConfig = ConfigResolver.getInstance();
        ConfigResolver.logger.logcatEnabled = Utils.isDebugLoggingEnabled(appContext);
        perfConfig.deviceCacheManager.setContext(appContext);

        AppStateMonitor appStateMonitor = AppStateMonitor.getInstance();
        // Locking the monitor keeps lifecycle callbacks from being registered twice. The flag stays
        // false when the context is not an Application, so a later call tries again.
        synchronized (appStateMonitor) {
            if (!appStateMonitor.isRegisteredForLifecycleCallbacks) {
                Context applicationContext = appContext.getApplicationContext();
                if (applicationContext instanceof Application) {
                    ((Application) applicationContext).registerActivityLifecycleCallbacks(appStateMonitor);
                    appStateMonitor.isRegisteredForLifecycleCallbacks = true;
                }
            }
        }

        AppReadyListener listener = new AppReadyListener();
        // The listener list has its own lock, separate from the monitor's.
        synchronized (appStateMonitor.appColdStartSubscribers) {
            appStateMonitor.appColdStartSubscribers.add(listener);
        }

        if (startupTime != null) {
            AppStartTrace appStartTrace;
            if (AppStartTrace.instance != null) {
                appStartTrace = AppStartTrace.instance;
            } else {
                TransportManager transport = TransportManager.getInstance();
                Clock clock = new Clock();
                // The shared trace is created only once.
                if (AppStartTrace.instance == null) {
                    // Double-checked so only one thread builds the shared trace. Its executor runs
                    // tasks one at a time and lets an idle thread end after
                    // AppStartTrace.KEEP_ALIVE_SECONDS plus ten seconds.
                    synchronized (AppStartTrace.class) {
                        if (AppStartTrace.instance == null) {
                            AppStartTrace.instance = new AppStartTrace(transport, clock,
                                    ConfigResolver.getInstance(),
                                    new ThreadPoolExecutor(0, 1, AppStartTrace.KEEP_ALIVE_SECONDS + 10L,
                                    TimeUnit.SECONDS, new LinkedBlockingQueue()));
                        }
                    }
                }
                appStartTrace = AppStartTrace.instance;
            }
            // Same once-only guard for the trace. The flag is set only after the callbacks are
            // registered.
            synchronized (appStartTrace) {
                if (!appStartTrace.isRegisteredForLifecycleCallbacks) {
                    ProcessLifecycleOwner.get().getLifecycle().addObserver(appStartTrace);
                    Context applicationContext = appContext.getApplicationContext();
                    if (applicationContext instanceof Application) {
                        ((Application) applicationContext).registerActivityLifecycleCallbacks(appStartTrace);
                        // Once systemForegroundCheck is true it stays true, since it is only ORed
                        // with the foreground check's result.
                        appStartTrace.systemForegroundCheck = appStartTrace.systemForegroundCheck
                                || AppStartTrace.isAnyAppProcessInForeground(applicationContext);
                        appStartTrace.isRegisteredForLifecycleCallbacks = true;
                        appStartTrace.appContext = applicationContext;
                    }
                }
            }

            // Runs on every construction, outside the once-only guard above.
            executor.execute(new AppStartTrace.StartFromBackgroundRunnable(appStartTrace));
        }

        SessionManager.getInstance().initializeGaugeCollection();
    }
}
