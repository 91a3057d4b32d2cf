// Stand-in for Google measurement internals (not served), under the name the files give it: the
// app instance info sent to or read from the measurement service, its fields kept in a bundle.
package measurement.service;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class AppInstanceInfoParcel extends BundleParcel {
  public static final Parcelable.Creator<AppInstanceInfoParcel> CREATOR = new Parcelable.Creator<AppInstanceInfoParcel>() {
    @Override
    public AppInstanceInfoParcel createFromParcel(Parcel source) {
      return new AppInstanceInfoParcel(source.readBundle(AppInstanceInfoParcel.class.getClassLoader()));
    }

    @Override
    public AppInstanceInfoParcel[] newArray(int size) {
      return new AppInstanceInfoParcel[size];
    }
  };

  public AppInstanceInfoParcel(Bundle fields) {
    super(fields);
  }
}
