/*
 * Holds the parameters of a dispatch request and queues it on an i91 queue. The constructor picks
 * the endpoint URL from kind and copies the string parameters and token. Each enqueue method
 * builds a different request type from this builder itself, its url and the given callback, then
 * adds it to the queue. The no-argument constructor leaves every field unset.
 */
package unnamed;

import android.content.Context;

public final class DispatchRequestBuilder {
    public String dispatchId;
    public String dispatchNo;
    public String token;
    public String remark;
    public String stationId;
    public String status;
    public String url;

    public void enqueueSubmit(i91 queue, final SubmitCallback callback) {
        // All three enqueue methods give their request the same RetrySettings(0, -1) and differ
        // only in request class, callback wrapper and helper object.
        PayloadRequest request = new PayloadRequest(this, this.url, new CallbackDispatcher2(15, callback), new ServiceTask(14), 1);
        request.retryPolicy = new RetrySettings(0, -1);
        queue.add2(request);
    }

    public void enqueueUpdate(i91 queue, final StringCallback2 callback) {
        ApiParamsRequest request = new ApiParamsRequest(this, this.url, new ActionCallbackWrapper(callback, 1), new TypedHelper(2), 4);
        request.retryPolicy = new RetrySettings(0, -1);
        queue.add2(request);
    }

    public void enqueueCancel(i91 queue, SingleResultCallback2 callback) {
        final FormPostRequest request = new FormPostRequest(this, this.url, new CallbackAdapter(callback, 1), new MediaSourceAdapter(11), 23);
        request.retryPolicy = new RetrySettings(0, -1);
        queue.add2(request);
    }

    public DispatchRequestBuilder(String stationId, String dispatchId, String dispatchNo, String status, String remark, Context context, String token, int kind) {
        super();
        // Kinds 1 and 3 build the URL with JsonUtils.appendPath and a fixed path, while every
        // other kind takes ApiPaths.getBasePath(context) as it is; all branches copy the same five
        // string parameters and the token in the same way.
        switch (kind) {
            case 1: {
                // url and token are reset to "" and then overwritten later in the same branch.
                this.url = "";
                this.token = "";
                this.stationId = stationId;
                this.dispatchId = dispatchId;
                this.dispatchNo = dispatchNo;
                this.status = status;
                this.remark = remark;
                String s = ApiPaths.baseUrl;
                this.url = JsonUtils.appendPath(context, new StringBuilder(), "/tpefd/leaderStation/setCancelVoDispatchStatus");
                this.token = token;
                break;
            }
            case 3: {
                this.url = "";
                this.token = "";
                this.stationId = stationId;
                this.dispatchId = dispatchId;
                this.dispatchNo = dispatchNo;
                this.status = status;
                this.remark = remark;
                String s = ApiPaths.baseUrl;
                this.url = JsonUtils.appendPath(context, new StringBuilder(), "/tpefd/leaderStation/setTeamLeader");
                this.token = token;
                break;
            }
            default: {
                this.url = "";
                this.token = "";
                this.stationId = stationId;
                this.dispatchId = dispatchId;
                this.dispatchNo = dispatchNo;
                this.status = status;
                this.remark = remark;
                this.url = ApiPaths.getBasePath(context);
                this.token = token;
                break;
            }
        }
    }

    /**
     * Leaves every field null, including url and token.
     */
    public DispatchRequestBuilder() {
    }
}
