/*
 * Immutable set of three installation identifiers with value equality, a matching hash and a text
 * form. Only crashlyticsInstallId is required, and the constructor rejects a null one before any
 * field is set.
 */
package unnamed;

public final class InstallIds {

    public final String crashlyticsInstallId;

    public final String firebaseInstallationId;

    public final String firebaseAuthenticationToken;

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (o instanceof InstallIds) {
            InstallIds ids2 = (InstallIds) o;
            // The two optional ids count as equal when both are null. This matches hashCode, which
            // folds a null id in as 0.
            return this.crashlyticsInstallId.equals(((InstallIds) ids2).crashlyticsInstallId) &&
                    (this.firebaseInstallationId == null ? ((InstallIds) ids2).firebaseInstallationId == null : this.firebaseInstallationId.equals(((InstallIds) ids2).firebaseInstallationId)) &&
                    (this.firebaseAuthenticationToken == null ? ((InstallIds) ids2).firebaseAuthenticationToken == null : this.firebaseAuthenticationToken.equals(((InstallIds) ids2).firebaseAuthenticationToken));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 1000003 and then XORs the next hash. A null optional id
        // contributes 0, so its step reduces to result * 1000003.
        int result = 1;
        result = result * 1000003 ^ this.crashlyticsInstallId.hashCode();
        result = result * 1000003 ^ (this.firebaseInstallationId == null ? 0 : this.firebaseInstallationId.hashCode());
        result = result * 1000003 ^ (this.firebaseAuthenticationToken == null ? 0 : this.firebaseAuthenticationToken.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "InstallIds{" +
                "crashlyticsInstallId=" + this.crashlyticsInstallId + ", " +
                "firebaseInstallationId=" + this.firebaseInstallationId + ", " +
                "firebaseAuthenticationToken=" + this.firebaseAuthenticationToken +
                "}";
    }

    public InstallIds(String crashlyticsInstallId, String firebaseInstallationId, String firebaseAuthenticationToken) {
        if (crashlyticsInstallId == null) {
            // The message goes to ErrorReporter first. Then throw null raises a
            // NullPointerException, so the constructor never finishes with a null required id.
            ErrorReporter.reportNull("Null crashlyticsInstallId");
            throw null;
        }
        this.crashlyticsInstallId = crashlyticsInstallId;
        this.firebaseInstallationId = firebaseInstallationId;
        this.firebaseAuthenticationToken = firebaseAuthenticationToken;
    }
}
