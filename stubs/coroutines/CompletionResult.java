// kotlinx-coroutines (served), under the name the merged library code gives it: unboxes a job's
// state (fd.j1_2); a failure comes back as CompletedExceptionally (fd.s_2) with its cause.
package coroutines;

import fd.j1_2;
import fd.s_2;

public final class CompletionResult {
  private CompletionResult() {
  }

  public static Object unboxState(Object state) {
    Object value = j1_2.a(state);
    if (value instanceof kotlinx.coroutines.CompletedExceptionally && !(value instanceof s_2)) {
      kotlinx.coroutines.CompletedExceptionally failure = (kotlinx.coroutines.CompletedExceptionally) value;
      return new s_2(failure.getHandled(), failure.cause);
    }
    return value;
  }
}
