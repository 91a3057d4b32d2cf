// Stand-in for Firebase Performance (not served): the provider of the installations.
package com.google.firebase.perf.injection;

public final class InstallationsProvider implements
        javax.inject.Provider<com.google.firebase.installations.FirebaseInstallationsApi> {
    @Override
    public com.google.firebase.installations.FirebaseInstallationsApi get() {
        return new com.google.firebase.installations.FirebaseInstallationsApi();
    }
}
