/*
 * Base fragment that holds its view's data binding between onViewCreated and onDestroyView and
 * clears its subscriptions on stop.
 */
package app.ui

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import io.reactivex.rxjava3.disposables.CompositeDisposable

abstract class BindingFragment : InjectableFragment(){

    val disposables = CompositeDisposable()

    var binding: ViewDataBinding? = null

    final override fun onDestroyView() {
        super.onDestroyView()
        binding?.unbind()
        binding = null
    }

    final override fun onStop() {
        disposables.clear()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?){
        binding = DataBindingUtil.getBinding(view)
    }

    @Suppress("UNCHECKED_CAST")
    fun <B: ViewDataBinding> requireBinding(): B {
        // Throws IllegalStateException when no binding is held. The cast to B is unchecked, so a
        // wrong B fails with ClassCastException at the caller.
        return checkNotNull(binding, lazyMessage = {
            "View is not a data binding layout"
        }) as B
    }
}
