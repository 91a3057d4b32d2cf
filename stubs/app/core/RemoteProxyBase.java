// Stand-in for Google Play services internals (not served), under the name the files give it: the
// base of a binder proxy, which writes the interface token and runs the transactions.
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxyBase {
  private final IBinder remote;
  private final String descriptor;

  protected RemoteProxyBase(IBinder remote, String descriptor) {
    this.remote = remote;
    this.descriptor = descriptor;
  }

  public IBinder asBinder() {
    return remote;
  }

  protected final Parcel newRequest() {
    Parcel request = Parcel.obtain();
    request.writeInterfaceToken(descriptor);
    return request;
  }

  /** Runs the call and returns the reply, which the caller recycles; the request is recycled here. */
  protected final Parcel transactWithReply(int code, Parcel request) {
    Parcel reply = Parcel.obtain();
    try {
      remote.transact(code, request, reply, 0);
      reply.readException();
      return reply;
    } catch (RemoteException | RuntimeException e) {
      reply.recycle();
      throw e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e);
    } finally {
      request.recycle();
    }
  }

  protected final void transactNoReply(int code, Parcel request) {
    transactWithReply(code, request).recycle();
  }
}
