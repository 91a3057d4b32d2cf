// Stand-in for Firebase Performance (not served), under the name the files give it: the provider
// of the configuration resolver.
package qa;

public final class b_2 implements javax.inject.Provider<pa.a_2> {
    @Override
    public pa.a_2 get() {
        return pa.a_2.e();
    }
}
