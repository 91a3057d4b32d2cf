/*
 * Binds a native banner ad view in the category list to a BannerItem. setCategory and the item's
 * observable loading flag OR bits into mDirtyFlags. executeBindings consumes those bits, shows the
 * banner view exactly when that flag is false, and passes the item's ad loading trigger to the
 * view. Bit 0x1 marks a flag change, 0x2 a new item and 0x4 the first bind.
 */
package app.binding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import com.brivotra.skins.boys.R
import com.brivotra.skins.boys.core.ads.nativead.NativeBannerCategoryView
import com.brivotra.skins.boys.presenter.main.explore.ExploreItem
import app.base.AdLoadingProcessor
import adapter.BindingAdapters2

class NativeBannerCategoryBinding2 : NativeBannerCategoryBinding {

    @JvmField
    var mDirtyFlags: Long = (-1).toLong()

    constructor(component: DataBindingComponent, root: View) :
            this(component, root, ViewDataBinding.mapBindings(root, 1, null))

    private constructor(
        component: DataBindingComponent, root: View,
        bindings: Array<Any?>
    ) : super(component, root, bindings[0] as NativeBannerCategoryView) {
        categoryView.setTag(null)
        root.setTag(R.id.dataBinding, this)
        // Only 0x4 is pending, and it lies in both 0x6 and 0x7, so the first pass sets both the
        // processor and the visibility.
        synchronized(this) {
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
            0 -> return onChangeCategoryHidden(`object` as ObservableBoolean?, fieldId)
        }
        return false
    }

    private fun onChangeCategoryHidden(hidden: ObservableBoolean?, fieldId: Int): Boolean {
        // fieldId 0 is the notice an ObservableBoolean sends when set; any other id leaves the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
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
        val category = mCategory
        var handler: AdLoadingProcessor<Boolean>? =
            null
        var inverseHidden: Boolean = false
        var categoryHidden: ObservableBoolean? = null

        if ((dirtyFlags and 0x7L) != 0L) {
            // 0x6 means a new item or the first bind; a flag change alone (0x1) skips this, so the
            // view keeps its current processor.
            if ((dirtyFlags and 0x6L) != 0L) {
                if (category != null) {
                    handler = category.adLoadingTrigger
                }
            }
            if (category != null) {
                categoryHidden = category.adLoading
            }
            // Re-registers slot 0 each pass so changes to the current category's hidden flag reach
            // onFieldChange.
            updateRegistration(0, categoryHidden)
            var hidden: Boolean = false
            if (categoryHidden != null) {
                hidden = categoryHidden.get()
            }
            // Example: adLoading true gives hidden true and inverseHidden false, so the view is
            // passed false.
            inverseHidden = !hidden
        }
        if ((dirtyFlags and 0x6L) != 0L) {
            this.categoryView.setAdLoadingProcessor(handler!!)
        }
        if ((dirtyFlags and 0x7L) != 0L) {
            BindingAdapters2
                .isVisible(this.categoryView, inverseHidden)
        }
    }

    override fun setCategory(category: ExploreItem.BannerItem?) {
        this.mCategory = category
        synchronized(this) {
            // 0x2 falls in both 0x6 and 0x7, so a new item redoes the processor and the
            // visibility.
            mDirtyFlags = mDirtyFlags or (0x2L)
        }
        notifyPropertyChanged(3)
        super.requestRebind()
    }
}
