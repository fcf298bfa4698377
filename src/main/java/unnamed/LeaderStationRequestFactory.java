/*
 * Holds the ids, session id and token for one leader-station call, and builds its URL from the
 * type code: types 7 and 10 each have their own path and every other type uses a third.
 * sendRequest and sendAction each wrap the factory and its url in a request object with handlers,
 * set a retry policy, and queue it. sendAction also chooses its handler by type. The one-argument
 * constructor sets only type.
 */
package unnamed;

import android.content.Context;

public  final class LeaderStationRequestFactory  {
    public String url;
    public String sessionId, token;
    public String driverId;
    public String stationId;
    public String eventId;
    public final int type;

    public LeaderStationRequestFactory(String driverId, String stationId, String eventId, String sessionId, Context context, String token, int t) {
        type = t;
        // Every branch assigns the same fields and differs only in the path passed to buildUrl.
        // For example, type 10 builds the setOKDisp_3 path, and type 3 falls through to
        // addEventTime.
        switch(t) {
            case 7: {
                this.url = "";
                this.token = "";
                this.driverId = driverId;
                this.stationId = stationId;
                this.eventId = eventId;
                this.sessionId = sessionId;

                String baseUrl = ApiPaths.baseUrl;
                this.url = JsonUtils.buildUrl(context, new StringBuilder(), "/tpefd/leaderStation/setCarStillArrival");
                this.token = token;
                return;
            }
            case 10: {
                this.url = "";
                this.token = "";
                this.driverId = driverId;
                this.stationId = stationId;
                this.eventId = eventId;
                this.sessionId = sessionId;

                String baseUrl = ApiPaths.baseUrl;
                this.url = JsonUtils.buildUrl(context, new StringBuilder(), "/tpefd/leaderStation/setOKDisp_3");
                this.token = token;
                return;
            }
        }
        this.url = "";
        this.token = "";
        this.driverId = driverId;
        this.stationId = stationId;
        this.eventId = eventId;
        this.sessionId = sessionId;

        String baseUrl = ApiPaths.baseUrl;
        this.url = JsonUtils.buildUrl(context, new StringBuilder(), "/tpefd/leaderStation/addEventTime");
        this.token = token;
    }

    public void sendRequest(RequestQueue requestQueue , StatusListener listener) {
        // The factory itself is the request's first argument, together with url, which is still
        // null after the one-argument constructor.
        BaseRequest stringRequest = new FormPostRequest(this, url,
                new ResponseHandler(12, listener)
                , new MediaSourceHelper(7), 15
        );
        // The retry policy is attached before the request is queued, so it applies from the first
        // attempt.
        RetryPolicy policy = new RetryPolicy(0, -1);
        stringRequest.retryPolicy = policy;
        requestQueue.add2(stringRequest);
    }


    public void sendAction(RequestQueue requestQueue , StringCallback2 listener) {

        // Type 7 uses a JSON response handler; every other type, including 10, uses
        // ActionCallbackWrapper with a different helper and code.
        switch(type) {
            case 7: {
                BaseRequest stringRequest = new ApiParamsRequest(this, url,
                        new JsonResponseHandler2(listener, 4),
                        new TypedHelper(3), 6
                );
                RetryPolicy policy = new RetryPolicy(0, -1);
                stringRequest.retryPolicy = policy;
                requestQueue.add2(stringRequest);
                return;
            }
        }
        BaseRequest stringRequest = new ApiParamsRequest(this, url,
                new ActionCallbackWrapper(listener, 3),
                new ServiceTask(8), 18
        );
        RetryPolicy policy = new RetryPolicy(0, -1);
        stringRequest.retryPolicy = policy;
        requestQueue.add2(stringRequest);
    }

    /**
     * url, the ids, the session id and token stay null.
     */
    public LeaderStationRequestFactory(int t) {
        type = t;
    }

}
