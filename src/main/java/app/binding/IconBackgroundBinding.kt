/*
 * Shows one selectable item of a StepTwoModel: an icon from titleRes, and a container background
 * taken from drawableSelected or drawableNormal according to the model's selected
 * ObservableBoolean. setPresenter() sets bit 0x2, a change to selected arrives through
 * onFieldChange() as bit 0x1, and init sets 0x4 for the first pass. executeBindings() takes these
 * bits under a lock. It then adds bit 0x10 or 0x8 locally to record which background is needed, so
 * only one of the two drawable getters is called in each pass.
 */
package app.binding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.brivotra.skins.boys.R
import app.steps.StepTwoModel

class IconBackgroundBinding private constructor(
    bindingComponent: DataBindingComponent,
    root: View,
    os: Array<Any?>
) : IconBindingBase(
    bindingComponent,
    root,
    os[0] as FrameLayout
) {
    val itemIcon: ImageView
    private var dirtyFlags: Long

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val presenter = this.presenter
        var backgroundRes = 0
        var iconRes = 0
        var flag = false
        var xselected: androidx.databinding.ObservableBoolean? = null
        // Mask 0x7 covers all three incoming bits, so selected is read again on a toggle, on a new
        // presenter or on the first pass.
        if ((dirtyFlags and 0x7L != 0L)) {
            // Mask 0x6 leaves out 0x1, so toggling selected does not read titleRes again.
            if (dirtyFlags and 0x6L != 0L && presenter != null)
                iconRes = presenter.titleRes
            if (presenter != null)
                xselected = presenter.selected
            // Field 0 is registered so a change to selected comes back through onFieldChange() as
            // flag 0x1.
            updateRegistration(0, xselected)
            if (xselected != null)
                flag = xselected.get()
            // 0x10: selected background needed, 0x8: normal background needed
            dirtyFlags = if (flag)
                dirtyFlags or 0x10L
            else
                dirtyFlags or 0x8L
        }

        // Example: selected true adds 0x10, so drawableSelected is read and drawableNormal stays
        // 0. With no presenter, both stay 0.
        val resdrawableSelected =
            if (dirtyFlags and 0x10L != 0L && presenter != null) presenter.drawableSelected else 0

        val resdrawableNormal =
            if (dirtyFlags and 0x8L != 0L && presenter != null) presenter.drawableNormal else 0

        if ((dirtyFlags and 0x7L) != 0L)
            backgroundRes = if (flag) resdrawableSelected else resdrawableNormal

        if ((dirtyFlags and 0x7L) != 0L) {
            val background: Int? = backgroundRes
            if (background == null)
                itemContainer.setBackground(null)
            else
                itemContainer.setBackgroundResource(background)
        }

        // The icon is set again only for a new presenter or on the first pass. With no presenter,
        // iconRes stays 0.
        if ((dirtyFlags and 0x6L) != 0L)
            this.itemIcon.setImageResource(iconRes)
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (this.dirtyFlags != 0L) true else false
        }
    }


    override fun onFieldChange(localFieldId: Int, fieldId: Int, `object`: Any?): Boolean {
        return when (localFieldId) {
            0 -> onChangePresenterSelected(`object` as androidx.databinding.ObservableBoolean?, fieldId)
            else -> false
        }
    }

    private fun onChangePresenterSelected(presenterXselected: androidx.databinding.ObservableBoolean?, index_: Int): Boolean {
        // Only field id 0 sets bit 0x1, and returning true lets the base class request a rebind.
        if (index_ == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    override fun setPresenter(presenter: StepTwoModel?) {
        this.presenter = presenter
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x2L
        }
        notifyPropertyChanged(3)
        requestRebind()
    }

    /**
     * mapBindings fills two slots with no id map: slot 0 is the container passed to the base, and
     * slot 1 is the icon.
     */
    constructor(bindingComponent: DataBindingComponent, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(root, 2, null)
    )

    init {
        this.dirtyFlags = -1L
        itemContainer.setTag(null)
        this.itemIcon = os[1] as ImageView
        this.itemIcon.setTag(null)
        root.setTag(R.id.dataBinding, this)
        synchronized(this) {
            this.dirtyFlags = 0x4L
        }
        requestRebind()
    }
}
