/*
 * Holds the navigation arguments for a details screen. fromBundle reads the single required "args"
 * entry from a Bundle into the arguments map, and getArgs reads it back out. fromBundle rejects a
 * missing key, a null value, or a type that is neither Parcelable nor Serializable, so every
 * instance it returns starts with a non-null entry. equals, hashCode and toString are all based on
 * that one entry.
 */
package app.mod;

import android.os.Bundle;
import android.os.Parcelable;

import com.brivotra.skins.boys.presenter.main.mod.ModDetailsArgs;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class ModDetailsFragmentArgs implements NavArgs {

    /**
     * Raw map keyed by argument name. Only the key "args" is written or read here, and because the
     * field is public, callers can still change the map after fromBundle.
     */
    public final HashMap arguments = new HashMap();

    public static ModDetailsFragmentArgs fromBundle(Bundle bundle) {
        ModDetailsFragmentArgs __result = new ModDetailsFragmentArgs();
        // Set before any value is read, so the Bundle can unparcel ModDetailsArgs with this app's
        // class loader.
        bundle.setClassLoader(ModDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("args")) {
            // Checked against the class itself, so the outcome is the same on every call. It
            // guards the cast of the stored value below.
            if (Parcelable.class.isAssignableFrom(ModDetailsArgs.class) || Serializable.class.isAssignableFrom(ModDetailsArgs.class)) {
                ModDetailsArgs args = (ModDetailsArgs) bundle.get("args");
                if (args != null) {
                    __result.arguments.put("args", args);
                } else {
                    throw new IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(ModDetailsArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public ModDetailsArgs getArgs() {
        return (ModDetailsArgs) arguments.get("args");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ModDetailsFragmentArgs that = (ModDetailsFragmentArgs) object;
        if (arguments.containsKey("args") != that.arguments.containsKey("args")) {
            return false;
        }
        // Compares the stored values with equals and treats two absent values as equal.
        if (getArgs() != null ? !getArgs().equals(that.getArgs()) : that.getArgs() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starts from 1 and folds in the single value, so a null entry hashes to 31 * 1 + 0 = 31.
        result = 31 * result + (getArgs() != null ? getArgs().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ModDetailsFragmentArgs{"
                + "args=" + getArgs()
                + "}";
    }
}
