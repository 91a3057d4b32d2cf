/*
 * Reads required navigation arguments from a Bundle into a map holding one NativeDialogArgs under
 * the key "args". fromBundle fails with an exception when the key is missing or its value is null,
 * so a returned instance always holds a non-null args. equals and hashCode depend only on that
 * value.
 */
package ui.ads.nav;

import android.os.Bundle;
import android.os.Parcelable;

import com.brivotra.skins.boys.core.ads.dialog.NativeDialogArgs;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unchecked")
public final class NativeAdsViewModel implements androidx.navigation.NavArgs {
  public final HashMap arguments = new HashMap();
  public static NativeAdsViewModel fromBundle(Bundle bundle) {
    NativeAdsViewModel result = new NativeAdsViewModel();
    // Sets the class loader so the Bundle can rebuild NativeDialogArgs from its parcelled form.
    bundle.setClassLoader(NativeAdsViewModel.class.getClassLoader());
    if (bundle.containsKey("args")) {
      NativeDialogArgs args;
      // Checked on the declared class, so the branch is fixed per class; a stored value of another
      // type fails at the cast below.
      if (Parcelable.class.isAssignableFrom(NativeDialogArgs.class) ||
          Serializable.class.isAssignableFrom(NativeDialogArgs.class)) {
        args = (NativeDialogArgs) bundle.get("args");
      } else {
        throw new UnsupportedOperationException(NativeDialogArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A present key with a null value counts as an error, unlike a nullable argument.
      if (args == null) {
        throw new IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.");
      }
      result.arguments.put("args", args);
    } else {
      throw new IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue");
    }
    return result;
  }

  @SuppressWarnings("unchecked")
  public final NativeDialogArgs getArgs() {
    return (NativeDialogArgs) arguments.get("args");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    NativeAdsViewModel that = (NativeAdsViewModel) object;
    if (arguments.containsKey("args") != that.arguments.containsKey("args")) {
      return false;
    }
    if (getArgs() != null ? !getArgs().equals(that.getArgs()) : that.getArgs() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // No action id here: null args gives 31, otherwise 31 plus the args hash code.
    result = 31 * result + (getArgs() != null ? getArgs().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "NativeAdsDialogFragmentArgs{"
        + "args=" + getArgs()
        + "}";
  }
}
