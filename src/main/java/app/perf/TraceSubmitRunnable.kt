/*
 * Picks one of two deferred actions by method code, like DrawTraceRunnable. Code 0 builds the _as
 * app-start metric from an AppStartTrace's recorded timers, attaches phase sub-metrics and the
 * session, and hands the metric to the transport manager. Any other code fades out a
 * StepTwoFragment's title. The target is cast with as, so it must match the code.
 */
package app.perf

import androidx.activity.ViewAnimations

import app.steps.StepTwoFragment

import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.TraceMetric

class TraceSubmitRunnable(
    val target: Any,
    val method: Int
) : Runnable {

    override fun run() {
        // method picks the kind of target this runnable works on
        when(method) {
            0 -> {
                target as AppStartTrace
                val appStartMetric = TraceMetric.newBuilder()
                // Total span from the start timer to onResumeTime, e.g. 2000 - 500 gives 1500.
                val durationUs = target.onResumeTime.elapsedRealtimeMicros -
                    target.getStartTimer().elapsedRealtimeMicros
                val subtraces = mutableListOf<TraceMetric>()
                // _astui spans the start timer to onCreateTime; for example, 500 to 800 gives 300.
                subtraces += TraceMetric.newBuilder()
                    .setName("_astui")
                    .setClientStartTimeUs(target.getStartTimer().wallClockMicros)
                    .setDurationUs(
                        target.onCreateTime.elapsedRealtimeMicros -
                            target.getStartTimer().elapsedRealtimeMicros
                    )
                    .build()
                // Both sub-metrics need onStartTime; without it only _astui is added.
                target.onStartTime?.let {
                    // _astfd spans onCreateTime to onStartTime; for example, 800 to 1200 gives
                    // 400.
                    subtraces += TraceMetric.newBuilder()
                        .setName("_astfd")
                        .setClientStartTimeUs(target.onCreateTime.wallClockMicros)
                        .setDurationUs(
                            target.onStartTime.elapsedRealtimeMicros -
                                target.onCreateTime.elapsedRealtimeMicros
                        )
                        .build()
                    // _asti spans onStartTime to onResumeTime; for example, 1200 to 2000 gives
                    // 800, and with the two phases above that sums to the 1500 total.
                    subtraces += TraceMetric.newBuilder()
                        .setName("_asti")
                        .setClientStartTimeUs(target.onStartTime.wallClockMicros)
                        .setDurationUs(
                            target.onResumeTime.elapsedRealtimeMicros -
                                target.onStartTime.elapsedRealtimeMicros
                        )
                        .build()
                }
                // build() is called only at submission, after the sub-metrics and session are
                // attached.
                appStartMetric
                    .setName("_as")
                    .setClientStartTimeUs(target.getStartTimer().wallClockMicros)
                    .setDurationUs(durationUs)
                // copyOnWrite gives the builder a private mutable instance before the subtraces
                // and sessions are added straight onto it.
                appStartMetric.copyOnWrite()
                TraceMetric.addAllSubtraces(appStartMetric.instance, subtraces)
                val session = target.startSession.sessionId()
                appStartMetric.copyOnWrite()
                TraceMetric.addPerfSessions(appStartMetric.instance, session)
                // The finished metric is logged with FOREGROUND_BACKGROUND as its process state.
                target.transportManager.log(
                    appStartMetric.build(),
                    ApplicationProcessState.FOREGROUND_BACKGROUND
                )
            }
            else -> {
                target as StepTwoFragment
                // The title is animated to hidden only while the fragment is still added.
                if (target.isAdded) {
                    ViewAnimations.animateVisibility(target.binding.title, false, 400L)
                }
            }
        }
    }
}
