package com.brivotra.skins.boys.core.ads.nativead

import android.content.Context
import android.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.n
import app.base.AdLoadingProcessor
import com.brivotra.skins.boys.R
import downloads.DownloadClickListener
import n4.e_2
import n4.f_2
import adcallbacks.CallbackAdapter

class NativeBannerDownloadView : ConstraintLayout, LifecycleObserver {

    /**
     * Passes a null context to the superclass, so this constructor has no usable context for the
     * lifecycle lookup or getString.
     */
    protected constructor() : super(null, null)

    private val lifecycle: Lifecycle?
        get() = (context as? n)?.y()
            ?: (context as? ContextThemeWrapper)?.baseContext?.let { it as? n }?.y()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        lifecycle?.a(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifecycle?.c(this)
    }

    fun setAdLoadingProcessor(processor: AdLoadingProcessor<Boolean>) {
        // The processor is reported true before any loading starts, independent of whether the
        // request later succeeds.
        processor.report(true)
        val builder = e_2.a_2(context, context.getString(R.string.native_ad))
        val clickListener = DownloadClickListener(this)
        builder.b(clickListener)
        val loadCallback = CallbackAdapter(processor)
        builder.c(loadCallback)
        // No ad options are set for this loader, unlike the category views.
        builder.d(null)
        val adLoader = builder.a()
        val request = f_2(f_2.a_2())
        adLoader.a(request)
    }

    companion object {

        @JvmField
        val STYLE = 0
    }
}
