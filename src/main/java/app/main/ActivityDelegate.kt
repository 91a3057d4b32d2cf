package app.main

import android.content.Context
import android.os.Bundle
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

/**
 * Owns an activity's window content, menu and title on its behalf (see [DelegatingActivity]).
 */
interface ActivityDelegate {
    /**
     * Each method stands in for the Activity method of the same name; the activity forwards those
     * calls here instead of handling them itself.
     */
    fun getMenuInflater(): MenuInflater
    fun setContentView(resId: Int)
    fun setContentView(view: View?)
    fun setContentView(view: View?, params: ViewGroup.LayoutParams?)
    fun addContentView(view: View?, params: ViewGroup.LayoutParams?)
    /** Returns the context that becomes the activity's base context. */
    fun attachBaseContext(context: Context?): Context?
    fun setTitle(title: CharSequence?)
    fun onConfigurationChanged()
    fun onPostResume()
    fun onStart()
    fun onStop()
    fun <T : View> findViewById(id: Int): T?
    fun onDestroy()
    fun invalidateOptionsMenu()
    fun setTheme(resId: Int)
    fun installViewFactory()
    fun onCreate(savedInstanceState: Bundle?)
    fun onSaveInstanceState(outState: Bundle)
}
