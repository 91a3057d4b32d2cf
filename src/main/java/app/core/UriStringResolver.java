/*
 * Interface that turns a Uri and three string arguments into one string.
 */
package app.core;

import android.net.Uri;

public interface UriStringResolver {
    String resolve(Uri uri, String str2, String str3, String str4);
}
