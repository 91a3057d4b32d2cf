// Stand-in for Firebase Performance (not served): the provider of the remote config component's
// provider.
package com.google.firebase.perf.injection;

public final class RemoteConfigComponentProvider implements
        javax.inject.Provider<com.google.firebase.inject.Provider<remote.ConfigComponent>> {
    @Override
    public com.google.firebase.inject.Provider<remote.ConfigComponent> get() {
        return () -> registry.ComponentRegistry.getInstance().get(remote.ConfigComponent.class);
    }
}
