package com.brivotra.skins.boys.core.ads.appopen

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.d_2
import androidx.lifecycle.n
import androidx.lifecycle.w_2
import app.base.AdLoadingProcessor
import com.brivotra.skins.boys.R
import com.brivotra.skins.boys.core.App
import util.MapUtils
import adsdk.AdFailure
import adsdk.ContentCallback
import adsdk.LoadFailure
import adsdk.LoadRequest
import app.analytics.AnalyticsManager
import openad.OpenAd
import stream.EventStream
import app.ui.BackHandlingActivity

class AppOpenManagerImpl(
    application: App,
    val context: Context,
    val analyticsManager: AnalyticsManager,
) : AppOpenManager,
    Application.ActivityLifecycleCallbacks,
    d_2 {

    val loadedTrigger = AdLoadingProcessor<Unit>()
    val showTrigger = AdLoadingProcessor<Unit>()

    /**
     * Registering here means this object tracks activities and process lifecycle from construction
     * on.
     */
    init {
        application.registerActivityLifecycleCallbacks(this)
        w_2.t.q.a(this)
    }

    override val state = State(loadedTrigger, showTrigger)

    data class State(
        val loadedTrigger: EventStream<Unit>,
        val showTrigger: EventStream<Unit>,
        val readyToShow: ObservableBoolean = ObservableBoolean(),
        val adShowing: ObservableBoolean = ObservableBoolean(),
        val currentActivity: ObservableField<Activity> = ObservableField(),
        val appOpenAd: ObservableField<OpenAd> = ObservableField(),
    )

    override fun showAd() {

        // Every path through showAd emits showTrigger once, whether an ad is shown, no activity
        // exists, or no ad is loaded.
        state.appOpenAd.get()?.let { ad ->
            getCurrentAdActivity()?.let { activity ->
                ad.setFullScreenContentCallback(object : ContentCallback() {
                    override fun onDismissed() {

                        // Clearing the stored ad after dismissal lets loadAd fetch a new one,
                        // since loadAd returns early while an ad is held.
                        if (state.appOpenAd.get() != null) {
                            state.appOpenAd.set(null)
                            // Observers are read under the field's lock, then notified outside it.
                            val callbacks = synchronized(state.appOpenAd) { state.appOpenAd.c }
                            callbacks?.b(0, state.appOpenAd)
                        }

                        state.adShowing.set(false)

                        // Notify success
                        showTrigger.emit(Unit)

                        // Preload next ad
                        loadAd()
                    }

                    // A failed show still emits showTrigger so waiters are released, but adShowing
                    // is left unchanged.
                    override fun onShowFailed(error: AdFailure) {
                        showTrigger.emit(Unit)
                    }

                    override fun onShown() {
                        state.adShowing.set(true)
                    }
                })
                ad.show(activity)
            } ?: run {
                // No activity available
                showTrigger.emit(Unit)
            }
            // This loadAd returns immediately while the current ad is still stored.
            loadAd()
        } ?: run {
            // No ad available
            showTrigger.emit(Unit)
        }

        loadAd()
    }

    /**
     * Only one ad is held at a time; a call while one is stored does nothing.
     */
    override fun loadAd() {
        if (state.appOpenAd.get() != null) return

        OpenAd.load(
            context,
            context.getString(R.string.app_open),
            LoadRequest(LoadRequest.Builder()),
            object : OpenAd.LoadCallback() {
                override fun onAdLoaded(ad: OpenAd) {
                    // Observers are notified only when the stored ad actually changes.
                    if (ad !== state.appOpenAd.get()) {
                        state.appOpenAd.set(ad)
                        val callbacks = synchronized(state.appOpenAd) { state.appOpenAd.c }
                        callbacks?.b(0, state.appOpenAd)
                    }
                    // loadedTrigger fires on both success and failure, so waiters never block on a
                    // failed load.
                    loadedTrigger.emit(Unit)
                }

                override fun onAdFailedToLoad(p0: LoadFailure) {
                    loadedTrigger.emit(Unit)
                }
            }
        )
    }

    fun getCurrentAdActivity(): BackHandlingActivity? {
        val activity = state.currentActivity.get()

        analyticsManager.logEvent(
            MapUtils.mapOf(
                "source" to activity?.localClassName?.split(".")?.last()?.ifEmpty { "hz" },
            ),
            "master_current_activity",
        )

        // Activities not extending BaseActivity count as no activity, so no ad is shown over them.
        return activity as? BackHandlingActivity
    }

    // Lifecycle callbacks
    override fun onActivityCreated(p0: Activity, p1: Bundle?) {}
    override fun onActivityDestroyed(p0: Activity) {}

    /**
     * Started and resumed both record the activity, notifying observers only on change.
     */
    override fun onActivityStarted(activity: Activity) {
        if (activity != state.currentActivity.get()){
            state.currentActivity.set(activity)
            val callbacks = synchronized(state.currentActivity) { state.currentActivity.c }
            callbacks?.b(0, state.currentActivity)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity != state.currentActivity.get()){
            state.currentActivity.set(activity)
            val callbacks = synchronized(state.currentActivity) { state.currentActivity.c }
            callbacks?.b(0, state.currentActivity)
        }
    }

    override fun onActivityPaused(p0: Activity) {}
    override fun onActivityStopped(p0: Activity) {}
    override fun onActivitySaveInstanceState(p0: Activity, p1: Bundle) {}

    // Lifecycle observer
    override fun i(owner: n) {
        // Shows the ad only when readyToShow is set and a BaseActivity is current.
        if (state.readyToShow.get() && getCurrentAdActivity() != null) {
            showAd()
        }
    }

    override fun f(owner: n) {}
    override fun c(owner: n) {}
    override fun d(owner: n) {}
    override fun g(owner: n) {}
    override fun h(owner: n) {}
}
