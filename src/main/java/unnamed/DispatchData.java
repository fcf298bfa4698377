package unnamed;

import android.content.Context;

import com.meltedor.appofficer63.COM02010101;

/**
 * A request of four strings and a token. The three-string constructors fill controlPointId,
 * modifierId and detail; csNo is set by callers of the kind-only constructor. kind picks the
 * endpoint and the form (ApiParamsRequest, FormPostRequest, FormRequest type) that is posted.
 */
public final class DispatchData {
    public String url;
    public String token;
    public String csNo;
    public String controlPointId;
    public String modifierId;
    public String detail;
    public final int type;

    /**
     * 1: a system message on the case (msg, cs_no, modifier_id); 4: a function-use record (user_id,
     * seqno, userType); 6: a user's status on the case (cs_no, user_id, status); 7: the hospitals
     * near a point (lat, lng, caseNo); 13: the servlet's setCaseUser (csno, userid, deptno);
     * 14: an uploaded file put on the case (file_id, cs_no, desc).
     */
    public DispatchData(String a, String b, String c, Context context, String token, int kind) {
        type = kind;
        this.controlPointId = a;
        this.modifierId = b;
        this.detail = c;
        this.token = token;
        String path;
        switch (kind) {
            case 1: path = "/tpefd/leaderStation/addCaseMsg"; break;
            case 4: path = "/tpefd/leaderStation/addFuncLog"; break;
            case 6: path = "/tpefd/leaderStation/setUserStatus"; break;
            case 7: path = "/tpefd/hospital/getModelLatLng"; break;
            case 13: path = "/ServletApp"; break;
            default: path = "/tpefd/leaderStation/addCaseFile"; break;
        }
        this.url = JsonUtils.buildUrl(context, new StringBuilder(), path);
    }

    /**
     * The report that a case was received (CSNO, CarNo, Modifier), sent to the app's server.
     */
    public DispatchData(String a, String b, String c, String token) {
        type = 0;
        this.controlPointId = a;
        this.modifierId = b;
        this.detail = c;
        this.token = token;
        this.url = JsonUtils.buildUrl(COM02010101.appContext, new StringBuilder(), "/tpefd/leaderStation/setCaseReceive");
    }

    /**
     * Sets only the kind; the caller fills the fields and builds the request (8, 17).
     */
    public DispatchData(int kind) {
        type = kind;
    }

    /**
     * A StatusListener hears the reply's isSuccess / errorMessage, a ResultCallback7 gets the reply
     * itself and a StringConsumer2 its text.
     */
    public void send(RequestQueue queue, Object listener) {
        ResultCallback7 onResponse = listener instanceof StatusListener ? new ResponseHandler(12, listener)
                : listener instanceof ResultCallback7 ? (ResultCallback7) listener
                : response -> ((StringConsumer2) listener).accept2((String) response);
        ResultCallback6 onError = new MediaSourceHelper(7);
        BaseRequest request;
        switch (type) {
            case 1: request = new FormPostRequest(this, url, onResponse, onError, 14); break;
            case 4: request = new FormPostRequest(this, url, onResponse, onError, 29); break;
            case 6: request = new ApiParamsRequest(this, url, onResponse, onError, 16); break;
            case 7: request = new FormRequest(this, url, onResponse, onError, 16); break;
            case 13: request = new ApiParamsRequest(this, url, onResponse, onError, 8); break;
            case 14: request = new ApiParamsRequest(this, url, onResponse, onError, 12); break;
            default: request = new FormPostRequest(this, url, onResponse, onError, 12); break;
        }
        request.retryPolicy = new RetryPolicy(0, -1);
        queue.add2(request);
    }
}
