/*
 * Wraps a list of log requests as a value object. Equality, hashing and the string form all come
 * from that one list, so two batches whose lists hold equal elements in the same order compare
 * equal and hash alike.
 */
package unnamed;

import java.util.ArrayList;

public final class BatchedLogRequest extends LogRequestBase {
    public final ArrayList logRequests;

    public BatchedLogRequest(ArrayList logRequests) {
        super();
        this.logRequests = logRequests;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof LogRequestBase) {
            ArrayList otherLogRequests = ((BatchedLogRequest) ((LogRequestBase) other)).logRequests;
            return this.logRequests.equals(otherLogRequests);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XOR with the constant keeps the hash tied only to the list's own hash.
        return logRequests.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "BatchedLogRequest{logRequests=" + this.logRequests + "}";
    }
}
