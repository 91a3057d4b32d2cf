// Stand-in for Google measurement internals (not served), under the name the files give it: the
// conditional user property sent to or read from the measurement service, its fields kept in a bundle.
package measurement.service;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ConditionalUserPropertyParcel extends BundleParcel {
  public static final Parcelable.Creator<ConditionalUserPropertyParcel> CREATOR = new Parcelable.Creator<ConditionalUserPropertyParcel>() {
    @Override
    public ConditionalUserPropertyParcel createFromParcel(Parcel source) {
      return new ConditionalUserPropertyParcel(source.readBundle(ConditionalUserPropertyParcel.class.getClassLoader()));
    }

    @Override
    public ConditionalUserPropertyParcel[] newArray(int size) {
      return new ConditionalUserPropertyParcel[size];
    }
  };

  public ConditionalUserPropertyParcel(Bundle fields) {
    super(fields);
  }
}
