/*
 * Base dialog fragment that shows a full-screen BackDialog with no background, holds its view's
 * data binding while the view exists and clears its subscriptions on stop.
 */
package app.ui

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import io.reactivex.rxjava3.disposables.CompositeDisposable

abstract class BindingDialogFragment : InjectableSupportFragment() {

    val disposables = CompositeDisposable()

    var binding: ViewDataBinding? = null

    final override fun onDestroyView() {
        super.onDestroyView()
        // Unbinding and dropping the reference here keeps the binding from outliving its view, so
        // binding is null outside the view's lifetime.
        binding?.unbind()
        binding = null
    }

    final override fun onResume() {
        dialog?.window?.setBackgroundDrawable(null)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
        super.onResume()
    }

    final override fun onStop() {
        // clear() disposes the current subscriptions but keeps the container usable for
        // subscriptions added after a restart.
        disposables.clear()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?){
        // getBinding only finds a binding already attached to the view, so it stays null when the
        // layout was not inflated through data binding.
        binding = DataBindingUtil.getBinding(view)
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BackDialog(this, requireContext(), theme)

    open fun dismissDialog(){
        dismiss()
    }
}
