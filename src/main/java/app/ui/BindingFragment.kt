package app.ui

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BindingFragment : InjectableFragment(){

    val disposables = rc.a_2()

    var binding: ViewDataBinding? = null

    final override fun D() {
        super.D()
        // Unbind, then null out the binding; requireBinding throws after this.
        binding?.unbind()
        binding = null
    }

    final override fun K() {
        disposables.c()
        super.K()
    }

    override fun L(view: View, savedInstanceState: Bundle?){
        binding = DataBindingUtil.getBinding(view)
    }

    @Suppress("UNCHECKED_CAST")
    fun <B: ViewDataBinding> requireBinding(): B {
        return checkNotNull(binding, lazyMessage = {
            "View is not a data binding layout"
        }) as B
    }
}
