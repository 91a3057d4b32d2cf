// Stand-in for Firebase Performance (not served): the manager of performance remote settings;
// the files only pass it on.
package com.google.firebase.perf.config;

public final class RemoteConfigManager {
    private static final RemoteConfigManager instance = new RemoteConfigManager();

    public static RemoteConfigManager getInstance() {
        return instance;
    }
}
