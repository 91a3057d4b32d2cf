// Stand-in for Firebase Performance (not served), under the name the files give it: the provider
// of the Firebase app.
package qa;

public final class c_2 implements javax.inject.Provider<registry.ComponentRegistry> {
    @Override
    public registry.ComponentRegistry get() {
        return registry.ComponentRegistry.getInstance();
    }
}
