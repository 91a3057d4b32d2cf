// Stand-in for Firebase Remote Config (not served): the task that applies settings to a config,
// under the name the files give it; the settings hold nothing to apply (see ConfigSettings).
package remote

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.concurrent.Callable

class ApplySettingsTask(private val config: FirebaseRemoteConfig, private val settings: ConfigSettings) : Callable<Void?> {
    override fun call(): Void? = null
}
