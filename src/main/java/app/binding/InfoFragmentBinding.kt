/*
 * Binds an info screen to an InfoFragment whose close button logs an event and dismisses the
 * fragment. The ClickHandler created in init is the only live binding; the first executeBindings()
 * pass installs it on the close button under bit 0x2. setFragment() sets bit 0x1, which
 * executeBindings() never reads, and no observable fields are registered. The companion map places
 * 22 views by id into slots 2 to 23 of a 24-slot array. init casts each of them without keeping a
 * reference, and only the close button in slot 1 reaches the base class.
 */
package app.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import callback.ClickHandler
import com.brivotra.skins.boys.R
import com.brivotra.skins.boys.presenter.main.mod.info.InfoFragment

class InfoFragmentBinding private constructor(
    bindingComponent: DataBindingComponent,
    root: View,
    os: Array<Any?>
) : InfoBindingBase(
    bindingComponent,
    root,
    os[1] as ImageButton
), ClickHandler.ClickCallback {
    private val clickHandler: ClickHandler
    private var dirtyFlags: Long

    /**
     * onClick() reads fragment at tap time, so a tap before setFragment() or after a null is set
     * does nothing.
     */
    override fun onClick(_input: Int) {
        val presenter = fragment
        if (presenter != null) {
            // The event is logged before dismiss() runs, so it is recorded even if that throws.
            presenter.analyticsManager.logEvent(null, "info_close_tap")
            presenter.dismiss()
        }
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        // Bit 0x2 is set only in init, so the listener is installed once, on the first pass.
        if (dirtyFlags and 0x2L != 0L)
            closeButton.setOnClickListener(this.clickHandler)
    }

    /**
     * Returns true while any bit is pending, for example after setFragment() until the next
     * executeBindings() clears it.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (this.dirtyFlags != 0L) true else false
        }
    }

    override fun setFragment(presenter: InfoFragment?) {
        this.fragment = presenter
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x1L
        }
        notifyPropertyChanged(2)
        requestRebind()
    }


    /**
     * With no registered observables, every field change is ignored and returns false.
     */
    override fun onFieldChange(localFieldId: Int, fieldId: Int, `object`: Any?): Boolean {
        return when (localFieldId) {
            else -> false
        }
    }

    companion object {
        private val viewIdToIndex = SparseIntArray()

        /**
         * Each step takes three consecutive slots in the order title, label, image, from 3 to 5
         * for step one through 21 to 23 for step seven. The count 24 passed to mapBindings must
         * stay one past the highest slot.
         */
        init {
            viewIdToIndex.put(com.data.R.id.title, 2)
            viewIdToIndex.put(R.id.stepOneTitle, 3)
            viewIdToIndex.put(R.id.stepOneLabel, 4)
            viewIdToIndex.put(R.id.stepOneImage, 5)
            viewIdToIndex.put(R.id.stepTwoTitle, 6)
            viewIdToIndex.put(R.id.stepTwoLabel, 7)
            viewIdToIndex.put(R.id.stepTwoImage, 8)
            viewIdToIndex.put(R.id.stepThreeTitle, 9)
            viewIdToIndex.put(R.id.stepThreeLabel, 10)
            viewIdToIndex.put(R.id.stepThreeImage, 11)
            viewIdToIndex.put(R.id.stepFourTitle, 12)
            viewIdToIndex.put(R.id.stepFourLabel, 13)
            viewIdToIndex.put(R.id.stepFourImage, 14)
            viewIdToIndex.put(R.id.stepFiveTitle, 15)
            viewIdToIndex.put(R.id.stepFiveLabel, 16)
            viewIdToIndex.put(R.id.stepFiveImage, 17)
            viewIdToIndex.put(R.id.stepSixTitle, 18)
            viewIdToIndex.put(R.id.stepSixLabel, 19)
            viewIdToIndex.put(R.id.stepSixImage, 20)
            viewIdToIndex.put(R.id.stepSevenTitle, 21)
            viewIdToIndex.put(R.id.stepSevenLabel, 22)
            viewIdToIndex.put(R.id.stepSevenImage, 23)
        }
    }

    constructor(bindingComponent: DataBindingComponent, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(root, 24, viewIdToIndex)
    )

    init {
        this.dirtyFlags = -1L
        // Each cast throws if its slot holds a view of another type or no view, so the layout must
        // match the map.
        val stepFiveImage = os[17] as ImageView
        val stepFiveLabel = os[16] as TextView
        val stepFiveTitle = os[15] as TextView
        val stepFourImage = os[14] as ImageView
        val stepFourLabel = os[13] as TextView
        val stepFourTitle = os[12] as TextView
        val stepOneImage = os[5] as ImageView
        val stepOneLabel = os[4] as TextView
        val stepOneTitle = os[3] as TextView
        val stepSevenImage = os[23] as ImageView
        val stepSevenLabel = os[22] as TextView
        val stepSevenTitle = os[21] as TextView
        val stepSixImage = os[20] as ImageView
        val stepSixLabel = os[19] as TextView
        val stepSixTitle = os[18] as TextView
        val stepThreeImage = os[11] as ImageView
        val stepThreeLabel = os[10] as TextView
        val stepThreeTitle = os[9] as TextView
        val stepTwoImage = os[8] as ImageView
        val stepTwoLabel = os[7] as TextView
        val stepTwoTitle = os[6] as TextView
        val title = os[2] as TextView
        this.closeButton.setTag(null)
        (os[0] as NestedScrollView).setTag(null)
        root.setTag(R.id.dataBinding, this)
        // Must exist before requestRebind() below, because the first pass reads it.
        this.clickHandler = ClickHandler(this, 1)
        synchronized(this) {
            this.dirtyFlags = 0x2L
        }
        requestRebind()
    }
}
