// Stand-in for Firebase (not served): the marker of a recorded app start time; the files only pass
// it on.
package com.google.firebase;

public final class StartupTime {
}
