/*
 * Hosts a FragmentActivity that routes content views, menu inflation, view lookup, title, theme,
 * configuration and lifecycle calls to an ActivityDelegateImpl built on first use. The init block
 * registers a saved-state provider under "androidx:appcompat" and a context-available listener,
 * both bound to this activity. Each content-setting call first makes this activity the decor
 * view's lifecycle, view-model-store and saved-state owner. Opening or closing the options menu,
 * key dispatch and Up navigation first call initActionBar on the delegate.
 */
package app.main

import android.content.Context
import androidx.appcompat.app.ActionBar
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.core.app.ActivityCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.app.NavUtils
import com.data.R
import androidx.savedstate.ViewTreeSavedStateRegistryOwner

open class DelegatingActivity : FragmentActivity(), DelegateOwner {

    /**
     * Null until getDelegate first runs; the methods here reach the delegate only through
     * getDelegate.
     */
    @JvmField
    var delegateImpl: ActivityDelegateImpl? = null

    init {
        savedStateRegistry.registerSavedStateProvider("androidx:appcompat", SavedStateDelegateProvider(this))
        addOnContextAvailableListener(DelegateContextListener(this))
    }

    /**
     * Creates the delegate once, passing this activity in three argument positions and null in the
     * second, then returns the same instance on every later call; there is no locking.
     */
    fun getDelegate(): ActivityDelegate {
        if (delegateImpl == null) {
            delegateImpl = ActivityDelegateImpl(this, null, this, this)
        }
        return delegateImpl!!
    }

    final override fun getMenuInflater(): MenuInflater {
        return getDelegate().getMenuInflater()
    }

    final override fun setContentView(resid: Int) {
        // The owners are set before the delegate installs the content, so views in the new tree
        // can find them from the decor view.
        installViewTreeOwners()
        getDelegate().setContentView(resid)
    }

    override fun setContentView(view: View?) {
        installViewTreeOwners()
        getDelegate().setContentView(view)
    }

    final override fun setContentView(view: View?, params: ViewGroup.LayoutParams?) {
        installViewTreeOwners()
        getDelegate().setContentView(view, params)
    }

    final override fun addContentView(view: View?, params: ViewGroup.LayoutParams?) {
        installViewTreeOwners()
        getDelegate().addContentView(view, params)
    }

    public final override fun attachBaseContext(newBase: Context?) {
        // The framework receives whatever context the delegate returns for newBase; this runs
        // before onCreate, so the delegate may first be built here.
        super.attachBaseContext(getDelegate().attachBaseContext(newBase))
    }

    public final override fun onTitleChanged(title: CharSequence?, color: Int) {
        super.onTitleChanged(title, color)
        getDelegate().setTitle(title)
    }

    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        getDelegate().onConfigurationChanged()
    }

    public final override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        (getDelegate() as ActivityDelegateImpl).onPostCreate()
    }

    public final override fun onPostResume() {
        super.onPostResume()
        getDelegate().onPostResume()
    }

    public override fun onStart() {
        super.onStart()
        getDelegate().onStart()
    }

    public override fun onStop() {
        super.onStop()
        getDelegate().onStop()
    }

    final override fun <T : View> findViewById(id: Int): T? {
        return getDelegate().findViewById<T>(id)
    }

    public override fun onDestroy() {
        super.onDestroy()
        getDelegate().onDestroy()
    }

    final override fun invalidateOptionsMenu() {
        getDelegate().invalidateOptionsMenu()
    }

    final override fun setTheme(resid: Int) {
        super.setTheme(resid)
        getDelegate().setTheme(resid)
    }

    /**
     * Registers this activity as the view tree owners of the window's decor view.
     */
    private fun installViewTreeOwners() {
        ViewTreeLifecycleOwner.set(window.decorView, this)
        val decorView = window.decorView
        // The view-model-store owner is stored as a plain view tag under this id, so code reading
        // it must use the same id.
        decorView.setTag(R.id.view_tree_view_model_store_owner, this)
        ViewTreeSavedStateRegistryOwner.set(window.decorView, this)
    }

    /**
     * These four callbacks do nothing and are final, so subclasses cannot hook them.
     */
    final override fun onSupportActionModeFinished() {
    }

    final override fun onContentChanged() {}

    final override fun onSupportActionModeStarted() {}

    final override fun onWindowActionModeRequested() {}

    final override fun getResources(): Resources {
        return super.getResources()
    }

    /**
     * The action bar is set up first; the framework menu opens only when the window has the
     * options panel feature, and otherwise nothing else happens.
     */
    final override fun openOptionsMenu() {
        (getDelegate() as ActivityDelegateImpl).initActionBar()

        if (window.hasFeature(Window.FEATURE_OPTIONS_PANEL)) {
            super.openOptionsMenu()
        }
    }

    final override fun closeOptionsMenu() {
        (getDelegate() as ActivityDelegateImpl).initActionBar()

        if (window.hasFeature(Window.FEATURE_OPTIONS_PANEL)) {
            super.closeOptionsMenu()
        }
    }

    /**
     * The action bar is set up before every key event reaches the framework's dispatch.
     */
    final override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        event.keyCode
        (getDelegate() as ActivityDelegateImpl).initActionBar()
        return super.dispatchKeyEvent(event)
    }

    final override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        // Let PhoneWindow dispatch these shortcut keys before ActionBar gets them.
        var shortcutHandled = false

        // Before Android O, a first press (repeat 0) of a non-modifier key held with a modifier
        // other than Ctrl, such as Alt+S, is first offered to the decor view as a shortcut. If the
        // decor view consumes it, true is returned without calling super. Ctrl+S and later API
        // levels skip this step, and event must be non-null here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // Let PhoneWindow handle menu keyboard shortcuts.
            if (
                !event!!.isCtrlPressed
                && !KeyEvent.metaStateHasNoModifiers(event.metaState)
                && event.repeatCount == 0
                && !KeyEvent.isModifierKey(event.keyCode))
            {
                val window = window
                if (window != null && window.decorView != null) {
                    shortcutHandled = window.decorView.dispatchKeyShortcutEvent(event)
                }
            }
        }

        if (shortcutHandled) {
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    final override fun onMenuItemSelected(featureId: Int, item: MenuItem): Boolean {
        if (super.onMenuItemSelected(featureId, item)) {
            return true
        }

        val delegate = getDelegate() as ActivityDelegateImpl

        delegate.initActionBar()
        val ab = delegate.actionBar
        // Only the Home item counts as Up, and only if the action bar exists and has the
        // DISPLAY_HOME_AS_UP bit set; every other case returns false.
        if ((item.itemId == android.R.id.home) && ab != null && (ab.displayOptions
                    and ActionBar.DISPLAY_HOME_AS_UP) != 0
        ) {
            val upIntent = NavUtils.getParentActivityIntent(this)
            if (upIntent != null) {
                // If the parent must be recreated, a back stack of the parent's own parents plus
                // the parent intent is started and the task's affinity is finished; otherwise
                // navigation goes up within the current task.
                if (NavUtils.shouldUpRecreateTask(this, upIntent)) {
                    val stackBuilder = TaskStackBuilder.create(this)
                    var parentIntent = NavUtils.getParentActivityIntent(this)
                    if (parentIntent == null) {
                        parentIntent = NavUtils.getParentActivityIntent(this)
                    }
                    if (parentIntent != null) {
                        val component = parentIntent.component
                        // A parent intent without an explicit component is resolved through the
                        // package manager to find the activity for the stack.
                        stackBuilder.addParentStack(
                            component ?: parentIntent.resolveActivity(packageManager)
                        )
                        stackBuilder.addNextIntent(parentIntent)
                    }
                    stackBuilder.startActivities()
                    // If finishAffinity throws IllegalStateException, only this activity is
                    // finished.
                    try {
                        ActivityCompat.finishAffinity(this)
                    } catch (e: IllegalStateException) {
                        finish()
                    }
                } else {
                    NavUtils.navigateUpTo(this, upIntent)
                }
                return true
            }
            return false
        }
        return false
    }

    final override fun onMenuOpened(featureId: Int, menu: Menu): Boolean {
        return super.onMenuOpened(featureId, menu)
    }

    final override fun onPanelClosed(featureId: Int, menu: Menu) {
        super.onPanelClosed(featureId, menu)
    }
}
