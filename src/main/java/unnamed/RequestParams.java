package unnamed;

/**
 * The fields of a form request's body; the request kind picks which of them it sends, with the
 * token fetched for it.
 */
public final class RequestParams {
    public final int kind;
    public String token;
    public String startDate;
    public String userId;
    public String status;
    public String endDate;
    public String caseType;
    public String payload;
    public String sessionId;
    public String caseId;
    public String csNo;
    public String value;
    public String id;
    public String caseName;
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sessionKey;
    public String stationId;
    public String key;
    public String text;
    public String name;
    public String keyword;

    public RequestParams() {
        this.kind = 0;
    }

    public RequestParams(int kind) {
        this.kind = kind;
    }
}
