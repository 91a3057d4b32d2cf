// Stand-in for Firebase Installations (not served); the files only pass it on.
package com.google.firebase.installations;

public final class FirebaseInstallationsApi {
}
