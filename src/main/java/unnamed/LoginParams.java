package unnamed;

/**
 * The volunteer login form (PayloadRequest type 11, servlet function "vologin"): the device's push
 * token (version), its number, the account and password, and the request token.
 */
public final class LoginParams {
    public final int type;
    public String token;
    public String version;
    public String deviceId;
    public String account;
    public String password;

    public LoginParams(int type) {
        this.type = type;
    }
}
