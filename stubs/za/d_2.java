// Stand-in for Firebase Performance (not served), under the name the files give it: the app
// process state a metric is logged for.
package za;

public enum d_2 {
    FOREGROUND_BACKGROUND
}
