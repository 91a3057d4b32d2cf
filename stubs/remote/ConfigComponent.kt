// Stand-in for Firebase Remote Config (not served): the component that keeps one config per
// namespace, under the name the files give it.
package remote

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class ConfigComponent {
    private val configs = HashMap<String, FirebaseRemoteConfig>()

    @Synchronized
    fun get(namespace: String): FirebaseRemoteConfig = configs.getOrPut(namespace) { FirebaseRemoteConfig(namespace) }
}
