// kotlinx-coroutines (served), under the name the merged library code gives it: the job states'
// marker of a coroutine waiting for its children (b), and the unboxing of a job state (a).
package fd;

import kotlinx.coroutines.JobSupportKt;

public final class j1_2 {
    public static final Object b = JobSupportKt.COMPLETING_WAITING_CHILDREN;

    private j1_2() {
    }

    public static Object a(Object state) {
        return JobSupportKt.unboxState(state);
    }
}
