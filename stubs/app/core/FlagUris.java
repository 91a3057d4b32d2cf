// Stand-in for Google measurement internals (not served), under the name the files give it: the
// content URI that serves a package's flags.
package app.core;

import android.net.Uri;

public final class FlagUris {
  private FlagUris() {
  }

  public static Uri contentUri(String packageName) {
    return Uri.parse("content://flags/" + Uri.encode(packageName));
  }
}
