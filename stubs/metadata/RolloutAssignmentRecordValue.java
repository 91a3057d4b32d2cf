// Stand-in for Crashlytics (not served), under the name the files give it: a rollout assignment
// as a crash report records it.
package metadata;

public final class RolloutAssignmentRecordValue {
    public final String rolloutId;
    public final String parameterKey;
    public final String parameterValue;
    public final String variantId;
    public final long templateVersion;

    public RolloutAssignmentRecordValue(String rolloutId, String parameterKey, String parameterValue,
            String variantId, long templateVersion) {
        this.rolloutId = rolloutId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.variantId = variantId;
        this.templateVersion = templateVersion;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RolloutAssignmentRecordValue)) {
            return false;
        }
        RolloutAssignmentRecordValue that = (RolloutAssignmentRecordValue) other;
        return rolloutId.equals(that.rolloutId) && parameterKey.equals(that.parameterKey)
                && parameterValue.equals(that.parameterValue) && variantId.equals(that.variantId)
                && templateVersion == that.templateVersion;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(rolloutId, parameterKey, parameterValue, variantId, templateVersion);
    }
}
