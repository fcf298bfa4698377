/*
 * Immutable value made of a token, its expiration timestamp and a response code, in which 0 means
 * the code is unset. equals and hashCode both cover all three fields and treat 0 the same way, so
 * equal results hash alike. toString spells out codes 1 to 3 by name.
 */
package unnamed;

public final class TokenResult {
    public final String token;
    public final long tokenExpirationTimestamp;
    public final int responseCode;

    /**
     * The parameter order differs from the field order. Callers pass responseCode first and the
     * token last.
     */
    public TokenResult(int responseCode, long tokenExpirationTimestamp, String token) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.responseCode = responseCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof TokenResult) {
                TokenResult other = (TokenResult) obj;
                String otherToken = other.token;
                // Compare tokens (String equality check)
                if ((token == null) ? (otherToken == null) : token.equals(otherToken)) {
                    // Compare timestamps (Long equality check by value)
                    if (tokenExpirationTimestamp == other.tokenExpirationTimestamp) {
                        // Compare response codes (0 means unset)
                        int otherResponseCode = other.responseCode;
                        // An unset code of 0 equals only another 0. Any other pair of codes is
                        // compared by JsonUtils.codesEqual.
                        return (this.responseCode == 0) ? (otherResponseCode == 0) : JsonUtils.codesEqual(this.responseCode, otherResponseCode);
                    }
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int tokenHashCode = (token == null) ? 0 : token.hashCode();
        // Uses the multiplier 1000003. The long timestamp is folded by XORing its high and low 32
        // bits, the same folding Long.hashCode uses.
        int hash = ((tokenHashCode ^ 1000003) * 1000003) ^ ((int) ((tokenExpirationTimestamp >>> 32) ^ tokenExpirationTimestamp));
        // A zero code contributes 0, which matches equals treating 0 as unset.
        int responseCodeHashCode = (responseCode != 0) ? JsonUtils.codeHash(responseCode) : 0;
        return (hash * 1000003) ^ responseCodeHashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TokenResult{");
        sb.append("token=");
        sb.append(token);
        sb.append(", tokenExpirationTimestamp=");
        sb.append(tokenExpirationTimestamp);
        sb.append(", responseCode=");
        String responseCodeString;
        int code = responseCode;
        // Codes other than 1, 2 and 3, including the unset 0, print as "null".
        if (code == 1) {
            responseCodeString = "OK";
        } else if (code == 2) {
            responseCodeString = "BAD_CONFIG";
        } else if (code == 3) {
            responseCodeString = "AUTH_ERROR";
        } else {
            responseCodeString = "null";
        }
        sb.append(responseCodeString);
        sb.append("}");
        return sb.toString();
    }
}
