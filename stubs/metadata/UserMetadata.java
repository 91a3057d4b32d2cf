// Stand-in for Crashlytics (not served), under the name the files give it: the user metadata a
// crash report carries; here only its rollout assignments, kept in memory, and the worker that
// writes them.
package metadata;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class UserMetadata {
    public final Rollouts rollouts = new Rollouts();
    public final ExecutorService backgroundWorker = Executors.newSingleThreadExecutor();
    /** The assignments last written by a write task. */
    volatile List<RolloutAssignmentRecordValue> writtenRollouts = Collections.emptyList();

    public List<RolloutAssignmentRecordValue> getWrittenRollouts() {
        return writtenRollouts;
    }

    /** The assignments in force. */
    public static final class Rollouts {
        private final List<RolloutAssignmentRecordValue> assignments = new ArrayList<>();

        /** Replaces the assignments; true when that changed them. */
        public synchronized boolean updateRolloutAssignmentList(List<RolloutAssignmentRecordValue> list) {
            if (assignments.equals(list)) {
                return false;
            }
            assignments.clear();
            assignments.addAll(list);
            return true;
        }

        public synchronized List<RolloutAssignmentRecordValue> getRolloutAssignmentList() {
            return Collections.unmodifiableList(new ArrayList<>(assignments));
        }
    }
}
