// Stand-in for Firebase Installations (not served), under the name the files give it; the files
// only pass it on.
package app.ui.motion;

public final class g_2 {
}
