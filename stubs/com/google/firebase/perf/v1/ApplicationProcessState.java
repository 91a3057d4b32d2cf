// Stand-in for Firebase Performance (not served): the app process state a metric is logged for.
package com.google.firebase.perf.v1;

public enum ApplicationProcessState {
    /**
     * Only this value here; Firebase's enum also has an unknown state, FOREGROUND and BACKGROUND.
     */
    FOREGROUND_BACKGROUND
}
