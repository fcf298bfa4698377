package unnamed;

/**
 * The stored installation entry: the installation id, its registration status, the auth and
 * refresh tokens, when the auth token was made and how long it lasts, and the last error message.
 */
public final class AuthToken {
    public final String id;
    public final int registrationStatus;
    public final String authToken;
    public final String refreshToken;
    public final long expiresInSecs;
    public final long tokenCreationEpochInSecs;
    public final String errorMessage;

    public AuthToken(String id, int registrationStatus, String authToken, String refreshToken, long expiresInSecs, long tokenCreationEpochInSecs, String errorMessage) {
        this.id = id;
        this.registrationStatus = registrationStatus;
        this.authToken = authToken;
        this.refreshToken = refreshToken;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.errorMessage = errorMessage;
    }
}
