// kotlinx-coroutines (served), the job states that its internal code reads: the marker of a
// coroutine waiting for its children, and the unboxing of a job's state, where a failure comes
// back as CompletedExceptionally with its cause.
package coroutines;

import kotlinx.coroutines.JobSupportKt;

public final class CompletionResult {
  public static final Object COMPLETING_WAITING_CHILDREN = JobSupportKt.COMPLETING_WAITING_CHILDREN;

  private CompletionResult() {
  }

  public static Object unboxState(Object state) {
    Object value = JobSupportKt.unboxState(state);
    // Rewrapped in this file's subclass; kotlinx returns its own object.
    if (value instanceof kotlinx.coroutines.CompletedExceptionally && !(value instanceof CompletedExceptionally)) {
      kotlinx.coroutines.CompletedExceptionally failure = (kotlinx.coroutines.CompletedExceptionally) value;
      return new CompletedExceptionally(failure.getHandled(), failure.cause);
    }
    return value;
  }
}
