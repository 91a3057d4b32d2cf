package app.ui

import android.os.Bundle

import app.ui2.ResettableHandler

abstract class BackHandlingActivity: InjectableActivity() {

    val disposables = rc.a_2()

    lateinit var backButtonHandler: ResettableHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // backButtonHandler is lateinit and must be set before this runs; the callback then
        // finishes this activity and those below it with the same affinity.
        backButtonHandler.callback = { finishAffinity() }
    }

    final override fun onStop() {
        disposables.c()
        super.onStop()
    }
}
