package app.di

import android.app.Application
import component.ComponentOwner
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import modules.AppModule

/**
 * The application base that owns the app component: built once, on first use, through Hilt's
 * application component manager, and asked to inject the app before its onCreate runs.
 */
abstract class Value : Application(), ComponentOwner {

    /**
     * Hilt's manager runs this lambda on the first generatedComponent call, not at construction.
     */
    val componentManager = ApplicationComponentManager {
        AppComponentImpl(ApplicationContextModule(this), AppModule())
    }

    private var injected = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        // The flag limits injection to one call. Injecting before super.onCreate means fields are
        // set before it runs.
        if (!injected) {
            injected = true
            (generatedComponent() as AppComponent).inject()
        }
        super.onCreate()
    }
}
