package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A form POST built from a StationRequest. Its one caller (type 6) starts the gathering at a
 * control point: caseId is sent as cs_no, cpId as control_point_id, and title (the officer's
 * "name-unit" label) as modifier_id; sessionId carries the token.
 */
public final class JsonParamsRequest extends BaseRequest2 {
    public final int type;
    public final Object payload;

    public JsonParamsRequest(Object payload, String url, ResultCallback7 listener, ResultCallback6 errorListener, int type) {
        super(1, url, listener, errorListener);
        this.type = type;
        this.payload = payload;
    }

    @Override
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    @Override
    public Map getParams() {
        StationRequest request = (StationRequest) this.payload;
        Map<String, String> params = new HashMap<>();
        params.put("cs_no", request.caseId);
        params.put("control_point_id", request.cpId);
        params.put("luser", "");
        params.put("modifier_id", request.title);
        params.put("token", request.sessionId);
        return params;
    }
}
