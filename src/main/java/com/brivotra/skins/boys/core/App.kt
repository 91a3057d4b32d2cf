/*
 * Application class whose onCreate runs the base setup first, then plants a LogTree into AppLog so
 * logging goes through it.
 */
package com.brivotra.skins.boys.core

import androidx.appcompat.widget.VectorEnabledTintResources
import app.di.Value
import androidx.appcompat.app.AppCompatDelegate
import logging.AppLog
import trees.LogTree

class App : Value() {
    override fun onCreate() {
        super.onCreate()

        AppLog.plantTree(LogTree())

        // Static reads whose values are unused
        AppCompatDelegate.getDefaultNightMode()
        VectorEnabledTintResources.isCompatVectorFromResourcesEnabled()
    }
}
