/*
 * Immutable value holding a rollout variant, a parameter key and value, and a template version,
 * with equals, hashCode and toString over all four.
 */
package unnamed;

public final class RolloutAssignment extends RolloutAssignmentBase {

    public final AbstractRolloutVariant rolloutVariant;
    public final String parameterKey;
    public final String parameterValue;
    public final long templateVersion;

    public RolloutAssignment(RolloutVariant variant, String parameterKey, String parameterValue, long templateVersion) {
        this.rolloutVariant = variant;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof RolloutAssignmentBase) {
            // Two assignments are equal only when variant, key, value and version all match.
            RolloutAssignment rolloutAssignment = (RolloutAssignment) ((RolloutAssignmentBase) obj);
            if (this.rolloutVariant.equals(rolloutAssignment.rolloutVariant) && this.parameterKey.equals(rolloutAssignment.parameterKey) && this.parameterValue.equals(rolloutAssignment.parameterValue)) {
                long version = this.templateVersion;
                long otherVersion = rolloutAssignment.templateVersion;
                if (version == otherVersion) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long version = this.templateVersion;
        // Folds each field's hash in with 1000003 in wrapping int arithmetic. The long version
        // contributes version ^ (version >>> 32) truncated to int, so version 5 contributes 5 and
        // version 4294967296 (2 to the 32nd) contributes 1.
        return ((((((this.rolloutVariant.hashCode() ^ 1000003) * 1000003) ^ this.parameterKey.hashCode()) * 1000003) ^ this.parameterValue.hashCode()) * 1000003) ^ ((int) (version ^ (version >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RolloutAssignment{rolloutVariant=");
        sb.append(this.rolloutVariant);
        sb.append(", parameterKey=");
        sb.append(this.parameterKey);
        sb.append(", parameterValue=");
        sb.append(this.parameterValue);
        sb.append(", templateVersion=");
        sb.append(this.templateVersion);
        sb.append("}");
        return sb.toString();
    }
}
