package app.main

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener

/**
 * Once the activity has its context, its delegate installs its view factory and is created with the
 * state it saved under "androidx:appcompat".
 */
class DelegateContextListener(val activity: DelegatingActivity) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        val delegate = activity.getDelegate()
        // The view factory goes in before onCreate, so the delegate's inflater is in place when it
        // is created.
        delegate.installViewFactory()
        // Null on a fresh start. Consuming removes the state, so a second call for the key gets
        // null.
        delegate.onCreate(activity.savedStateRegistry.consumeRestoredStateForKey("androidx:appcompat"))
    }
}
