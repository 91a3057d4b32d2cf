package app.startup

import android.content.Context
import androidx.profileinstaller.ProfileInstaller

/**
 * The deferred start-up task runs it on its background executor to write the app's install
 * profile.
 */
class ProfileWriteTask(private val context: Context, private val type: Int) : Runnable {
    override fun run() {
        // DeferredTask runs this on a single-worker executor, off the calling thread.
        ProfileInstaller.writeProfile(context)
    }
}
