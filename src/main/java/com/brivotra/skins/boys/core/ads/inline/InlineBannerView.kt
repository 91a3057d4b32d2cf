/*
 * Provides a ConstraintLayout that hosts an inline adaptive banner for the banner ad unit. While
 * attached to a window, it observes the lifecycle of its context, or of that context's base when
 * the context is a ContextThemeWrapper. setAdLoadingProcessor pushes true to the processor, then
 * creates an AdManagerAdView. That view is sized from the container width, given a
 * BannerAdListener tied to the same processor, added as a child and loaded.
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
import banner.BannerAdListener
import binding.InlineBannerBinding
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.brivotra.skins.boys.R
import app.base.AdLoadingProcessor

class InlineBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0), LifecycleObserver {

    private val binding: InlineBannerBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.inline_banner_view, this, true)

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

        // The width is in pixels and stays 0 until layout has run.
        var adWidthPixels = binding.bannerContainer.width.toFloat()

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0F) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }

        // Example: a 720 px container at density 2.0 gives an ad width of 360 dp.
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(context, adWidth)
    }

    /**
     * Only one wrapper level is checked. A null result means attach and detach register nothing.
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

    @Suppress("unused")
    fun setAdLoadingProcessor(processor: AdLoadingProcessor<Boolean>?) {
        processor ?: return
        processor.onNext(true)
        AdManagerAdView(context).apply {
            adListener = BannerAdListener(processor)
            adUnitId = context.getString(
                R.string.banner
            )
            val adSize: AdSize = AdSize.BANNER
            // The request allows either the adaptive inline size or the fixed BANNER size.
            setAdSizes(this@InlineBannerView.getAdSize(), adSize)
            this@InlineBannerView.addView(this)
            val adRequest: AdManagerAdRequest = AdManagerAdRequest.Builder().build()
            loadAd(adRequest)
        }
    }


    data class State(val loading: ObservableField<Boolean> = ObservableField(true))
}
