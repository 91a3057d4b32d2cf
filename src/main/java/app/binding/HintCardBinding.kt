/*
 * Binds a hint card's views to a StepOneFragment and sends taps on its continue button to
 * onClick(). The ClickHandler created in init is installed as the button's listener on the first
 * executeBindings() pass, which bit 0x2 triggers. setItemModel() sets only bit 0x1, which
 * executeBindings() never reads, so replacing the item model changes no view. onClick() reads the
 * current itemModel at tap time and passes the fragment's title, subtitle and continue button to
 * ViewAnimations.animateVisibility with true. It then posts a NextStepRunnable.
 */
package app.binding

import android.os.Handler
import android.os.Looper
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.activity.ViewAnimations
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import callback.ClickHandler
import com.brivotra.skins.boys.R
import app.steps.StepOneFragment

class HintCardBinding private constructor(
    bindingComponent: DataBindingComponent,
    root: View,
    os: Array<Any?>
) : ItemActionBinding(
    bindingComponent,
    root,
    os[0] as ConstraintLayout,
    os[1] as Button,
    os[4] as ImageView,
    os[3] as ImageView
), ClickHandler.ClickCallback {
    private val clickHandler: ClickHandler
    private var dirtyFlags: Long

    /**
     * A tap while no item model is set does nothing.
     */
    override fun onClick(_input: Int) {
        val presenter = itemModel
        if (presenter != null) {
            // The three views are passed to animateVisibility only when isAdded is true; the
            // delayed post runs either way.
            if (presenter.isAdded) {
                val title = presenter.binding.title
                ViewAnimations.animateVisibility(title, true)
                val subtitle = presenter.binding.subtitle
                ViewAnimations.animateVisibility(subtitle, true)
                val continueButton = presenter.binding.continueButton
                ViewAnimations.animateVisibility(continueButton, true)
            }
            // The 500 ms delay counts from the tap, on the main looper, and the runnable gets the
            // same presenter that was read at the start of onClick().
            Handler(Looper.getMainLooper()).postDelayed(
                app.steps.NextStepRunnable(
                    presenter
                ), 500L
            )
        }
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        // Only the 0x2 bit from init installs the listener. Passes caused by setItemModel() carry
        // only 0x1 and skip it.
        if (dirtyFlags and 0x2L != 0L)
            continueButton.setOnClickListener(this.clickHandler)
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (this.dirtyFlags != 0L) true else false
        }
    }

    override fun setItemModel(presenter: StepOneFragment?) {
        this.itemModel = presenter
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x1L
        }
        notifyPropertyChanged(2)
        requestRebind()
    }


    /**
     * No observable fields are registered, so every change notification returns false and never
     * causes a rebind.
     */
    override fun onFieldChange(localFieldId: Int, fieldId: Int, `object`: Any?): Boolean {
        return when (localFieldId) {
            else -> false
        }
    }

    companion object {
        private val viewIdToIndex = SparseIntArray()

        init {
            // Slot 2 is only cast in init. Slots 4 and 3 go to the base constructor after slots 0
            // and 1, the container and the button.
            viewIdToIndex.put(R.id.image, 2)
            viewIdToIndex.put(com.data.R.id.title, 3)
            viewIdToIndex.put(R.id.subtitle, 4)
        }
    }

    constructor(bindingComponent: DataBindingComponent, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(root, 5, viewIdToIndex)
    )

    init {
        this.dirtyFlags = -1L
        val image = os[2] as ImageView
        this.container.setTag(null)
        this.continueButton.setTag(null)
        root.setTag(R.id.dataBinding, this)
        // Created before the 0x2 flag is set and requestRebind() is called, so executeBindings()
        // never installs a null listener.
        this.clickHandler = ClickHandler(this, 1)
        synchronized(this) {
            this.dirtyFlags = 0x2L
        }
        requestRebind()
    }
}
