// Stand-in for Firebase Performance (not served): the configuration resolver, holding the
// library's logger and its device cache.
package com.google.firebase.perf.config;

import com.google.firebase.perf.logging.AndroidLogger;

public final class ConfigResolver {
    public static final AndroidLogger logger = AndroidLogger.getInstance();
    private static final ConfigResolver instance = new ConfigResolver();

    public final DeviceCacheManager deviceCacheManager = new DeviceCacheManager();

    public static ConfigResolver getInstance() {
        return instance;
    }
}
