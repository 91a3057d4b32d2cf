// Stand-in for Firebase Performance (not served): the provider of the configuration resolver.
package com.google.firebase.perf.injection;

public final class ConfigResolverProvider implements
        javax.inject.Provider<com.google.firebase.perf.config.ConfigResolver> {
    @Override
    public com.google.firebase.perf.config.ConfigResolver get() {
        return com.google.firebase.perf.config.ConfigResolver.getInstance();
    }
}
