// Stand-in for Google measurement internals (not served), under the name the files give it: the
// app metadata sent to or read from the measurement service, its fields kept in a bundle.
package measurement.service;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class AppMetadataParcel implements Parcelable {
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

  public final Bundle fields;

  public AppMetadataParcel(Bundle fields) {
    this.fields = fields;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeBundle(fields);
  }
}
