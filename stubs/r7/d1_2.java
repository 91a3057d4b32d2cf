// Stand-in for Firebase's Kotlin entry object (not served), under the name the files give it: the
// files touch it before making a trace; it holds nothing.
package r7;

public final class d1_2 {
    public static final d1_2 INSTANCE = new d1_2();

    private d1_2() {
    }

    public static d1_2 i() {
        return INSTANCE;
    }
}
