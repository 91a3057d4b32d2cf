/*
 * Inflates a container layout without attaching it to a parent, runs bindViews with the new
 * binding as receiver, and returns the binding's root as the fragment view.
 */
package explore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.FragmentContainerBaseBinding
import app.ui.BindingFragment

class ExploreBaseFragment : BindingFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val mBinding = FragmentContainerBaseBinding.inflate(
            inflater
        ).apply {
            bindViews()
        }
        return mBinding.root
    }


}
