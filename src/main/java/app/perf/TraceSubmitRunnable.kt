package app.perf

import androidx.activity.ViewAnimations

import app.steps.StepTwoFragment

import com.google.firebase.perf.metrics.AppStartTrace

import za.d_2
import za.m_2

class TraceSubmitRunnable(
    val target: Any,
    val method: Int
) : Runnable {

    override fun run() {
        // method picks the kind of target this runnable works on
        when(method) {
            0 -> {
                target as AppStartTrace
                val appStartTimer = m_2.V()
                // Total span from a() to w, e.g. 2000 - 500 gives 1500.
                val durationMetric = target.w.m - target.a().m
                val networkRequestMetrics = mutableListOf<m_2>()
                networkRequestMetrics += m_2.V()
                    .t("_astui")
                    .r(target.a().c)
                    .s(target.u.m - target.a().m)
                    .k()
                // Both sub-metrics need v; without it only _astui is added.
                target.v?.let {
                    networkRequestMetrics += m_2.V()
                        .t("_astfd")
                        .r(target.u.c)
                        .s(target.v.m - target.u.m)
                        .k()
                    networkRequestMetrics += m_2.V()
                        .t("_asti")
                        .r(target.v.c)
                        .s(target.w.m - target.v.m)
                        .k()
                }
                // k() is called only at submission, after the sub-metrics and session are
                // attached.
                appStartTimer
                    .t("_as")
                    .r(target.a().c)
                    .s(durationMetric)
                appStartTimer.m()
                m_2.F(appStartTimer.m, networkRequestMetrics)
                val session = target.C.a()
                appStartTimer.m()
                m_2.H(appStartTimer.m, session)
                target.m.c(
                    appStartTimer.k(),
                    d_2.FOREGROUND_BACKGROUND
                )
            }
            else -> {
                // Any method other than 0 expects a StepTwoFragment; another target throws
                // ClassCastException.
                target as StepTwoFragment
                if (target.isAdded) {
                    ViewAnimations.animateVisibility(target.binding.title, false, 400L)
                }
            }
        }
    }
}
