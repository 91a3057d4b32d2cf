/*
 * Binds the category details screen's views to its fragment and view model. The setters and the
 * observable callback only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the same lock, and updates only the views whose inputs
 * changed. Bit 0x1 marks a change in the loading flag, 0x2 a new fragment, 0x4 a new view model
 * and 0x8 the first bind set by the constructor. The toolbar's back button goes through
 * toolbarListener to onNavigateUp, which reads the fragment at tap time.
 */
package app.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.brivotra.skins.boys.R
import com.brivotra.skins.boys.presenter.main.explore.category.CategoryDetailsFragment
import com.brivotra.skins.boys.presenter.main.explore.category.CategoryDetailsViewModel
import adapter.BindingAdapters2
import adapter.ToolbarClickAdapter
import listener.NavClickListener

public class CategoryDetailsBinding2 : CategoryDetailsBinding, NavClickListener.NavClickHandler {
    @JvmField
    var mDirtyFlags: Long = (-1).toLong()

    @JvmField
    val container: FrameLayout

    @JvmField
    val progressBar: ProgressBar

    @JvmField
    val toolbarListener: NavClickListener

    public constructor(component: DataBindingComponent, root: View) : this(
        component, root,
        ViewDataBinding.mapBindings(root, 6, sViewsWithIds)
    )

    private constructor(component: DataBindingComponent, root: View, bindings: Array<Any?>) : super(
        component, root,
        bindings[5] as RecyclerView?,
        bindings[1] as Toolbar?,
        bindings[4] as View?
    ) {
        this.container = bindings[0] as FrameLayout
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.container.setTag(null)
        this.progressBar = bindings[2] as ProgressBar
        this.progressBar.setTag(null)
        this.toolbar.setTag(null)
        // Stores this binding on the root, so the view can be mapped back to its binding.
        root.setTag(R.id.dataBinding, this)
        this.toolbarListener = NavClickListener(this)
        // Only 0x8 is pending, so the first executeBindings installs the navigation listener and
        // also reads whatever view model is set by then.
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // True while any bit, the first-bind bit included, has not yet been consumed by
            // executeBindings.
            return mDirtyFlags != 0L
        }
    }

    public override fun setFragment(fragment: CategoryDetailsFragment?) {
        this.mFragment = fragment
        synchronized(this) {
            // 0x2 is in no mask that executeBindings checks, so a new fragment redraws nothing;
            // onNavigateUp just reads it when tapped.
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    public override fun setViewModel(viewModel: CategoryDetailsViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            // Example: 0x4 and 0xd gives 0x4, so the next pass re-reads the loading flag; 0x4 and
            // 0x8 gives 0, so the navigation listener is not set again.
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(6)
        super.requestRebind()
    }

    public override fun onFieldChange(
        localFieldId: Int, fieldId: Int, `object`: Any?
    ): Boolean {
        // Slot 0 is the only observable registered, so every other slot reports no change.
        when (localFieldId) {
            0 -> return onChangeViewModelStateLoading(`object` as ObservableBoolean?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelStateLoading(
        viewModelStateLoading: ObservableBoolean?, fieldId: Int
    ): Boolean {
        // fieldId 0 is the notice an ObservableBoolean sends when its value is set; other ids
        // leave the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Swapping the flags out under the lock means a change that arrives during this pass sets
        // fresh bits and schedules its own pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = mViewModel
        var showProgress: Boolean = false
        var viewModelState: CategoryDetailsViewModel.State? = null
        var viewModelStateLoading: ObservableBoolean? = null

        // 0xd is 0x1, 0x4 and 0x8: a new loading value, a new view model or the first bind. A null
        // view model or state leaves showProgress false.
        if ((dirtyFlags and 0xdL) != 0L) {
            if (viewModel != null) {
                viewModelState = viewModel.state
            }
            if (viewModelState != null) {
                viewModelStateLoading = viewModelState.adLoading
            }
            // Slot 0 tracks the current loading flag so onFieldChange receives its changes; a null
            // view model unregisters it.
            updateRegistration(0, viewModelStateLoading)
            if (viewModelStateLoading != null) {
                showProgress = viewModelStateLoading.get()
            }
        }
        if ((dirtyFlags and 0xdL) != 0L) {
            BindingAdapters2
                .isVisible(this.progressBar, showProgress)
        }
        // Runs only on the first bind, because nothing sets 0x8 afterwards.
        if ((dirtyFlags and 0x8L) != 0L) {
            this.toolbar.setNavigationOnClickListener(ToolbarClickAdapter(this.toolbarListener))
        }
    }

    public override fun onNavigateUp() {
        // With no fragment set, the tap does nothing.
        val fragment = mFragment
        if (fragment != null) {
            val controller = androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
            // The pop is inclusive, so the current destination itself is removed and the screen
            // below comes back; the !! expects a current destination whenever the back stack is
            // not empty.
            if (!controller.backStack.isEmpty()) {
                val destination = controller.currentDestination
                controller.popBackStack(destination!!.id, true)
            }
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Each id maps to the slot index the constructor reads from bindings; an id not found
            // in the layout leaves its slot null.
            sViewsWithIds.put(R.id.items, 5)
            sViewsWithIds.put(R.id.container, 3)
            sViewsWithIds.put(R.id.underline, 4)
        }
    }
}
