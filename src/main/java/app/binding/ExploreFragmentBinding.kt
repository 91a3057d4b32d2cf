/*
 * Binds the explore screen's views to an ExploreViewModel. setViewModel() and adLoading changes
 * set bits in mDirtyFlags and request a rebind. executeBindings() then updates only the views
 * whose bits were set. The model's adLoading ObservableBoolean decides which of the list and the
 * progress bar is shown, and the model's adReadySubject is handed to the banner. A change to
 * adLoading reaches onFieldChange() only after executeBindings() has registered it as field 0, so
 * the first pass must run before such changes are seen.
 */
package app.binding

import adapter.BindingAdapters2
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.base.AdLoadingProcessor
import com.brivotra.skins.boys.R
import com.brivotra.skins.boys.core.ads.inline.InlineBannerMainView
import com.brivotra.skins.boys.presenter.main.explore.ExploreViewModel

/**
 * Views come from the array built by mapBindings(root, 8, viewIdToIndex); the indices passed to the
 * base must match the slots set in the companion map and in init.
 */
class ExploreFragmentBinding private constructor(
    bindingComponent: DataBindingComponent,
    root: View,
    os: Array<Any?>
) : ExploreBinding(
    bindingComponent,
    root,
    os[1] as InlineBannerMainView,
    os[2] as RecyclerView,
    os[4] as LinearLayout,
    os[3] as ProgressBar,
    os[6] as View
) {
    val frameLayout: FrameLayout

    // 0x1: adLoading changed, 0x4: view model set, 0x8: full rebind
    private var mDirtyFlags: Long

    override fun bindViews() {}

    override fun executeBindings() {
        val model = viewModel
        val dirtyFlags: Long
        // Flags are read and zeroed in one locked step, so a bit set by another thread during the
        // pass is kept for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        var processor: AdLoadingProcessor<Boolean>? = null
        var xadLoading: androidx.databinding.ObservableBoolean? = null
        var yadLoading: Boolean = false
        var seta: Boolean = false
        // Mask 0xd is 0x1 | 0x4 | 0x8, so adLoading is read again when it changed, when the model
        // was replaced, or on the first full pass.
        if ((dirtyFlags and 0xdL != 0L)) {
            if (model != null)
                xadLoading = model.state?.adLoading
            // Registers field 0 for change callbacks before reading it, so a later adLoading
            // change arrives through onFieldChange() as flag 0x1.
            updateRegistration(0, xadLoading)
            if (xadLoading != null)
                yadLoading = xadLoading.get()
            seta = !yadLoading
        }
        // Mask 0xc is 0x4 | 0x8 and leaves out 0x1, so an adLoading change on its own does not
        // reset the banner's processor.
        if ((dirtyFlags and 0xcL) != 0L) {
            if (model != null)
                processor = model.adReadySubject
            this.banner.setAdLoadingProcessor(processor!!)
        }
        if ((dirtyFlags and 0xdL) != 0L) {
            // Example: adLoading true gives seta false, so the list gets false and the progress
            // bar gets true. A null model or state leaves yadLoading false and reverses both.
            BindingAdapters2.isVisible(recyclerView, seta)
            BindingAdapters2.isVisible(progressBar, yadLoading)
        }
    }

    /**
     * Returns true while any bit is set, including the 0x8 from init until the first
     * executeBindings() clears it.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (this.mDirtyFlags != 0L) true else false
        }
    }

    override fun onFieldChange(localFieldId: Int, fieldId: Int, `object`: Any?): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelState(`object` as androidx.databinding.ObservableBoolean?, fieldId)
            else -> false
        }
    }

    private fun onChangeViewModelState(
        viewModelStateX: androidx.databinding.ObservableBoolean?,
        index_: Int
    ): Boolean {
        // Only field id 0 sets bit 0x1. Returning true lets the base class schedule a rebind,
        // while false ignores the notification.
        if (index_ == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }


    override fun setViewModel(viewModelX: ExploreViewModel?) {
        this.viewModel = viewModelX
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x4L
        }
        // Notifies listeners of property id 6 before requestRebind() schedules the rebind.
        this.notifyPropertyChanged(6)
        this.requestRebind()
    }

    companion object {
        /**
         * Only slots 4 to 7 are keyed by view id here. Slots 4 and 6 go to the base constructor,
         * and slots 5 and 7 are only cast in init.
         */
        private val viewIdToIndex = SparseIntArray()

        init {
            viewIdToIndex.put(R.id.mainContainer, 4)
            viewIdToIndex.put(R.id.toolbar, 5)
            viewIdToIndex.put(R.id.underline, 6)
            viewIdToIndex.put(R.id.nestedScrollView, 7)
        }
    }

    constructor(bindingComponent: DataBindingComponent, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(root, 8, viewIdToIndex)
    )

    init {
        this.mDirtyFlags = -1L
        this.banner.setTag(null)
        this.recyclerView.setTag(null)
        this.frameLayout = os[0] as FrameLayout
        this.frameLayout.setTag(null)
        this.progressBar.setTag(null)
        val nestedScrollView = os[7] as NestedScrollView
        val toolbar = os[5] as Toolbar
        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
        // view.
        root.setTag(R.id.dataBinding, this)
        synchronized(this) {
            // Bit 0x8 falls inside both masks 0xd and 0xc, so the first pass runs every branch of
            // executeBindings().
            this.mDirtyFlags = 0x8L
        }
        this.requestRebind()
    }
}
