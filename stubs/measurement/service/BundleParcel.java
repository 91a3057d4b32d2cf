// Stand-in for Google measurement internals (not served): the parcels sent to or read from the
// measurement service, each keeping its fields in a bundle.
package measurement.service;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class BundleParcel implements Parcelable {
  public final Bundle fields;

  protected BundleParcel(Bundle fields) {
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
