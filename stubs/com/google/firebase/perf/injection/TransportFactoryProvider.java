// Stand-in for Firebase Performance (not served): the provider of the transport factory's provider.
package com.google.firebase.perf.injection;

import com.google.android.datatransport.TransportFactory;
import com.google.firebase.inject.Provider;

public final class TransportFactoryProvider implements javax.inject.Provider<Provider<TransportFactory>> {
    @Override
    public Provider<TransportFactory> get() {
        return TransportFactory::new;
    }
}
