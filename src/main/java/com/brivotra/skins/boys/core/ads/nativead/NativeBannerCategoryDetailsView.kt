/*
 * Shows a native ad card. The view inflates its own card layout, and setAdLoadingProcessor starts
 * a Google Mobile Ads load: the ad goes to a ViewAdClickListener for this view, and load events go
 * to a UnitCallbackAdapter around the processor. Between attach and detach, the view observes the
 * lifecycle it reaches through its context.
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
import app.binding.NativeAdCardBinding
import com.brivotra.skins.boys.R
import com.google.android.gms.ads.nativead.NativeAdOptions
import adclicks.ViewAdClickListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import adcallbacks.UnitCallbackAdapter

class NativeBannerCategoryDetailsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs, 0), LifecycleObserver {
    /**
     * Inflated with attachToRoot true, so the card becomes this layout's child during
     * construction. The cast throws ClassCastException if the layout's generated binding is of
     * another type.
     */
    private val binding = DataBindingUtil.inflate<ViewDataBinding>(
        LayoutInflater.from(context),
        R.layout.native_banner_category_details_view,
        this,
        true,
        null
    ) as NativeAdCardBinding

    /**
     * Looked up on every read: the context itself if it is a LifecycleOwner, else the base context
     * of one ContextThemeWrapper layer. If neither matches it is null, and attach and detach then
     * register nothing.
     */
    private val lifecycle: Lifecycle?
        get() = (context as? LifecycleOwner)?.lifecycle
            ?: (context as? ContextThemeWrapper)?.baseContext?.let { it as? LifecycleOwner }?.lifecycle

    private val adOptions: NativeAdOptions =
        NativeAdOptions.Builder().setAdChoicesPlacement(1).build()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        lifecycle?.addObserver(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifecycle?.removeObserver(this)
    }

    /**
     * Each call builds a new AdLoader and sends a new AdRequest, so repeated calls start separate
     * loads that share this view and adOptions.
     */
    fun setAdLoadingProcessor(processor: AdLoadingProcessor<Unit>) {
        val builder = AdLoader.Builder(context, context.getString(R.string.native_ad))
        builder.forNativeAd(ViewAdClickListener(this))
        builder.withAdListener(UnitCallbackAdapter(processor))
        builder.withNativeAdOptions(adOptions)
        val loader = builder.build()
        loader.loadAd(AdRequest.Builder().build())
    }

    companion object {

        @JvmField
        val STYLE = 0
    }
}
