/*
 * Reads the required navigation argument "args" from a Bundle into a typed holder, and rejects it
 * if it is missing or null. Within this class, fromBundle is the only code that fills the map.
 * getArgs, equals, hashCode and toString all read that single entry back, so two holders compare
 * equal when their stored values are equal.
 */
package app.listeners;

import android.os.Bundle;
import android.os.Parcelable;

import com.brivotra.skins.boys.presenter.main.explore.category.CategoryDetailsArgs;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class CategoryDetailsFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. The only key this class puts into it is "args".
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static CategoryDetailsFragmentArgs fromBundle(Bundle bundle) {
    CategoryDetailsFragmentArgs __result = new CategoryDetailsFragmentArgs();
    // The Bundle needs the app's class loader so it can rebuild a stored CategoryDetailsArgs
    // rather than only framework types.
    bundle.setClassLoader(CategoryDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("args")) {
      // This is a check on the type, not on the value, and it runs only when the key is present.
      // If the type is neither Parcelable nor Serializable, the call fails before any value is
      // read.
      if (!Parcelable.class.isAssignableFrom(CategoryDetailsArgs.class)  && !Serializable.class.isAssignableFrom(CategoryDetailsArgs.class)) {
        throw new UnsupportedOperationException(CategoryDetailsArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // If the stored object is not a CategoryDetailsArgs, this cast throws ClassCastException.
      CategoryDetailsArgs args = (CategoryDetailsArgs) bundle.get("args");
      if (args != null) {
        __result.arguments.put("args", args);
      } else {
        throw new IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public CategoryDetailsArgs getArgs() {
    return (CategoryDetailsArgs) arguments.get("args");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CategoryDetailsFragmentArgs that = (CategoryDetailsFragmentArgs) object;
    // An instance with no entry, such as one made with the default constructor, differs from one
    // that holds the key, even before the values are compared.
    if (arguments.containsKey("args") != that.arguments.containsKey("args")) {
      return false;
    }
    if (getArgs() != null ? !getArgs().equals(that.getArgs()) : that.getArgs() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With no stored args this gives 31 * 1 + 0 = 31.
    result = 31 * result + (getArgs() != null ? getArgs().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CategoryDetailsFragmentArgs{"
        + "args=" + getArgs()
        + "}";
  }
}
