// Stand-in for Google measurement internals (not served), under the name the files give it: the
// user attribute sent to or read from the measurement service, its fields kept in a bundle.
package measurement.service;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class UserAttributeParcel implements Parcelable {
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

  public final Bundle fields;

  public UserAttributeParcel(Bundle fields) {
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
