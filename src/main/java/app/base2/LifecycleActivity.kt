/*
 * Provides a base activity that acts as its own lifecycle owner and hooks key handling into the
 * androidx key-event dispatcher. Subclasses get lifecycle events reported into lifecycleRegistry,
 * and key events pass to pre-hierarchy listeners before normal dispatch.
 */
package app.base2

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ReportFragment
import androidx.core.view.KeyEventDispatcher

open class LifecycleActivity : Activity(), LifecycleOwner, KeyEventDispatcher.Component {

    /**
     * Public and mutable, so replacing it changes what getLifecycle returns to every later caller.
     */
    var lifecycleRegistry = LifecycleRegistry(this)


    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val decor: View? = window.decorView
        // Listeners on the decor view may consume the event first; only if none does is it routed
        // through this component, which ends in superDispatchKeyEvent.
        return if (decor != null && KeyEventDispatcher.dispatchBeforeHierarchy(decor, event)) {
            true
        } else KeyEventDispatcher.dispatchKeyEvent(this, decor, this, event)
    }

    /**
     * The dispatcher calls this to reach the activity's own dispatch without looping back into the
     * override above.
     */
    final override fun superDispatchKeyEvent(event: KeyEvent): Boolean {
        return super.dispatchKeyEvent(event)
    }

    override fun getLifecycle(): LifecycleRegistry =
        lifecycleRegistry

    @SuppressLint("RestrictedApi")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaches the fragment that reports this activity's lifecycle events to the registry.
        ReportFragment.injectIfNeededIn(this)
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        // Lowers the state to CREATED before saving, so observers see the drop first.
        lifecycleRegistry.markState(Lifecycle.State.CREATED)
        super.onSaveInstanceState(outState)
    }

    final override fun dispatchKeyShortcutEvent(event: KeyEvent): Boolean {
        val decor: View? = window.decorView
        return if (decor != null && KeyEventDispatcher.dispatchBeforeHierarchy(decor, event)) {
            true
        } else super.dispatchKeyShortcutEvent(event)
    }
}
