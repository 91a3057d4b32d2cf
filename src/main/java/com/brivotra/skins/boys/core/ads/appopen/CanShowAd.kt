package com.brivotra.skins.boys.core.ads.appopen

import androidx.databinding.ObservableBoolean
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.core.Observable as EventStream

/** The main screen's name for readyToShow: once set, the app-open ad shows when the app returns to the foreground. */
val AppOpenManagerImpl.State.canShowAd: ObservableBoolean
    get() = readyToShow

/** The welcome screen's names for the triggers: an ad load ended (loaded or failed), an ad show ended. */
val AppOpenManagerImpl.State.onAdLoaded: EventStream<Unit>
    get() = loadedTrigger
/**
 * Exposed as plain Observables, so welcome-screen code can only subscribe; emitting stays with the
 * manager through emit.
 */
val AppOpenManagerImpl.State.onAdClosed: EventStream<Unit>
    get() = showTrigger

/** The triggers' name for onNext, as the manager calls it. */
internal fun <T : Any> PublishSubject<T>.emit(value: T) = onNext(value)
