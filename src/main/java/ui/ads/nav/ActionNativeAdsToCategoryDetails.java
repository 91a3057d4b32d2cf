/*
 * Navigation directions that carry one CategoryDetailsArgs value under the key "args".
 * getArguments() packs that value into a Bundle, choosing Parcelable or Serializable storage from
 * the declared class. equals compares only the stored args, while hashCode also mixes in the
 * action id, which is constant for the class.
 */
package ui.ads.nav;

import android.os.Bundle;
import android.os.Parcelable;

import com.brivotra.skins.boys.R;
import com.brivotra.skins.boys.presenter.main.explore.category.CategoryDetailsArgs;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

/**
 * Navigation action carrying a CategoryDetailsArgs; getActionId() gives the destination action id.
 */
public final class ActionNativeAdsToCategoryDetails implements NavDirections {
  /**
   * Raw map keyed by argument name; the constructor always puts "args", even when the value is
   * null.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public ActionNativeAdsToCategoryDetails(CategoryDetailsArgs args) {
    this.arguments.put("args", args);
  }

  @SuppressWarnings("unchecked")
  public final CategoryDetailsArgs getArgs() {
    return (CategoryDetailsArgs) arguments.get("args");
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Bundle getArguments() {
    Bundle result = new Bundle();
    if (arguments.containsKey("args")) {
      CategoryDetailsArgs args = (CategoryDetailsArgs) arguments.get("args");
      // The type test uses the declared class, so the branch is fixed per class; a null value also
      // takes this branch, and Parcelable.class.cast(null) just yields null.
      if (Parcelable.class.isAssignableFrom(CategoryDetailsArgs.class) || args == null) {
        result.putParcelable("args", (Parcelable) Parcelable.class.cast(args));
      } else if (Serializable.class.isAssignableFrom(CategoryDetailsArgs.class)) {
        result.putSerializable("args", (Serializable) Serializable.class.cast(args));
      } else {
        // Reached only when the class is neither Parcelable nor Serializable and the value is
        // non-null.
        throw new UnsupportedOperationException(CategoryDetailsArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return result;
  }

  @Override
  public final int getActionId() {
    return R.id.action_nativeAdsDialogFragment_to_categoryDetailsFragment;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ActionNativeAdsToCategoryDetails that = (ActionNativeAdsToCategoryDetails) object;
    // Every instance built by the constructor has the key, so this check only matters for maps
    // changed from outside.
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
    // With null args the sum is 31*1+0=31, and the next line gives 31*31+actionId, that is 961
    // plus the id.
    result = 31 * result + (getArgs() != null ? getArgs().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public final String toString() {
    return "ActionNativeAdsDialogFragmentToCategoryDetailsFragment(actionId=" + getActionId() + "){"
        + "args=" + getArgs()
        + "}";
  }
}
