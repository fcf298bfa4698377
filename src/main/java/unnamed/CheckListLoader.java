/*
 * Sends a check-list query for the dialog's case when a callback result arrives. The request uses
 * the dialog's title as the case number and the received value as the token, and goes on the
 * dialog's own request queue. A SwitchCallback pointing back at this loader is wrapped in a
 * JsonResponseHandler to take the response, and a VolleyErrorLogger takes failures.
 */
package unnamed;

import android.content.Context;

public final class CheckListLoader implements CheckListCallback {
    /**
     * Supplies the case number (title), the Context used to build the URL, and the request queue
     * (target) for each query.
     */
    public final ActionDialog host;

    public CheckListLoader(ActionDialog actionDialog) {
        this.host = actionDialog;
    }

    @Override
    public void onResult(String casePreId) {
        ActionDialog actionDialog = this.host;
        String userId = (String) actionDialog.title;
        Context context = actionDialog.context;
        SafeControlCredentials requestParams = new SafeControlCredentials();
        requestParams.token = "";
        requestParams.caseNumber = userId;
        String baseUrl = ApiPaths.baseUrl;
        String url = JsonUtils.appendPath(context, new StringBuilder(), "/tpefd/leaderStation/getIsCheckList");
        // The token set just above is overwritten here, so the request always carries the received
        // casePreId.
        requestParams.token = casePreId;
        RequestQueue requestQueue = (RequestQueue) actionDialog.target;
        SwitchCallback switchCallback = new SwitchCallback(4, this);
        JsonResponseHandler responseHandler = new JsonResponseHandler(23, switchCallback);
        VolleyErrorLogger errorLogger = new VolleyErrorLogger(12);
        // The handler and logger are built fresh for every result, so earlier queries keep their
        // own callbacks.
        BaseRequest apiRequest = new ApiRequest(requestParams, url, responseHandler, errorLogger, 26);
        apiRequest.retryPolicy = new RequestRetryPolicy(0, -1);
        requestQueue.add(apiRequest);
    }
}
