// Stand-in for Google measurement internals (not served), under the name the files give it: the
// app metadata sent to or read from the measurement service, its fields kept in a bundle.
package measurement.service;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class AppMetadataParcel extends BundleParcel {
  public static final Parcelable.Creator<AppMetadataParcel> CREATOR = new Parcelable.Creator<AppMetadataParcel>() {
    @Override
    public AppMetadataParcel createFromParcel(Parcel source) {
      return new AppMetadataParcel(source.readBundle(AppMetadataParcel.class.getClassLoader()));
    }

    @Override
    public AppMetadataParcel[] newArray(int size) {
      return new AppMetadataParcel[size];
    }
  };

  public AppMetadataParcel(Bundle fields) {
    super(fields);
  }
}
