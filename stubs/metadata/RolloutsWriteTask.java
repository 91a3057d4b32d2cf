// Stand-in for Crashlytics (not served), under the name the files give it: writes the rollout
// assignments into the user metadata a crash report would carry.
package metadata;

import java.util.List;

public final class RolloutsWriteTask implements Runnable {
    private final UserMetadata userMetadata;
    private final List<RolloutAssignmentRecordValue> assignments;

    public RolloutsWriteTask(UserMetadata userMetadata, List<RolloutAssignmentRecordValue> assignments) {
        this.userMetadata = userMetadata;
        this.assignments = assignments;
    }

    @Override
    public void run() {
        userMetadata.writtenRollouts = assignments;
    }
}
