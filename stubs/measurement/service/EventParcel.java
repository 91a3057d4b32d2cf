// Stand-in for Google measurement internals (not served), under the name the files give it: the
// event sent to or read from the measurement service, its fields kept in a bundle.
package measurement.service;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class EventParcel implements Parcelable {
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

  public final Bundle fields;

  public EventParcel(Bundle fields) {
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
