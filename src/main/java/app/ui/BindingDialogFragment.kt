package app.ui

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BindingDialogFragment : InjectableSupportFragment() {

    val disposables = rc.a_2()

    var binding: ViewDataBinding? = null

    final override fun D() {
        super.D()
        // Unbind, then drop the reference so this fragment no longer holds the binding or its
        // views.
        binding?.unbind()
        binding = null
    }

    final override fun H() {
        // No background plus a full-size layout makes the dialog fill the window.
        s0?.window?.setBackgroundDrawable(null)
        s0?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
        super.H()
    }

    final override fun K() {
        disposables.c()
        super.K()
    }

    override fun L(view: View, savedInstanceState: Bundle?){
        // getBinding returns null when the view was not inflated through data binding.
        binding = DataBindingUtil.getBinding(view)
    }

    /**
     * The returned dialog sends back presses to dismissDialog.
     */
    final override fun V(): Dialog = BackDialog(this, O(), m0)

    open fun dismissDialog(){
        U(false,false)
    }
}
