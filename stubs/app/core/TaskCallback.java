// Stand-in for Google measurement internals (not served), under the name the files give it: the
// receiver of a call's result.
package app.core;

import android.os.Bundle;

public interface TaskCallback {
  void onResult(Bundle result);
}
