/*
 * Value object holding two byte arrays. Its equals and hashCode compare and hash the arrays by
 * content through Arrays, not by identity, so two instances with equal bytes are equal.
 */
package unnamed;

import java.util.Arrays;

public final class ExperimentIds extends ExperimentIdsBase {
    public final byte[] clearBlob;
    public final byte[] encryptedBlob;

    public ExperimentIds(byte[] clearBlob, byte[] encryptedBlob) {
        this.clearBlob = clearBlob;
        this.encryptedBlob = encryptedBlob;
    }

    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof ExperimentIdsBase)) {
            return false;
        }
        boolean equals = Arrays.equals(this.clearBlob, ((ExperimentIds) ((ExperimentIdsBase) object)).clearBlob);
        byte[] otherEncryptedBlob = ((ExperimentIds) ((ExperimentIdsBase) object)).encryptedBlob;
        return equals && Arrays.equals(this.encryptedBlob, otherEncryptedBlob);
    }

    /**
     * Combines the two content hashes with the multiplier 1000003, clearBlob first, so swapping
     * the arrays generally changes the result. A null array hashes as 0.
     */
    public final int hashCode() {
        return ((Arrays.hashCode(this.clearBlob) ^ 1000003) * 1000003) ^ Arrays.hashCode(this.encryptedBlob);
    }

    public final String toString() {
        String arrays = Arrays.toString(this.clearBlob);
        return "ExperimentIds{clearBlob=" + arrays + ", encryptedBlob=" + Arrays.toString(this.encryptedBlob) + "}";
    }
}
