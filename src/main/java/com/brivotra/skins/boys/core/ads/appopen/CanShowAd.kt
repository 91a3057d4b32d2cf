package com.brivotra.skins.boys.core.ads.appopen

import androidx.databinding.ObservableBoolean

/** The main screen's name for readyToShow: once set, the app-open ad shows when the app returns to the foreground. */
val AppOpenManagerImpl.State.canShowAd: ObservableBoolean
    get() = readyToShow
