/*
 * Loads and shows app-open ads, and tracks the foreground activity so an ad has somewhere to
 * appear. It registers itself for activity callbacks, which keep currentActivity on the last
 * started or resumed activity. It also observes the process lifecycle, whose onStart may show an
 * ad. loadAd keeps at most one ad in State.appOpenAd, and showAd consumes it and reloads after
 * dismissal. Waiters listen on loadedTrigger and showTrigger, which fire when each load or show
 * attempt ends, whether or not it succeeded.
 */
package com.brivotra.skins.boys.core.ads.appopen

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import io.reactivex.rxjava3.subjects.PublishSubject
import com.brivotra.skins.boys.R
import com.brivotra.skins.boys.core.App
import androidx.core.os.bundleOf
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.AdRequest
import app.analytics.AnalyticsManager
import openad.OpenAd
import io.reactivex.rxjava3.core.Observable as EventStream
import app.ui.BackHandlingActivity as BaseActivity

class AppOpenManagerImpl(
    application: App,
    val context: Context,
    val analyticsManager: AnalyticsManager,
) : AppOpenManager,
    Application.ActivityLifecycleCallbacks,
    DefaultLifecycleObserver {

    /**
     * Subjects this class emits on; State receives them typed only as streams, so its readers can
     * subscribe but cannot emit.
     */
    val loadedTrigger = PublishSubject.create<Unit>()
    val showTrigger = PublishSubject.create<Unit>()

    /**
     * Each instance registers itself here, so every instance receives every activity and process
     * event.
     */
    init {
        application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override val state = State(loadedTrigger, showTrigger)

    /**
     * readyToShow gates the automatic show in onStart, adShowing is true from show until
     * dismissal, currentActivity is the tracked activity, and appOpenAd is the loaded ad not yet
     * consumed.
     */
    data class State(
        val loadedTrigger: EventStream<Unit>,
        val showTrigger: EventStream<Unit>,
        val readyToShow: ObservableBoolean = ObservableBoolean(),
        val adShowing: ObservableBoolean = ObservableBoolean(),
        val currentActivity: ObservableField<Activity> = ObservableField(),
        val appOpenAd: ObservableField<OpenAd> = ObservableField(),
    )

    /**
     * Shows the held ad on the current activity when both exist; otherwise it emits showTrigger at
     * once so waiters are not left hanging.
     */
    override fun showAd() {

        state.appOpenAd.get()?.let { ad ->
            getCurrentAdActivity()?.let { activity ->
                ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
                    // The ad is cleared before loadAd runs because loadAd returns early while an
                    // ad is held, which would skip the reload.
                    override fun onAdDismissedFullScreenContent() {

                        if (state.appOpenAd.get() != null) {
                            state.appOpenAd.set(null)
                        }

                        state.adShowing.set(false)

                        // Notify success
                        showTrigger.emit(Unit)

                        // Preload next ad
                        loadAd()
                    }

                    // A failed show still emits showTrigger so waiters are released, but adShowing
                    // is left unchanged. The ad that failed is dropped, so the next show loads anew.
                    override fun onAdFailedToShowFullScreenContent(error: AdError) {
                        state.appOpenAd.set(null)
                        showTrigger.emit(Unit)
                    }

                    // Only this callback sets adShowing to true; dismissal sets it back.
                    override fun onAdShowedFullScreenContent() {
                        state.adShowing.set(true)
                    }
                })
                ad.show(activity)
            } ?: run {
                // No activity available
                showTrigger.emit(Unit)
            }
            loadAd()
        } ?: run {
            // No ad available
            showTrigger.emit(Unit)
        }

        // If no ad was held, this starts a fresh load; if one is still held, the guard in loadAd
        // makes it a no-op.
        loadAd()
    }

    /**
     * Requests one ad for the R.string.app_open unit unless one is already held. Both outcomes
     * emit loadedTrigger, so waiters resume whether or not an ad arrived.
     */
    override fun loadAd() {
        if (state.appOpenAd.get() != null) return

        OpenAd.load(
            context,
            context.getString(R.string.app_open),
            AdRequest.Builder().build(),
            object : OpenAd.LoadCallback() {
                override fun onAdLoaded(ad: OpenAd) {
                    // Only a different instance replaces the held one.
                    if (ad !== state.appOpenAd.get()) {
                        state.appOpenAd.set(ad)
                    }
                    loadedTrigger.emit(Unit)
                }

                // appOpenAd stays null on failure, so the next loadAd call tries again.
                override fun onAdFailedToLoad(p0: LoadAdError) {
                    loadedTrigger.emit(Unit)
                }
            }
        )
    }

    /**
     * Returns the tracked activity only if it is a BaseActivity, else null. Each call also logs a
     * master_current_activity event, so onStart followed by showAd logs it twice.
     */
    fun getCurrentAdActivity(): BaseActivity? {
        val activity = state.currentActivity.get()

        // source is the last dot segment of localClassName, so ui.main.MainActivity gives
        // MainActivity. An empty segment is replaced by a fixed label, and a null activity gives
        // null.
        analyticsManager.logEvent(
            bundleOf(
                "source" to activity?.localClassName?.split(".")?.last()?.ifEmpty { "hz" },
            ),
            "master_current_activity",
        )

        return activity as? BaseActivity
    }

    // Lifecycle callbacks
    override fun onActivityCreated(p0: Activity, p1: Bundle?) {}
    override fun onActivityDestroyed(p0: Activity) {
        // A destroyed activity is no longer held, so it and its views can be freed.
        if (p0 == state.currentActivity.get()) state.currentActivity.set(null)
    }

    /**
     * Both started and resumed set the field, and pause or stop never clear it, so a stopped
     * activity stays current until it is destroyed.
     */
    override fun onActivityStarted(activity: Activity) {
        if (activity != state.currentActivity.get()){
            state.currentActivity.set(activity)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity != state.currentActivity.get()){
            state.currentActivity.set(activity)
        }
    }

    override fun onActivityPaused(p0: Activity) {}
    override fun onActivityStopped(p0: Activity) {}
    override fun onActivitySaveInstanceState(p0: Activity, p1: Bundle) {}

    // Lifecycle observer
    override fun onStart(owner: LifecycleOwner) {
        // Runs when the process comes to the foreground, and shows only if readyToShow is set and
        // the tracked activity is a BaseActivity.
        if (state.readyToShow.get() && getCurrentAdActivity() != null) {
            showAd()
        }
    }

    override fun onCreate(owner: LifecycleOwner) {}
    override fun onResume(owner: LifecycleOwner) {}
    override fun onPause(owner: LifecycleOwner) {}
    override fun onStop(owner: LifecycleOwner) {}
    override fun onDestroy(owner: LifecycleOwner) {}
}
