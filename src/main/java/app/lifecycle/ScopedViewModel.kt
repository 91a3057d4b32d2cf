package app.lifecycle

import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

abstract class ScopedViewModel : ViewModel() {

    val disposables = CompositeDisposable()

    final override fun onCleared() {
        disposables.dispose()
    }

    /**
     * Registers this closeable so dispose() in onCleared handles it with the view model.
     */
    fun Disposable.addCloseable() {
        disposables.add(this)
    }
}
