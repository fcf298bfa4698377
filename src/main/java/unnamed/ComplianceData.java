/*
 * Value holder pairing an ExternalPrivacyContext with a product id origin fixed to
 * ProductIdOrigin.EVENT_OVERRIDE, so equality, hashing and text use that constant, and two
 * instances differ only by privacy context.
 */
package unnamed;

public final class ComplianceData extends AbstractComplianceData {
    public final ExternalPrivacyContext privacyContext;

    public ComplianceData(ExternalPrivacyContext privacyContext) {
        this.privacyContext = privacyContext;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof AbstractComplianceData) {
                return (this.privacyContext.equals(((ComplianceData) ((AbstractComplianceData) obj)).privacyContext));
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The context hash is mixed with 1000003, and the origin's hash, which is the same for
        // every instance, is xored in.
        return ((this.privacyContext.hashCode() ^ 1000003) * 1000003) ^ ProductIdOrigin.EVENT_OVERRIDE.hashCode();
    }

    @Override
    public final String toString() {
        return "ComplianceData{privacyContext=" + this.privacyContext + ", productIdOrigin=" + ProductIdOrigin.EVENT_OVERRIDE + "}";
    }
}
