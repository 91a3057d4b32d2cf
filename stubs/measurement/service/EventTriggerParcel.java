// Stand-in for Google measurement internals (not served), under the name the files give it: the
// event trigger sent to or read from the measurement service, its fields kept in a bundle.
package measurement.service;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class EventTriggerParcel extends BundleParcel {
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

  public EventTriggerParcel(Bundle fields) {
    super(fields);
  }
}
