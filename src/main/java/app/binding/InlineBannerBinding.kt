/*
 * Binds a single InlineBannerView, slot 0 of a one-slot array, and clears its ad loading
 * processor. setProcessor() ignores its argument, sets bit 0x1 and requests a rebind. init sets
 * 0x2 for the first pass. Either bit makes executeBindings() pass null to setAdLoadingProcessor().
 */
package app.binding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.brivotra.skins.boys.R
import com.brivotra.skins.boys.core.ads.inline.InlineBannerView
import com.brivotra.skins.boys.presenter.main.mod.ModDetailsItem

class InlineBannerBinding private constructor(
    bindingComponent: DataBindingComponent,
    root: View,
    os: Array<Any?>
) : InlineBindingBase(root, bindingComponent) {
    val bannerView: InlineBannerView
    private var dirtyFlags: Long

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        // Mask 0x3 covers both bits, so every setProcessor() call and the first pass end in the
        // same null assignment.
        if (dirtyFlags and 0x3L != 0L)
            this.bannerView.setAdLoadingProcessor(null)
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (this.dirtyFlags != 0L) true else false
        }
    }

    override fun setProcessor(
        bannerItemProcessor: ModDetailsItem.BannerItem?
    ) {
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x1L
        }
        notifyPropertyChanged(3)
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, fieldId: Int, `object`: Any?): Boolean {
        return when (localFieldId) {
            else -> false
        }
    }

    constructor(bindingComponent: DataBindingComponent, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(root, 1, null)
    )

    /**
     * Starting at -1 marks every bit dirty until the flags are narrowed to 0x2 before the first
     * requestRebind().
     */
    init {
        this.dirtyFlags = -1L
        this.bannerView = os[0] as InlineBannerView
        this.bannerView.setTag(null)
        root.setTag(R.id.dataBinding, this)
        synchronized(this) {
            this.dirtyFlags = 0x2L
        }
        requestRebind()
    }
}
