// kotlinx-coroutines (served), under the name the merged library code gives it: installs a
// context's thread context elements on the current thread, and restores the previous values.
package scopes;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class ThreadContextUpdater {
  private ThreadContextUpdater() {
  }

  public static Object updateThreadContext(CoroutineContext context, Object countOrElement) {
    return ThreadContextKt.updateThreadContext(context, countOrElement);
  }

  public static void restoreThreadContext(CoroutineContext context, Object oldState) {
    ThreadContextKt.restoreThreadContext(context, oldState);
  }
}
