/*
 * Describes one navigation step from the category details screen to the mod details screen,
 * carrying a ModDetailsArgs value. The constructor stores the value under "args". getActionId
 * returns the action's resource id, and getArguments packs the value into a Bundle. equals,
 * hashCode and toString all read the same entry, so two actions with equal args are equal.
 */
package app.listeners;

import android.os.Bundle;
import android.os.Parcelable;

import com.brivotra.skins.boys.R;
import com.brivotra.skins.boys.presenter.main.mod.ModDetailsArgs;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class CategoryDetailsToModDetailsAction implements NavDirections {
  /**
   * Holds only the "args" entry, which the constructor always puts, even when the value is null.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public CategoryDetailsToModDetailsAction(ModDetailsArgs args) {
    this.arguments.put("args", args);
  }

  @SuppressWarnings("unchecked")
  public ModDetailsArgs getArgs() {
    return (ModDetailsArgs) arguments.get("args");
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
    CategoryDetailsToModDetailsAction that = (CategoryDetailsToModDetailsAction) object;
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
    result = 31 * result + (getArgs() != null ? getArgs().hashCode() : 0);
    // The hash also mixes in the action id. With null args it comes to 31 * 31 + id, which is 961
    // + id.
    result = 31 * result + R.id.action_categoryDetailsFragment_to_modDetailsFragment;
    return result;
  }

  @Override
  public int getActionId() {
    return R.id.action_categoryDetailsFragment_to_modDetailsFragment;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("args")) {
      ModDetailsArgs args = (ModDetailsArgs) arguments.get("args");
      // Parcelable is tested first, so a type that implements both interfaces is stored as
      // Parcelable. A null value also takes this branch: the cast of null yields null, which is
      // stored under the key.
      if (Parcelable.class.isAssignableFrom(ModDetailsArgs.class) || args == null) {
        __result.putParcelable("args", (Parcelable) Parcelable.class.cast(args));
      } else if (Serializable.class.isAssignableFrom(ModDetailsArgs.class)) {
        // This branch is used only when the type is Serializable and not Parcelable.
        __result.putSerializable("args", (Serializable) Serializable.class.cast(args));
      } else {
        // Reached only when the type implements neither interface, so the failure comes from the
        // class shape, not from the particular value.
        throw new UnsupportedOperationException(ModDetailsArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public String toString() {
    return "ActionCategoryDetailsFragmentToModDetailsFragment(actionId=" + getActionId() + "){"
        + "args=" + getArgs()
        + "}";
  }
}
