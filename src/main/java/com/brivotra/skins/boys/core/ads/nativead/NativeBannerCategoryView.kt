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
import androidx.lifecycle.n
import app.base.AdLoadingProcessor
import app.binding.NativeAdFullBinding
import com.brivotra.skins.boys.R
import d5.c_2
import adlisteners.ViewAdListener
import n4.e_2
import n4.f_2
import n4.v_2
import adcallbacks.BooleanCallbackAdapter

class NativeBannerCategoryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs, 0), LifecycleObserver {

    /**
     * The cast requires the layout to produce a NativeAdFullBinding, otherwise construction
     * throws.
     */
    val binding = DataBindingUtil.inflate<ViewDataBinding>(
        LayoutInflater.from(context), R.layout.native_banner_category_view, this, true, null,
    ) as NativeAdFullBinding

    private val adOptions: c_2 =
        c_2(
            c_2.a_2().apply {
                e = 1
                // Media options are wrapped in their own built object and attached to the ad
                // options, driven by AD_MEDIA_ENABLED.
                d = v_2(v_2.a_2().apply { a = AD_MEDIA_ENABLED })
            }
        )


    /**
     * Null when the context, or the base of a ContextThemeWrapper, is not an n; then attach and
     * detach do nothing.
     */
    private val lifecycle: Lifecycle?
        get() = (context as? n)?.y()
            ?: (context as? ContextThemeWrapper)?.baseContext?.let { it as? n }?.y()

    /**
     * Registration is tied to window attachment and undone on detach, keeping add and remove calls
     * balanced.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        lifecycle?.a(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifecycle?.c(this)
    }

    /**
     * Every call issues a new request; the Boolean processor receives results through
     * BooleanCallbackAdapter.
     */
    fun setAdLoadingProcessor(processor: AdLoadingProcessor<Boolean>) {
        val builder = e_2.a_2(context, context.getString(R.string.native_ad))
        builder.b(ViewAdListener(this))
        builder.c(BooleanCallbackAdapter(processor))
        builder.d(adOptions)
        val loader = builder.a()
        loader.a(f_2(f_2.a_2()))
    }

    companion object {

        @JvmField
        val STYLE = 0

        private const val AD_MEDIA_ENABLED = true
    }
}
