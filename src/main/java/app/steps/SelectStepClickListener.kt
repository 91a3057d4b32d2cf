package app.steps

import android.view.View
import app.binding.IconBindingBase

/**
 * Click listener toggling the selection of a step two item
 */
class SelectStepClickListener(private val binding: IconBindingBase) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Does nothing when no model is bound. Otherwise it flips the model's own selected flag,
        // so the view sees the change through data binding.
        binding.itemModel?.selected?.let { it.set(!it.get()) }
    }
}
