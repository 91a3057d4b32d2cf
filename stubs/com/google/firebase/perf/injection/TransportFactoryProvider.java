// Stand-in for Firebase Performance (not served): the provider of the transport factory's provider.
package com.google.firebase.perf.injection;

public final class TransportFactoryProvider implements
        javax.inject.Provider<com.google.firebase.inject.Provider<com.google.android.datatransport.TransportFactory>> {
    @Override
    public com.google.firebase.inject.Provider<com.google.android.datatransport.TransportFactory> get() {
        return com.google.android.datatransport.TransportFactory::new;
    }
}
