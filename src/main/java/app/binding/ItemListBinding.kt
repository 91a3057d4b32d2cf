/*
 * Binds a list step screen to a StepTwoFragment and handles taps on its continue button. init
 * creates a ClickHandler and sets bit 0x2, so the first executeBindings() pass installs it.
 * setPresenter() sets only bit 0x1, which executeBindings() does not read. onClick() takes the
 * presenter current at tap time. If it is added, onClick() passes its title, items list and
 * continue button to ViewAnimations.animateVisibility with true, then posts a DeferredTask.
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
import androidx.recyclerview.widget.RecyclerView
import callback.ClickHandler
import com.brivotra.skins.boys.R
import app.steps.StepTwoFragment

class ItemListBinding private constructor(
    bindingComponent: DataBindingComponent,
    root: View,
    os: Array<Any?>
) : ItemListBindingBase(
    bindingComponent,
    root,
    os[0] as ConstraintLayout,
    os[1] as Button,
    os[4] as RecyclerView,
    os[3] as ImageView
), ClickHandler.ClickCallback {
    private val clickHandler: ClickHandler
    private var dirtyFlags: Long

    /**
     * A tap before setPresenter() does nothing.
     */
    override fun onClick(_input: Int) {
        val presenter = this.presenter
        if (presenter != null) {
            // The views are passed to animateVisibility only when isAdded is true; the delayed post
            // always runs.
            if (presenter.isAdded) {
                val title = presenter.binding.title
                ViewAnimations.animateVisibility(title, true)
                val items = presenter.binding.items
                ViewAnimations.animateVisibility(items, true)
                val continueButton = presenter.binding.continueButton
                ViewAnimations.animateVisibility(continueButton, true)
            }
            // The DeferredTask, built with the presenter and 1, runs on the main looper 700 ms
            // after the tap.
            Handler(Looper.getMainLooper()).postDelayed(
                app.startup.DeferredTask(
                    presenter,
                    1
                ), 700L
            )
        }
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        // Only the 0x2 bit from init installs the listener. Passes caused by setPresenter() carry
        // 0x1 and skip it.
        if (dirtyFlags and 0x2L != 0L)
            continueButton.setOnClickListener(this.clickHandler)
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (this.dirtyFlags != 0L) true else false
        }
    }


    override fun setPresenter(presenter: StepTwoFragment?) {
        this.presenter = presenter
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x1L
        }
        notifyPropertyChanged(2)
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, fieldId: Int, `object`: Any?): Boolean {
        return when (localFieldId) {
            else -> false
        }
    }

    companion object {
        private val viewIdToIndex = SparseIntArray()

        init {
            // Slot 2 is only cast in init. Slot 3 becomes the base's image and slot 4 its list,
            // after slots 0 and 1 for the container and the button.
            viewIdToIndex.put(R.id.image, 2)
            viewIdToIndex.put(com.data.R.id.title, 3)
            viewIdToIndex.put(R.id.items, 4)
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
        container.setTag(null)
        continueButton.setTag(null)
        root.setTag(R.id.dataBinding, this)
        // The ClickHandler with id 1 forwards button taps to onClick(), and it must be assigned
        // before the requestRebind() below.
        this.clickHandler = ClickHandler(this, 1)
        synchronized(this) {
            this.dirtyFlags = 0x2L
        }
        requestRebind()
    }
}
