// Stand-in for Google measurement internals (not served), under the name the files give it: makes
// the flags of one package, their names prefixed as it is told.
package app.core;

import android.net.Uri;

public final class FlagFactory {
  private final String prefix;

  public FlagFactory(String preferencesName, Uri uri, String prefix, String altPrefix, boolean option1,
      boolean option2, boolean option3, boolean option4, Object transform) {
    this.prefix = prefix;
  }

  public Flag<Boolean> createFlag(String name, boolean defaultValue) {
    return new Flag<>(prefix + name, defaultValue);
  }
}
