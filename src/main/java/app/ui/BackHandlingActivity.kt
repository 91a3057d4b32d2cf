package app.ui

import android.os.Bundle

import app.ui2.ResettableHandler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

abstract class BackHandlingActivity: InjectableActivity() {

    val disposables = CompositeDisposable()

    var backButtonHandler = ResettableHandler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // backButtonHandler exists from construction; the exit action
        // finishes this activity and those below it with the same affinity.
        backButtonHandler.onExit = { finishAffinity() }
    }

    /** Keeps a subscription until the activity stops. */
    fun Disposable.addToDisposables() {
        disposables.add(this)
    }

    final override fun onStop() {
        disposables.clear()
        super.onStop()
    }
}
