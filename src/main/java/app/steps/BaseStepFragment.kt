package app.steps

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Base of the onboarding steps: keeps the data binding of the step's view while the view lives.
 */
abstract class BaseStepFragment : Fragment() {

    private var viewBinding: ViewDataBinding? = null

    /** The binding of the current view; null before the view is created and after it is destroyed. */
    fun getDataBinding(): ViewDataBinding? = viewBinding

    /** Whether the step is still added to its activity, so its delayed updates may touch the view. */
    fun isAttached(): Boolean = isAdded

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getBinding returns the binding already attached to the view, or null if the view was not
        // inflated through data binding.
        viewBinding = DataBindingUtil.getBinding(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinding first stops pending updates from reaching the dead view. The null makes
        // getDataBinding report that no view exists.
        viewBinding?.unbind()
        viewBinding = null
    }
}
