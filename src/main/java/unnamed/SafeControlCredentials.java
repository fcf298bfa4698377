package unnamed;

/**
 * The two values of a small form request: a case number and the token (cs_no, token), or the
 * id and user id of a safety-control file download.
 */
public class SafeControlCredentials {
    public String caseNumber;
    public String token;
    public String id;
    public String userId;
}
