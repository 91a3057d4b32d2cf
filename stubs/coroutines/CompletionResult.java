// kotlinx-coroutines (served), under the name the merged library code gives it: unboxes a job's
// state (fd.j1_2); a failure comes back as CompletedExceptionally (fd.s_2) with its cause.
package coroutines;

import fd.j1_2;

public final class CompletionResult {
  private CompletionResult() {
  }

  public static Object unboxState(Object state) {
    return j1_2.a(state);
  }
}
