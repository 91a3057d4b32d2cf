package viewmodel

import app.lifecycle.ScopedViewModel
import io.reactivex.rxjava3.disposables.Disposable

/**
 * The screens' view models: what they subscribe to is disposed of when they are cleared.
 */
abstract class BaseViewModel : ScopedViewModel() {
    fun addDisposable(disposable: Disposable) {
        // Ties the subscription to this view model, so clearing the view model disposes it.
        disposable.addCloseable()
    }
}
