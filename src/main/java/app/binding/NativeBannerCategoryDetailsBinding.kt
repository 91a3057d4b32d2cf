/*
 * Binds a native banner view in the category details list to a CategoryDetailsItem.BannerItem,
 * working the same way as the category banner binding. setItem and the item's observable loading
 * flag OR bits into mDirtyFlags. executeBindings shows the view exactly when that flag is false
 * and hands the view the item's ad processor. Bit 0x1 marks a flag change, 0x2 a new item and 0x4
 * the first bind; visibility is set before the processor.
 */
package app.binding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import com.brivotra.skins.boys.R
import com.brivotra.skins.boys.core.ads.nativead.NativeBannerCategoryDetailsView
import com.brivotra.skins.boys.presenter.main.explore.category.CategoryDetailsItem
import app.base.AdLoadingProcessor
import adapter.BindingAdapters2

class NativeBannerCategoryDetailsBinding : CategoryItemBinding {

    @JvmField
    var mDirtyFlags: Long = (-1).toLong()

    @JvmField
    val detailsView: NativeBannerCategoryDetailsView

    constructor(component: DataBindingComponent, root: View) :
            this(component, root, ViewDataBinding.mapBindings(root, 1, null))

    private constructor(
        component: DataBindingComponent, root: View,
        bindings: Array<Any?>
    ) : super(root, component) {
        this.detailsView = bindings[0] as NativeBannerCategoryDetailsView
        this.detailsView.setTag(null)
        root.setTag(R.id.dataBinding, this)
        synchronized(this) {
            // The first pass runs on 0x4, which falls inside both masks, so it fills both groups.
            mDirtyFlags = (0x4L)
        }
        requestRebind()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    public override fun onFieldChange(localFieldId: Int, fieldId: Int, `object`: Any?): Boolean {
        when (localFieldId) {
            0 -> return onChangeItemHidden(`object` as ObservableBoolean?, fieldId)
        }
        return false
    }

    private fun onChangeItemHidden(hidden: ObservableBoolean?, fieldId: Int): Boolean {
        // Any fieldId other than 0 is ignored and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or (0x1L)
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val item = mItem
        var handler: AdLoadingProcessor<Unit>? =
            null
        var inverseHidden: Boolean = false
        var itemHidden: ObservableBoolean? = null

        if ((dirtyFlags and 0x7L) != 0L) {
            // 0x6 limits the processor lookup to a new item or the first bind; a flag change only
            // updates the visibility.
            if ((dirtyFlags and 0x6L) != 0L) {
                if (item != null) {
                    handler = item.adProcessor
                }
            }
            if (item != null) {
                itemHidden = item.adLoading
            }
            // Registers slot 0 on the current item's flag so its changes reach onFieldChange; a
            // null item drops the registration.
            updateRegistration(0, itemHidden)
            var hidden: Boolean = false
            if (itemHidden != null) {
                hidden = itemHidden.get()
            }
            // Example: adLoading false gives hidden false and inverseHidden true.
            inverseHidden = !hidden
        }
        if ((dirtyFlags and 0x7L) != 0L) {
            BindingAdapters2
                .isVisible(this.detailsView, inverseHidden)
        }
        if ((dirtyFlags and 0x6L) != 0L) {
            this.detailsView.setAdLoadingProcessor(handler!!)
        }
    }

    override fun setItem(item: CategoryDetailsItem.BannerItem?) {
        this.mItem = item
        synchronized(this) {
            // 0x2 lies inside both 0x6 and 0x7, so a new item redoes both the visibility and the
            // processor.
            mDirtyFlags = mDirtyFlags or (0x2L)
        }
        notifyPropertyChanged(3)
        super.requestRebind()
    }
}
