// Stand-in for Firebase Performance (not served), under the name the files give it: the provider
// of the performance remote config manager.
package qa;

public final class f_2 implements javax.inject.Provider<com.google.firebase.perf.config.RemoteConfigManager> {
    @Override
    public com.google.firebase.perf.config.RemoteConfigManager get() {
        return com.google.firebase.perf.config.RemoteConfigManager.getInstance();
    }
}
