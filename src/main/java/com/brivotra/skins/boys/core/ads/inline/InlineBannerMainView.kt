/*
 * Provides a ConstraintLayout that hosts an inline adaptive banner and times it with a Firebase
 * Performance trace. While attached to a window, it registers as an observer of the host
 * lifecycle, which comes from the context or one wrapped base context. setAdLoadingProcessor
 * starts the trace and pushes true to the processor. It then builds an ad view sized from the
 * container width, adds it as a child and loads it. MainBannerAdListener receives both this view
 * and the processor.
 */
package com.brivotra.skins.boys.core.ads.inline

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import banner.MainBannerAdListener
import binding.InlineBannerBinding
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.brivotra.skins.boys.R
import app.base.AdLoadingProcessor

class InlineBannerMainView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0), LifecycleObserver {

    private val binding: InlineBannerBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.inline_banner_view, this, true)

    /**
     * The trace is created on first use. The companion accessor lets code outside the class reach
     * it.
     */
    private val inlineBannerTrace: Trace by lazy {
        FirebasePerformance.getInstance().newTrace("inline_banner_main")
    }

    /**
     * `loading` starts as true.
     */
    val state: State = State()

    private fun getAdSize(): AdSize {
        // Determine the screen width (less decorations) to use for the ad width.
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val density = outMetrics.density

        // The width is in pixels. A container that has not been laid out yet reports 0.
        var adWidthPixels = binding.bannerContainer.width.toFloat()

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0F) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }

        // Example: a 0-wide container on a 1080 px screen with density 2.625 falls back to 1080
        // px, which gives 411 dp after truncation.
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(context, adWidth)
    }

    /**
     * Only one ContextThemeWrapper layer is unwrapped. If neither context is a LifecycleOwner, the
     * result is null and no observer is registered.
     */
    private fun getLifecycle(): Lifecycle? = (context as? LifecycleOwner)?.lifecycle
        ?: (((context as? ContextThemeWrapper)?.baseContext) as? LifecycleOwner)?.lifecycle

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        getLifecycle()?.addObserver(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        getLifecycle()?.removeObserver(this)
    }

    /**
     * Each call starts the trace, adds a new AdManagerAdView child and sends a fresh request.
     */
    @Suppress("unused")
    fun setAdLoadingProcessor(processor: AdLoadingProcessor<Boolean>) {
        inlineBannerTrace.start()
        processor.onNext(true)
        AdManagerAdView(context).apply {
            adListener = MainBannerAdListener(this@InlineBannerMainView, processor)
            adUnitId = context.getString(
                R.string.banner_on_main
            )
            val adSize: AdSize = AdSize.BANNER
            // Both the adaptive size and the standard BANNER size are offered for the request.
            setAdSizes(this@InlineBannerMainView.getAdSize(), adSize)
            this@InlineBannerMainView.addView(this)
            val adRequest: AdManagerAdRequest = AdManagerAdRequest.Builder().build()
            loadAd(adRequest)
        }
    }


    data class State(val loading: ObservableField<Boolean> = ObservableField(true))

    companion object {
        @JvmStatic
        fun inlineBannerTraceOf(view: InlineBannerMainView): Trace = view.inlineBannerTrace
    }
}
