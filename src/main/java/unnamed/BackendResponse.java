/*
 * Immutable value pairing a status code with a wait in milliseconds. Equality, hashing and the
 * text form take the status through StringUtils2 and combine it with the wait.
 */
package unnamed;

public final class BackendResponse {
    public final int statusCode;
    public final long waitMillis;

    /**
     * The wait comes first and the status second. A status of 0 counts as missing: it is reported
     * through ErrorReporter, then `throw null` raises a NullPointerException, so no object is
     * built.
     */
    public BackendResponse(long j, int i) {
        if (i == 0) {
            ErrorReporter.reportNull("Null status");
            throw null;
        }
        this.statusCode = i;
        this.waitMillis = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BackendResponse) {
            BackendResponse backendResponse = (BackendResponse) obj;
            if (StringUtils2.statusEquals(this.statusCode, backendResponse.statusCode) && this.waitMillis == backendResponse.waitMillis) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The status hash is mixed with the multiplier 1000003 and then XOR-ed with the wait
        // folded from 64 to 32 bits, so both fields affect the result.
        int statusHash = (StringUtils2.statusHash(this.statusCode) ^ 1000003) * 1000003;
        long j = this.waitMillis;
        return ((int) (j ^ (j >>> 32))) ^ statusHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BackendResponse{status=");
        sb.append(StringUtils2.statusName(this.statusCode));
        sb.append(", nextRequestWaitMillis=");
        sb.append(this.waitMillis);
        sb.append("}");
        return sb.toString();
    }
}
