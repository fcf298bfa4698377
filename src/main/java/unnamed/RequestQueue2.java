package unnamed;

import android.content.Context;

/**
 * Fetches a server token for the requests that follow (COM02010101.fetchLocation reuses it for
 * 290 s), and carries the fields of the requests that send such a token along.
 */
public final class RequestQueue2 {
    /**
     * Path of the token request under the app's service address.
     */
    public static final String TOKEN_PATH = "/token/getToken";

    public Context context;
    public String body;
    public String caseId;
    public String caseNo;
    public String identifier;
    public String token;
    public String value;

    public RequestQueue2() {
    }

    public RequestQueue2(Context context) {
        this.context = context;
    }

    /**
     * Sends the token request; the listener gets the token text, or logs the error.
     */
    public void add(RequestQueue queue, SubscriptionOptions listener) {
        queue.add2(new TokenRequest(ApiPaths.baseUrl(context) + TOKEN_PATH, listener, listener));
    }

    /**
     * Sends the token request; the callback gets the token text.
     */
    public void enqueue(RequestQueue queue, CheckListCallback callback) {
        SubscriptionOptions listener = new SubscriptionOptions(null, callback, 0, false);
        queue.add2(new TokenRequest(ApiPaths.baseUrl(context) + TOKEN_PATH, listener, listener));
    }

    /**
     * A POST without body whose answer is the token as text.
     */
    public static final class TokenRequest extends BaseRequest2 {

        public TokenRequest(String url, ResultCallback7 listener, ResultCallback6 errorListener) {
            super(1, url, listener, errorListener);
            this.retryPolicy = new RetryPolicy(0, -1);
        }
    }
}
