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
import app.binding.NativeAdCardBinding
import com.brivotra.skins.boys.R
import d5.c_2
import adclicks.ViewAdClickListener
import n4.e_2
import n4.f_2
import adcallbacks.UnitCallbackAdapter

class NativeBannerCategoryDetailsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs, 0), LifecycleObserver {
    /**
     * The inflated layout must produce a NativeAdCardBinding; the cast throws ClassCastException
     * if the layout's binding class differs.
     */
    private val binding = DataBindingUtil.inflate<ViewDataBinding>(
        LayoutInflater.from(context),
        R.layout.native_banner_category_details_view,
        this,
        true,
        null
    ) as NativeAdCardBinding

    /**
     * Resolves the owner from the context directly or from a ContextThemeWrapper's base context;
     * null when neither is an n, so observer registration is skipped.
     */
    private val lifecycle: Lifecycle?
        get() = (context as? n)?.y()
            ?: (context as? ContextThemeWrapper)?.baseContext?.let { it as? n }?.y()

    private val adOptions: c_2 =
        c_2(c_2.a_2().apply { e = 1 })

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registers as an observer only while attached, paired with removal on detach so a
        // detached view is not held by the lifecycle.
        lifecycle?.a(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifecycle?.c(this)
    }

    /**
     * Each call builds a new loader and starts a fresh request; nothing cancels an earlier
     * request.
     */
    fun setAdLoadingProcessor(processor: AdLoadingProcessor<Unit>) {
        val builder = e_2.a_2(context, context.getString(R.string.native_ad))
        builder.b(ViewAdClickListener(this))
        builder.c(UnitCallbackAdapter(processor))
        builder.d(adOptions)
        val loader = builder.a()
        loader.a(f_2(f_2.a_2()))
    }

    companion object {

        @JvmField
        val STYLE = 0
    }
}
