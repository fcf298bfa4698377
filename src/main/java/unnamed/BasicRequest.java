package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A form post of a ServiceRequest: its teamCode as cs_no, its filter as unit_id and its sessionKey
 * as the token. The type (3 team status, 17 dispatch, 21 equipment, 23 vehicle status) only tells
 * the callers apart.
 */
public final class BasicRequest extends BaseRequest2 {
    public final int type;
    public final Object payload;

    public BasicRequest(Object payload, String url, ResultCallback7 listener, ResultCallback6 errorListener, int type) {
        super(1, url, listener, errorListener);
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    @Override
    public final Map getParams() {
        ServiceRequest request = (ServiceRequest) this.payload;
        HashMap params = new HashMap();
        params.put("cs_no", request.teamCode);
        params.put("unit_id", request.filter);
        params.put("token", request.sessionKey);
        return params;
    }
}
