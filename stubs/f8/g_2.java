// Stand-in for Firebase (not served), under the name the files give it: the marker of a recorded
// app start time; the files only pass it on.
package f8;

public final class g_2 {
}
