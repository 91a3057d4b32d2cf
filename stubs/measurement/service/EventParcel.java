// Stand-in for Google measurement internals (not served), under the name the files give it: the
// event sent to or read from the measurement service, its fields kept in a bundle.
package measurement.service;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class EventParcel extends BundleParcel {
  public static final Parcelable.Creator<EventParcel> CREATOR = new Parcelable.Creator<EventParcel>() {
    @Override
    public EventParcel createFromParcel(Parcel source) {
      return new EventParcel(source.readBundle(EventParcel.class.getClassLoader()));
    }

    @Override
    public EventParcel[] newArray(int size) {
      return new EventParcel[size];
    }
  };

  public EventParcel(Bundle fields) {
    super(fields);
  }
}
