// Stand-in for Firebase Performance (not served), under the name the files give it: the provider
// of the session manager.
package qa;

public final class g_2 implements javax.inject.Provider<com.google.firebase.perf.session.SessionManager> {
    @Override
    public com.google.firebase.perf.session.SessionManager get() {
        return com.google.firebase.perf.session.SessionManager.getInstance();
    }
}
