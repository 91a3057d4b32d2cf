/*
 * Shows a full native ad layout whose binding is public. setAdLoadingProcessor starts a Google
 * Mobile Ads load: the ad goes to a ViewAdListener for this view, and load events go to a
 * BooleanCallbackAdapter around the processor. Its ad options also set video to start muted.
 * Between attach and detach, the view observes the lifecycle it reaches through its context.
 */
package com.brivotra.skins.boys.core.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.base.AdLoadingProcessor
import app.binding.NativeAdFullBinding
import com.brivotra.skins.boys.R
import com.google.android.gms.ads.nativead.NativeAdOptions
import adlisteners.ViewAdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import adcallbacks.BooleanCallbackAdapter

class NativeBannerCategoryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs, 0), LifecycleObserver {

    /**
     * Public so callers can reach the inflated views. The cast to NativeAdFullBinding throws
     * ClassCastException at construction if the layout generates another binding type.
     */
    val binding = DataBindingUtil.inflate<ViewDataBinding>(
        LayoutInflater.from(context), R.layout.native_banner_category_view, this, true, null,
    ) as NativeAdFullBinding

    private val adOptions: NativeAdOptions =
        NativeAdOptions(
            NativeAdOptions.Builder().apply {
                adChoicesPlacement = 1
                // startMuted takes AD_MEDIA_ENABLED, which is true, so video in a loaded ad starts
                // muted. Changing the constant to false would start video with sound.
                videoOptions = VideoOptions(VideoOptions.Builder().apply { startMuted = AD_MEDIA_ENABLED })
            }
        )


    /**
     * Uses the context if it is a LifecycleOwner, otherwise the base of one ContextThemeWrapper
     * layer. A null result makes attach and detach do nothing.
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

    /**
     * The processor is only passed to BooleanCallbackAdapter. Every call sends a fresh request for
     * the ad unit named in R.string.native_ad.
     */
    fun setAdLoadingProcessor(processor: AdLoadingProcessor<Boolean>) {
        val builder = AdLoader.Builder(context, context.getString(R.string.native_ad))
        builder.forNativeAd(ViewAdListener(this))
        builder.withAdListener(BooleanCallbackAdapter(processor))
        builder.withNativeAdOptions(adOptions)
        val loader = builder.build()
        loader.loadAd(AdRequest.Builder().build())
    }

    companion object {

        @JvmField
        val STYLE = 0

        private const val AD_MEDIA_ENABLED = true
    }
}
