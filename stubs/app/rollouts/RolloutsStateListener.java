// Stand-in for Firebase Remote Config's rollouts interop (not served), under the name the files
// give it: told each time the rollouts state changes.
package app.rollouts;

public interface RolloutsStateListener {
    void updateRolloutsState(RolloutsState rolloutsState);
}
