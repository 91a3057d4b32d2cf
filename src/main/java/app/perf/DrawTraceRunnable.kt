/*
 * Holds three unrelated deferred actions behind one Runnable, chosen by the method code given at
 * construction. Code 0 stamps the first-draw time on an AppStartTrace, attaches experiment
 * sub-metrics, a foreground attribute, the draw counter and the session, and then logs the trace.
 * Code 1 pushes a Unit into an InterstitialAdManager's adClosedTrigger. Any other code fades in
 * three views of a StepThreeFragment. The target must match the code, since each branch casts it
 * with as.
 */
package app.perf

import androidx.activity.ViewAnimations

import app.ads.InterstitialAdManager
import app.steps.StepThreeFragment

import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.util.Timer
import com.google.firebase.perf.v1.TraceMetric

class DrawTraceRunnable(
    val target: Any,
    val method: Int
     ) : Runnable {

    override fun run() {
        // method picks the kind of target this runnable works on
        when(method) {
            0 -> {
                // A wrong target type throws ClassCastException here; after the cast, target is
                // smart-cast for the rest of the branch.
                target as AppStartTrace
                // Runs once: after firstDrawTime is set, later calls return here.
                if (target.firstDrawTime != null)
                    return
                target.firstDrawTime = Timer()
                // The duration is the first draw's time minus the class load's, e.g. 1500 - 1200
                // gives 300.
                target.experimentTtid.addSubtraces(
                    TraceMetric.newBuilder()
                        .setName("_experiment_onDrawFoQ")
                        .setClientStartTimeUs(target.getClassLoadTime().wallClockMicros)
                        .setDurationUs(
                            target.firstDrawTime.elapsedRealtimeMicros -
                                target.getClassLoadTime().elapsedRealtimeMicros
                        )
                        .build())
                // The process-start metric is added only when processStartTime is set.
                if (target.processStartTime != null) {
                    target.experimentTtid.addSubtraces(
                        TraceMetric.newBuilder()
                            .setName("_experiment_procStart_to_classLoad")
                            .setClientStartTimeUs(target.getClassLoadTime().wallClockMicros)
                            .setDurationUs(
                                target.getStartTimer().elapsedRealtimeMicros -
                                    target.getClassLoadTime().elapsedRealtimeMicros
                            )
                            .build())
                }
                // copyOnWrite gives the builder its own mutable instance before that instance is
                // changed directly through the static TraceMetric helper.
                target.experimentTtid.copyOnWrite()
                TraceMetric.getMutableCustomAttributesMap(target.experimentTtid.instance).put(
                    "systemDeterminedForeground",
                    if (target.systemForegroundCheck) "true" else "false"
                )
                target.experimentTtid.putCounters("onDrawCount",
                    target.onDrawCount)
                val session = target.startSession.sessionId()
                // Called again before the next direct access to instance, following the same rule
                // as above.
                target.experimentTtid.copyOnWrite()
                TraceMetric.addPerfSessions(target.experimentTtid.instance, session)
                target.logExperimentTrace(target.experimentTtid)
            }
            1 -> {
                target as InterstitialAdManager
                // Each run emits one event to the subscribers of adClosedTrigger.
                target.adClosedTrigger.onNext(Unit)
            }
            else -> {
                target as StepThreeFragment
                // The fragment may have been detached before this runs, so the views are touched
                // only while it is still added.
                if (target.isAdded) {
                    ViewAnimations.animateVisibility(target.binding.title, true)
                    ViewAnimations.animateVisibility(target.binding.progress, true)
                    ViewAnimations.animateVisibility(target.binding.subtitle, true)
                }
            }
        }
    }
}
