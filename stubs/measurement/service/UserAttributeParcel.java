// Stand-in for Google measurement internals (not served), under the name the files give it: the
// user attribute sent to or read from the measurement service, its fields kept in a bundle.
package measurement.service;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class UserAttributeParcel extends BundleParcel {
  public static final Parcelable.Creator<UserAttributeParcel> CREATOR = new Parcelable.Creator<UserAttributeParcel>() {
    @Override
    public UserAttributeParcel createFromParcel(Parcel source) {
      return new UserAttributeParcel(source.readBundle(UserAttributeParcel.class.getClassLoader()));
    }

    @Override
    public UserAttributeParcel[] newArray(int size) {
      return new UserAttributeParcel[size];
    }
  };

  public UserAttributeParcel(Bundle fields) {
    super(fields);
  }
}
