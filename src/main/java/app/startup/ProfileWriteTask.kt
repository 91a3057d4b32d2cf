package androidx.emoji2.text

import android.content.Context
import androidx.profileinstaller.ProfileInstaller

/**
 * The shrinker's merged start-up lambda, under the name the files give it: the deferred start-up
 * task runs it on its background executor to write the app's install profile.
 */
class m_2(private val context: Context, private val type: Int) : Runnable {
    override fun run() {
        ProfileInstaller.writeProfile(context)
    }
}
