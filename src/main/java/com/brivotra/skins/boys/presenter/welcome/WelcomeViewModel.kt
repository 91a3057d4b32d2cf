/*
 * Decides when the welcome screen may show the app-open ad and when it should move on. It waits
 * until both the remote config ready signal and the ad manager's loaded signal have arrived. Then
 * it either shows the ad or, when canShowAd is false, emits the close trigger at once. A real ad
 * close also emits that trigger, so the activity watches one stream, State.onAdClosedTrigger, for
 * both cases.
 */
package com.brivotra.skins.boys.presenter.welcome

import androidx.databinding.ObservableBoolean
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.brivotra.skins.boys.core.ads.appopen.AppOpenManager
import com.brivotra.skins.boys.core.ads.appopen.onAdClosed
import com.brivotra.skins.boys.core.ads.appopen.onAdLoaded
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject
import app.analytics.AnalyticsManager
import services.FirebaseManager
import app.analytics.RemoteConfigSignalProvider
import viewmodel.BaseViewModel

@HiltViewModel
class WelcomeViewModel @Inject constructor(
    firebaseManager: FirebaseManager,
    private val remoteConfig: RemoteConfigSignalProvider,
    private val appOpenManager: AppOpenManager,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    private val startupTrace: Trace by lazy {
        FirebasePerformance.getInstance().newTrace("welcome_vm_trace")
    }

    private val adClosedSubject: PublishSubject<Unit> = PublishSubject.create()

    val state: State = State(onAdClosedTrigger = adClosedSubject)

    init {
        startupTrace.start()
        firebaseManager.fetchToken()

        // combineLatest first emits once both sources have emitted, then again on each later
        // emission of either source, so a second ad-loaded signal runs this check again.
        addDisposable(
            Observable.combineLatest(
                Observable.fromPublisher(remoteConfig.getReadySignal()),
                appOpenManager.state.onAdLoaded
            ) { _: Unit, _: Unit -> }
                .subscribe {
                    if (state.canShowAd.get()) {
                        // The startup trace is stopped only on this show branch.
                        startupTrace.stop()
                        appOpenManager.showAd()
                    } else {
                        analyticsManager.logEvent(null, "master_cant_show_app_open")
                        adClosedSubject.onNext(Unit)
                    }
                }
        )

        addDisposable(
            appOpenManager.state.onAdClosed
                .subscribe {
                    adClosedSubject.onNext(Unit)
                }
        )
    }

    data class State(
        val canShowAd: ObservableBoolean = ObservableBoolean(true),
        val onAdClosedTrigger: Observable<Unit>
    )
}
