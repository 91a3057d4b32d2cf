// Stand-in for Firebase's data transport (not served): the transport factory; the files only pass
// it on.
package com.google.android.datatransport;

public final class TransportFactory {
}
