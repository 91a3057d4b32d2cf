// Stand-in for Firebase Performance (not served): the provider of the session manager.
package com.google.firebase.perf.injection;

public final class SessionManagerProvider implements
        javax.inject.Provider<com.google.firebase.perf.session.SessionManager> {
    @Override
    public com.google.firebase.perf.session.SessionManager get() {
        return com.google.firebase.perf.session.SessionManager.getInstance();
    }
}
