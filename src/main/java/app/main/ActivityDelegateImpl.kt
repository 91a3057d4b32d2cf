/*
 * Carries out a DelegatingActivity's delegate by forwarding each call to an AppCompat delegate
 * created for the host activity. It also acts as that delegate's AppCompatCallback, so support
 * action mode events reach the DelegateOwner. Calls need AppCompat's order: installViewFactory and
 * onCreate come first, then the content and lifecycle calls.
 */
package app.main

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatCallback
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.view.ActionMode

/**
 * The delegate of a [DelegatingActivity], done by AppCompat's own delegate for the host activity.
 */
class ActivityDelegateImpl(
    context: Context,
    window: Window?,
    val owner: DelegateOwner,
    val host: Any,
) : ActivityDelegate, AppCompatCallback {

    /**
     * host is cast to Activity, so a host of any other type throws ClassCastException here; this
     * object is passed as the callback for action mode events.
     */
    val delegate: AppCompatDelegate = AppCompatDelegate.create(context, host as Activity, this)

    /** The action bar, once [initActionBar] has set it up. */
    val actionBar: ActionBar?
        get() = delegate.supportActionBar

    /**
     * Only reads supportActionBar, relying on AppCompat to set the bar up on first access; the
     * value is dropped.
     */
    fun initActionBar() {
        delegate.supportActionBar
    }

    /**
     * Always passes a null state, so nothing saved is restored here.
     */
    fun onPostCreate() = delegate.onPostCreate(null)

    override fun getMenuInflater() = delegate.menuInflater
    override fun setContentView(resId: Int) = delegate.setContentView(resId)
    override fun setContentView(view: View?) = delegate.setContentView(view)
    override fun setContentView(view: View?, params: ViewGroup.LayoutParams?) = delegate.setContentView(view, params)
    override fun addContentView(view: View?, params: ViewGroup.LayoutParams?) = delegate.addContentView(view, params)
    /**
     * The !! throws on a null context; attachBaseContext2 may return a wrapped context, which the
     * activity must use as its base.
     */
    override fun attachBaseContext(context: Context?): Context? = delegate.attachBaseContext2(context!!)
    override fun setTitle(title: CharSequence?) = delegate.setTitle(title)
    /**
     * Reads the host's current configuration, so this must run after the activity's resources hold
     * the new one.
     */
    override fun onConfigurationChanged() = delegate.onConfigurationChanged((host as Activity).resources.configuration)
    override fun onPostResume() = delegate.onPostResume()
    override fun onStart() = delegate.onStart()
    override fun onStop() = delegate.onStop()
    override fun <T : View> findViewById(id: Int): T? = delegate.findViewById(id)
    override fun onDestroy() = delegate.onDestroy()
    override fun invalidateOptionsMenu() = delegate.invalidateOptionsMenu()
    override fun setTheme(resId: Int) = delegate.setTheme(resId)
    override fun installViewFactory() = delegate.installViewFactory()
    override fun onCreate(savedInstanceState: Bundle?) = delegate.onCreate(savedInstanceState)
    override fun onSaveInstanceState(outState: Bundle) = delegate.onSaveInstanceState(outState)

    override fun onSupportActionModeStarted(mode: ActionMode) = owner.onSupportActionModeStarted()
    override fun onSupportActionModeFinished(mode: ActionMode) = owner.onSupportActionModeFinished()
    /**
     * The owner is only notified; returning null leaves the window to start the action mode
     * itself.
     */
    override fun onWindowStartingSupportActionMode(callback: ActionMode.Callback): ActionMode? {
        owner.onWindowActionModeRequested()
        return null
    }
}
