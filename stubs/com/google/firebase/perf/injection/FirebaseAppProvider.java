// Stand-in for Firebase Performance (not served): the provider of the Firebase app.
package com.google.firebase.perf.injection;

public final class FirebaseAppProvider implements javax.inject.Provider<registry.ComponentRegistry> {
    @Override
    public registry.ComponentRegistry get() {
        return registry.ComponentRegistry.getInstance();
    }
}
