package app.lifecycle

import androidx.lifecycle.ViewModel

abstract class ScopedViewModel : ViewModel() {

    val disposables = rc.a_2()

    final override fun onCleared() {
        disposables.b()
    }

    /**
     * Registers this closeable so disposables.b() in onCleared handles it with the view model.
     */
    fun xc.a_2.addCloseable() {
        disposables.a(this)
    }
}
