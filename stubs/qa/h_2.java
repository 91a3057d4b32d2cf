// Stand-in for Firebase Performance (not served), under the name the files give it: the provider
// of the transport factory's provider.
package qa;

public final class h_2 implements javax.inject.Provider<da.b_2<z3.i_2>> {
    @Override
    public da.b_2<z3.i_2> get() {
        return z3.i_2::new;
    }
}
