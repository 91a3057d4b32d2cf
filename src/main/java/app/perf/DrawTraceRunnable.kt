package app.perf

import androidx.activity.ViewAnimations

import app.ads.InterstitialAdManager
import app.steps.StepThreeFragment

import com.google.firebase.perf.metrics.AppStartTrace

import ya.j_2

import za.m_2

class DrawTraceRunnable(
    val target: Any,
    val method: Int
     ) : Runnable {

    override fun run() {
        // method picks the kind of target this runnable works on
        when(method) {
            0 -> {
                // The cast throws ClassCastException if target does not match method.
                target as AppStartTrace
                // Runs once: after B is set, later calls return here.
                if (target.B != null)
                    return
                target.B = j_2()
                // The value is B.m minus b().m, e.g. 1500 - 1200 gives 300.
                target.p.p(
                    m_2.V()
                        .t("_experiment_onDrawFoQ")
                        .r(target.b().c)
                        .s(target.B.m - target.b().m)
                        .k())
                // The process-start metric is added only when s is set.
                if (target.s != null) {
                    target.p.p(
                        m_2.V()
                            .t("_experiment_procStart_to_classLoad")
                            .r(target.b().c)
                            .s(target.a().m - target.b().m)
                            .k())
                }
                target.p.m()
                m_2.G(target.p.m).put("systemDeterminedForeground",
                    if (target.G) "true" else "false")
                target.p.q("onDrawCount",
                    target.E)
                val session = target.C.a()
                target.p.m()
                m_2.H(target.p.m, session)
                target.k(target.p)
            }
            1 -> {
                target as InterstitialAdManager
                target.adClosedTrigger.onNext(Unit)
            }
            else -> {
                // Any method other than 0 or 1 expects a StepThreeFragment; another target throws
                // ClassCastException.
                target as StepThreeFragment
                if (target.isAdded) {
                    ViewAnimations.animateVisibility(target.binding.title, true)
                    ViewAnimations.animateVisibility(target.binding.progress, true)
                    ViewAnimations.animateVisibility(target.binding.subtitle, true)
                }
            }
        }
    }
}
