/*
 * Collects token fields and builds an AuthToken once every required field is present; the required
 * fields are tracked by setFlags bits and a non-zero registrationStatus.
 */
package unnamed;

public final class TokenInfoBuilder {
    public String id;
    public long expiresInSecs;
    public long tokenCreationEpochInSecs;
    public int registrationStatus;
    public String authToken;
    public String refreshToken;
    public String errorMessage;
    public byte setFlags;

    public final AuthToken build() {
        // Bit 1 records expiresInSecs and bit 2 records tokenCreationEpochInSecs, so 3 means both
        // are set.
        if (this.setFlags == 3) {
            int i = this.registrationStatus;
            if (i != 0) {
                return new AuthToken(this.id, i, this.authToken, this.refreshToken, this.expiresInSecs, this.tokenCreationEpochInSecs, this.errorMessage);
            }
        }
        // For example, setFlags 1 with status 0 lists registrationStatus and
        // tokenCreationEpochInSecs before throwing.
        StringBuilder sb = new StringBuilder();
        if (this.registrationStatus == 0) {
            sb.append(" registrationStatus");
        }
        if ((this.setFlags & 1) == 0) {
            sb.append(" expiresInSecs");
        }
        if ((this.setFlags & 2) == 0) {
            sb.append(" tokenCreationEpochInSecs");
        }
        CollectionFactory.throwIllegalState(JsonUtils.concat("Missing required properties:", sb));
        return null;
    }
}
