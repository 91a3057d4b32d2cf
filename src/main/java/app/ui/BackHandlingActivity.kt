package app.ui

import android.os.Bundle

import app.ui2.ResettableHandler
import io.reactivex.rxjava3.disposables.CompositeDisposable

abstract class BackHandlingActivity: InjectableActivity() {

    val disposables = CompositeDisposable()

    var backButtonHandler = ResettableHandler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // backButtonHandler exists from construction; the exit action
        // finishes this activity and those below it with the same affinity.
        backButtonHandler.onExit = { finishAffinity() }
    }

    final override fun onStop() {
        disposables.clear()
        super.onStop()
    }
}
