// Stand-in for Firebase Remote Config's rollouts interop (not served): one rollout assignment.
package app.rollouts;

/**
 * Lacks the value equality of Firebase's class, so a set keeps equal assignments as separate
 * entries.
 */
public final class RolloutAssignment {
    private final String rolloutId;
    private final String parameterKey;
    private final String parameterValue;
    private final String variantId;
    private final long templateVersion;

    public RolloutAssignment(String rolloutId, String parameterKey, String parameterValue, String variantId,
            long templateVersion) {
        this.rolloutId = rolloutId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.variantId = variantId;
        this.templateVersion = templateVersion;
    }

    public String getRolloutId() {
        return rolloutId;
    }

    public String getParameterKey() {
        return parameterKey;
    }

    public String getParameterValue() {
        return parameterValue;
    }

    public String getVariantId() {
        return variantId;
    }

    public long getTemplateVersion() {
        return templateVersion;
    }
}
