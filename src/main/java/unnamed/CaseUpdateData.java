package unnamed;

import android.content.Context;

/**
 * A case update of up to six strings and a token. kind picks the endpoint, the form that is
 * posted and the fields the strings fill, in the order that form sends them.
 */
public final class CaseUpdateData {
    public String url;
    public String token;
    public String csNo, caseId, id, unitId, controlPointId, teamId, leaderId, modifierId;
    public String csLad, sendSeq, method, content;
    // Read by FormRequest type 12 (the ambulance form); no constructor here fills them.
    public String ambulanceFormNo, latitude, longitude, caseAddress, deptName, carNo, userName;
    public final int type;

    /**
     * 0: a check-in on the case (FormPostRequest 28: cs_no, radio_code, unit_id, modifier_id,
     * checkin_method, cs_lad); 4: leaving for a hospital (ApiParamsRequest 7: cs_no, unit_id,
     * radio_code, hospital_code, lev_time, modifier_id; the caller builds that request from url);
     * 5: a control point added or changed (PayloadRequest 2: cs_no, team_id, control_point_id,
     * method, content, modifier_id).
     */
    public CaseUpdateData(String a, String b, String c, String d, String e, String f, Context context, String token, int kind) {
        type = kind;
        this.token = token;
        this.csNo = a;
        String path;
        switch (kind) {
            case 0:
                id = b; modifierId = c; csLad = d; sendSeq = e; unitId = f;
                path = "/tpefd/leaderStation/setCheckIn";
                break;
            case 4:
                unitId = b; controlPointId = c; teamId = d; leaderId = e; modifierId = f;
                path = "/tpefd/leaderStation/setLeaveHospital";
                break;
            default:
                teamId = b; controlPointId = c; method = d; content = e; modifierId = f;
                path = "/tpefd/leaderStation/setControlPoint";
                break;
        }
        this.url = JsonUtils.buildUrl(context, new StringBuilder(), path);
    }

    /**
     * The case's send record (FormPostRequest 0: cs_no, id, modifier_id, cs_lad, send_seq, unit_id);
     * no unit is given, so unit_id goes out empty.
     */
    public CaseUpdateData(String a, String b, String c, String d, String e, Context context, String token) {
        type = 1;
        this.token = token;
        csNo = a; id = b; modifierId = c; csLad = d; sendSeq = e; unitId = "";
        this.url = JsonUtils.buildUrl(context, new StringBuilder(), "/tpefd/leaderStation/setSendSeq");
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
            case 0: request = new FormPostRequest(this, url, onResponse, onError, 28); break;
            case 1: request = new FormPostRequest(this, url, onResponse, onError, 0); break;
            case 4: request = new ApiParamsRequest(this, url, onResponse, onError, 7); break;
            default: request = new PayloadRequest(this, url, onResponse, onError, 2); break;
        }
        request.retryPolicy = new RetryPolicy(0, -1);
        queue.add2(request);
    }

    public void enqueue(RequestQueue queue, Object listener) {
        send(queue, listener);
    }
}
