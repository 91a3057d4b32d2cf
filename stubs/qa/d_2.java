// Stand-in for Firebase Performance (not served), under the name the files give it: the provider
// of the installations.
package qa;

public final class d_2 implements javax.inject.Provider<app.ui.motion.g_2> {
    @Override
    public app.ui.motion.g_2 get() {
        return new app.ui.motion.g_2();
    }
}
