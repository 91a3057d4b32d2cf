package app.main

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry

/**
 * Saves the delegate's state with the activity's, under "androidx:appcompat".
 */
class SavedStateDelegateProvider(val activity: DelegatingActivity) : SavedStateRegistry.SavedStateProvider {
    /**
     * A new Bundle each call. What the delegate writes here is handed back to its onCreate by
     * DelegateContextListener.
     */
    override fun saveState(): Bundle {
        val outState = Bundle()
        activity.getDelegate().onSaveInstanceState(outState)
        return outState
    }
}
