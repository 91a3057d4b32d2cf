/*
 * Holds no layout and loads no ads. While attached, it registers as an observer of the lifecycle
 * reached through its context. getState always returns null.
 */
package com.brivotra.skins.boys.core.ads.nativead

import android.content.Context
import android.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.base.AdLoadingProcessor

class NativeBannerView : ConstraintLayout, LifecycleObserver {

    protected constructor() : super(null, null)

    /**
     * Resolved on each read from the context or one ContextThemeWrapper's base context; null
     * leaves attach and detach without effect.
     */
    private val lifecycle: Lifecycle?
        get() = (context as? LifecycleOwner)?.lifecycle
            ?: (context as? ContextThemeWrapper)?.baseContext?.let { it as? LifecycleOwner }?.lifecycle

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        lifecycle?.addObserver(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifecycle?.removeObserver(this)
    }

    fun setAdLoadingProcessor(value: AdLoadingProcessor<Unit>) {
        throw NullPointerException()
    }

    /**
     * Always returns null, so callers must handle a missing NativeBannerState.
     */
    fun getState(): NativeBannerState? {
        return null
    }

    class NativeBannerState

    /**
     * Called on ON_DESTROY while the view is registered with a lifecycle; its body is empty.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
    }
}
