// kotlinx-coroutines (served), under the name the merged library code gives it: the job states'
// marker of a coroutine waiting for its children (b), and the unboxing of a job state (a), where a
// failure comes back as CompletedExceptionally (s_2) with its cause.
package fd;

import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupportKt;

public final class j1_2 {
    public static final Object b = JobSupportKt.COMPLETING_WAITING_CHILDREN;

    private j1_2() {
    }

    public static Object a(Object state) {
        Object value = JobSupportKt.unboxState(state);
        if (value instanceof CompletedExceptionally && !(value instanceof s_2)) {
            CompletedExceptionally failure = (CompletedExceptionally) value;
            return new s_2(failure.getHandled(), failure.cause);
        }
        return value;
    }
}
