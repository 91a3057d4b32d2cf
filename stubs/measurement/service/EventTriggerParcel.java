// Stand-in for Google measurement internals (not served), under the name the files give it: the
// event trigger sent to or read from the measurement service, its fields kept in a bundle.
package measurement.service;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class EventTriggerParcel implements Parcelable {
  public static final Parcelable.Creator<EventTriggerParcel> CREATOR = new Parcelable.Creator<EventTriggerParcel>() {
    @Override
    public EventTriggerParcel createFromParcel(Parcel source) {
      return new EventTriggerParcel(source.readBundle(EventTriggerParcel.class.getClassLoader()));
    }

    @Override
    public EventTriggerParcel[] newArray(int size) {
      return new EventTriggerParcel[size];
    }
  };

  public final Bundle fields;

  public EventTriggerParcel(Bundle fields) {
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
