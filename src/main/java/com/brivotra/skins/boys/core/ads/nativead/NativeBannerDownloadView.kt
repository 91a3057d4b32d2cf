/*
 * Loads a native ad without inflating a layout of its own. The ad goes to a DownloadClickListener
 * for this view, and load events go to a CallbackAdapter around the processor. The processor is
 * given true before the load begins, and the view observes its context's lifecycle while attached.
 */
package com.brivotra.skins.boys.core.ads.nativead

import android.content.Context
import android.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.base.AdLoadingProcessor
import app.base.report
import com.brivotra.skins.boys.R
import downloads.DownloadClickListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import adcallbacks.CallbackAdapter

class NativeBannerDownloadView : ConstraintLayout, LifecycleObserver {

    protected constructor() : super(null, null)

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

    fun setAdLoadingProcessor(processor: AdLoadingProcessor<Boolean>) {
        // Runs before the loader is built, so the processor receives true before any load event
        // from this call can reach it.
        processor.report(true)
        val builder = AdLoader.Builder(context, context.getString(R.string.native_ad))
        val clickListener = DownloadClickListener(this)
        // The listener wraps this view, and the adapter wraps the same processor that was just
        // given true.
        builder.forNativeAd(clickListener)
        val loadCallback = CallbackAdapter(processor)
        builder.withAdListener(loadCallback)
        builder.withNativeAdOptions(null)
        val adLoader = builder.build()
        val request = AdRequest.Builder().build()
        adLoader.loadAd(request)
    }

    companion object {

        @JvmField
        val STYLE = 0
    }
}
