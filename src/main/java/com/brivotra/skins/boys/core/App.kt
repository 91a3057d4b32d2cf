package com.brivotra.skins.boys.core

import androidx.appcompat.widget.t2_2
import app.di.Value
import compat.CompatDelegate
import logging.AppLog
import trees.LogTree

class App : Value() {
    override fun onCreate() {
        super.onCreate()

        // The log tree is planted before anything else so later startup code can log through it.
        AppLog.plantTree(LogTree())

        // Static reads whose values are unused
        CompatDelegate.sharedState
        t2_2.a
    }
}
