// Stand-in for Firebase Performance (not served), under the name the files give it: the provider
// of the remote config component's provider.
package qa;

public final class e_2 implements javax.inject.Provider<da.b_2<remote.ConfigComponent>> {
    @Override
    public da.b_2<remote.ConfigComponent> get() {
        return () -> registry.ComponentRegistry.getInstance().get(remote.ConfigComponent.class);
    }
}
