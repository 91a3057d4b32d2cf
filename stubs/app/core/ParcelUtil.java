// Stand-in for Google Play services internals (not served), under the name the files give it:
// writes and reads a parcelable that may be null, behind a presence flag.
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtil {
  public static final ClassLoader CLASS_LOADER = ParcelUtil.class.getClassLoader();

  private ParcelUtil() {
  }

  public static void writeParcelable(Parcel dest, Parcelable value) {
    if (value == null) {
      dest.writeInt(0);
    } else {
      dest.writeInt(1);
      value.writeToParcel(dest, 0);
    }
  }

  public static <T extends Parcelable> T readParcelable(Parcel source, Parcelable.Creator<T> creator) {
    return source.readInt() == 0 ? null : creator.createFromParcel(source);
  }
}
