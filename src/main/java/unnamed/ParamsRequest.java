package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A form POST built from RequestParams. Type 12 (the control point list, getCPList) sends caseId
 * as cs_no; type 24 (the car type, getCarType) sends id as unit_id. value or sessionId carries the
 * token.
 */
public final class ParamsRequest extends BaseRequest2 {
    public final int type;
    public final RequestParams params;

    public ParamsRequest(RequestParams params, String url, ResultCallback7 listener, ResultCallback6 errorListener, int type) {
        super(1, url, listener, errorListener);
        this.type = type;
        this.params = params;
    }

    @Override
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    @Override
    public Map getParams() {
        Map<String, String> body = new HashMap<>();
        if (type == 12) {
            body.put("cs_no", params.caseId);
            body.put("token", params.sessionId);
        } else {
            body.put("unit_id", params.id);
            body.put("token", params.value);
        }
        return body;
    }
}
