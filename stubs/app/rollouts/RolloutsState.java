// Stand-in for Firebase Remote Config's rollouts interop (not served), under the name the files
// give it: the rollout assignments now in force.
package app.rollouts;

import java.util.Set;

public final class RolloutsState {
    private final Set<RolloutAssignment> rolloutAssignments;

    public RolloutsState(Set<RolloutAssignment> rolloutAssignments) {
        this.rolloutAssignments = rolloutAssignments;
    }

    public Set<RolloutAssignment> getRolloutAssignments() {
        return rolloutAssignments;
    }
}
