// Stand-in for Firebase Performance (not served): the provider of the performance remote config
// manager.
package com.google.firebase.perf.injection;

public final class RemoteConfigManagerProvider implements
        javax.inject.Provider<com.google.firebase.perf.config.RemoteConfigManager> {
    @Override
    public com.google.firebase.perf.config.RemoteConfigManager get() {
        return com.google.firebase.perf.config.RemoteConfigManager.getInstance();
    }
}
