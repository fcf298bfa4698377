/*
 * Immutable value holding a uri, fid, refresh token, auth token and response code. Equality and
 * hashing cover all five fields and treat null as a value of its own. A code of 0 is handled as no
 * code, and a nonzero code is compared and hashed through StringUtils2 helpers rather than used
 * directly. toString shows codes 1 and 2 by name.
 */
package unnamed;

public final class InstallationResponse {
    public final String uri;
    public final String fid;
    public final String refreshToken;
    public final TokenResult authToken;
    /**
     * 0 means no code here. In toString, 1 prints as OK, 2 as BAD_CONFIG, and anything else as
     * null.
     */
    public final int responseCode;

    public InstallationResponse(String uri, String fid, String refreshToken, TokenResult authToken, int responseCode) {
        this.uri = uri;
        this.fid = fid;
        this.refreshToken = refreshToken;
        this.authToken = authToken;
        this.responseCode = responseCode;
    }

    @Override
    public final boolean equals(Object obj) {
        // The nested checks fall to false at the first field that differs; the same instance
        // returns true at once.
        if (obj != this) {
            if (obj instanceof InstallationResponse) {
                InstallationResponse installationResponse = (InstallationResponse) obj;
                String otherUri = installationResponse.uri;
                if (this.uri != null ? this.uri.equals(otherUri) : otherUri == null) {
                    String otherFid = installationResponse.fid;
                    if (this.fid != null ? this.fid.equals(otherFid) : otherFid == null) {
                        String otherRefreshToken = installationResponse.refreshToken;
                        if (this.refreshToken != null ? this.refreshToken.equals(otherRefreshToken) : otherRefreshToken == null) {
                            TokenResult tokenResult = installationResponse.authToken;
                            if (this.authToken != null ? this.authToken.equals(tokenResult) : tokenResult == null) {
                                int code = this.responseCode;
                                int otherCode = installationResponse.responseCode;
                                boolean sameCode;
                                // A zero code equals only zero; a nonzero code goes through
                                // StringUtils2.ordinalEquals rather than ==.
                                if (code != 0) {
                                    sameCode = StringUtils2.ordinalEquals(code, otherCode);
                                } else {
                                    sameCode = otherCode == 0;
                                }
                                if (sameCode) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int uriHash = this.uri == null ? 0 : this.uri.hashCode();
        // Starting from the seed 0xf4243 XORed with the uri hash, each field hash is XORed in and
        // then multiplied by 1000003. A null field adds 0.
        int hash = (uriHash ^ 0xf4243) * 1000003;
        int fidHash = this.fid == null ? 0 : this.fid.hashCode();
        hash = (hash ^ fidHash) * 1000003;
        int refreshTokenHash = this.refreshToken == null ? 0 : this.refreshToken.hashCode();
        hash = (hash ^ refreshTokenHash) * 1000003;
        int authTokenHash = this.authToken == null ? 0 : this.authToken.hashCode();
        hash = (hash ^ authTokenHash) * 1000003;
        int code = this.responseCode;
        // The code is the last field and is XORed in with no multiply after it; a zero code adds
        // 0.
        return hash ^ (code != 0 ? StringUtils2.ordinalOf(code) : 0);
    }

    @Override
    public final String toString() {
        int i = this.responseCode;
        StringBuilder builder = new StringBuilder("InstallationResponse{uri=");
        builder.append(this.uri);
        builder.append(", fid=");
        builder.append(this.fid);
        builder.append(", refreshToken=");
        builder.append(this.refreshToken);
        builder.append(", authToken=");
        builder.append(this.authToken);
        builder.append(", responseCode=");
        // Any code other than 1 or 2, including 0, prints as null.
        builder.append(i != 1 ? i != 2 ? "null" : "BAD_CONFIG" : "OK");
        builder.append("}");
        return builder.toString();
    }
}
