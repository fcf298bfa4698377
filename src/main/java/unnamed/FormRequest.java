/*
 * Builds a request whose form parameters and content type depend on an integer kind fixed at
 * construction. The payload object's runtime type must match that kind. The constructor passes the
 * URL and both callbacks to BaseRequest2 together with the constant 1. getContentType gives the
 * same form-urlencoded UTF-8 header for every kind. getParams switches on kind, casts the payload
 * to the type that kind expects, and maps its fields onto the parameter names for that kind. If
 * the payload type is wrong, the cast throws ClassCastException. Kinds outside 0 to 28 fall
 * through to a final ServiceRequest mapping.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class FormRequest extends BaseRequest2 {
    /**
     * Selects both the payload cast and the parameter layout in getParams. It never changes after
     * construction.
     */
    public final int kind;
    /**
     * Untyped on purpose. Each kind casts it to a different class, so the caller must pair kind
     * and payload correctly or getParams throws ClassCastException.
     */
    public final Object payload;

    /**
     * Kind is not checked. Any int is accepted, and values outside 0 to 28 reach the fallback
     * mapping at the end of getParams.
     */
    public FormRequest(Object payload, String url, ResultCallback7 listener, ResultCallback6 errorListener, int kind) {
        super(1, url, listener, errorListener);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final String getContentType() {
        // Every case, including default, returns the identical string, so the content type never
        // depends on kind.
        switch (kind) {
            default:
            case 0:
                return "application/x-www-form-urlencoded; charset=UTF-8";
            case 1:
                return "application/x-www-form-urlencoded; charset=UTF-8";
            case 2:
                return "application/x-www-form-urlencoded; charset=UTF-8";
            case 3:
                return "application/x-www-form-urlencoded; charset=UTF-8";
            case 4:
                return "application/x-www-form-urlencoded; charset=UTF-8";
            case 5:
                return "application/x-www-form-urlencoded; charset=UTF-8";
            case 6:
                return "application/x-www-form-urlencoded; charset=UTF-8";
            case 7:
                return "application/x-www-form-urlencoded; charset=UTF-8";
            case 8:
                return "application/x-www-form-urlencoded; charset=UTF-8";
            case 9:
                return "application/x-www-form-urlencoded; charset=UTF-8";
            case 10:
                return "application/x-www-form-urlencoded; charset=UTF-8";
            case 11:
                return "application/x-www-form-urlencoded; charset=UTF-8";
            case 12:
                return "application/x-www-form-urlencoded; charset=UTF-8";
            case 13:
                return "application/x-www-form-urlencoded; charset=UTF-8";
            case 14:
                return "application/x-www-form-urlencoded; charset=UTF-8";
            case 15:
                return "application/x-www-form-urlencoded; charset=UTF-8";
            case 16:
                return "application/x-www-form-urlencoded; charset=UTF-8";
            case 17:
                return "application/x-www-form-urlencoded; charset=UTF-8";
            case 18:
                return "application/x-www-form-urlencoded; charset=UTF-8";
            case 19:
                return "application/x-www-form-urlencoded; charset=UTF-8";
            case 20:
                return "application/x-www-form-urlencoded; charset=UTF-8";
            case 21:
                return "application/x-www-form-urlencoded; charset=UTF-8";
            case 22:
                return "application/x-www-form-urlencoded; charset=UTF-8";
            case 23:
                return "application/x-www-form-urlencoded; charset=UTF-8";
            case 24:
                return "application/x-www-form-urlencoded; charset=UTF-8";
            case 25:
                return "application/x-www-form-urlencoded; charset=UTF-8";
            case 26:
                return "application/x-www-form-urlencoded; charset=UTF-8";
            case 27:
                return "application/x-www-form-urlencoded; charset=UTF-8";
            case 28:
                return "application/x-www-form-urlencoded; charset=UTF-8";
        }
    }

    @Override
    public final Map getParams() {
        // For most kinds a fresh HashMap is built on each call, so editing the result does not
        // touch the payload. Kinds 19, 20 and 21 instead return a map that the payload itself
        // holds.
        Map<String, String> params;
        switch (kind) {
            case 0:
                // Kind 0 sends filter as user_id, while kind 3 sends the same ServiceRequest field
                // as vo_id.
                ServiceRequest request = (ServiceRequest) this.payload;
                params = new HashMap<>();
                params.put("cs_no", request.teamCode);
                params.put("user_id", request.filter);
                params.put("token", request.sessionKey);
                return params;
            case 1:
                // In StationRequest-based kinds the url, payload and tag fields are reused under
                // different keys. Here they become cs_no, team_id and token.
                StationRequest stationRequest = (StationRequest) this.payload;
                params = new HashMap<>();
                params.put("cs_no", stationRequest.url);
                params.put("team_id", stationRequest.payload);
                params.put("token", stationRequest.tag);
                params.toString();
                return params;
            case 2:
                RequestParams requestParams = (RequestParams) this.payload;
                params = new HashMap<>();
                params.put("cs_no", requestParams.csNo);
                params.put("token", requestParams.token);
                return params;
            case 3:
                ServiceRequest serviceRequest = (ServiceRequest) this.payload;
                params = new HashMap<>();
                params.put("cs_no", serviceRequest.teamCode);
                params.put("vo_id", serviceRequest.filter);
                params.put("token", serviceRequest.sessionKey);
                params.toString();
                return params;
            case 4:
                StationRequest stationReq = (StationRequest) this.payload;
                params = new HashMap<>();
                // Kinds 4 and 5 differ only in the fixed radius: "10000" for kind 4 and "150" for
                // kind 5. Here url and payload carry the latitude and longitude.
                params.put("lat", stationReq.url);
                params.put("lng", stationReq.payload);
                params.put("radius", "10000");
                params.put("token", stationReq.tag);
                return params;
            case 5:
                StationRequest req = (StationRequest) this.payload;
                params = new HashMap<>();
                params.put("lat", req.url);
                params.put("lng", req.payload);
                params.put("radius", "150");
                params.put("token", req.tag);
                return params;
            case 6:
                StationRequest stationReq2 = (StationRequest) this.payload;
                params = new HashMap<>();
                params.put("cs_no", stationReq2.url);
                params.put("control_point_id", stationReq2.payload);
                params.put("token", stationReq2.tag);
                params.toString();
                return params;
            case 7:
                StationRequest stationReq3 = (StationRequest) this.payload;
                params = new HashMap<>();
                // Kinds 7 and 8 build identical maps from payload and tag, and ignore url.
                params.put("cs_no", stationReq3.payload);
                params.put("token", stationReq3.tag);
                return params;
            case 8:
                StationRequest stationReq4 = (StationRequest) this.payload;
                params = new HashMap<>();
                params.put("cs_no", stationReq4.payload);
                params.put("token", stationReq4.tag);
                return params;
            case 9:
                RequestParams params2 = (RequestParams) this.payload;
                params = new HashMap<>();
                // Kind 9 builds the same two-entry map as kind 2.
                params.put("cs_no", params2.csNo);
                params.put("token", params2.token);
                return params;
            case 10:
                RequestParams rp = (RequestParams) this.payload;
                params = new HashMap<>();
                // The command name and account go through StringUtils.encode, but the token is
                // sent unchanged. Kind 18 treats its values the same way.
                params.put("data", StringUtils.encode("getSupportUnit"));
                params.put("account", StringUtils.encode(rp.csNo));
                params.put("token", rp.token);
                return params;
            case 11:
                RequestParams requestParams2 = (RequestParams) this.payload;
                params = new HashMap<>();
                // Only the token is sent. csNo is ignored for this kind.
                params.put("token", requestParams2.token);
                return params;
            case 12:
                CaseUpdateData caseUpdateData = (CaseUpdateData) this.payload;
                params = new HashMap<>();
                // All eight CaseUpdateData fields are copied as they are. A null field becomes a
                // null value, which HashMap accepts.
                params.put("ambulance_form_no", caseUpdateData.ambulanceFormNo);
                params.put("latitude", caseUpdateData.latitude);
                params.put("longitude", caseUpdateData.longitude);
                params.put("case_address", caseUpdateData.caseAddress);
                params.put("dept_name", caseUpdateData.deptName);
                params.put("car_no", caseUpdateData.carNo);
                params.put("user_name", caseUpdateData.userName);
                params.put("token", caseUpdateData.token);
                return params;
            case 13:
                RequestParams requestParams3 = (RequestParams) this.payload;
                params = new HashMap<>();
                // Kinds 13 and 14 send the same csNo field under different keys: unit_id for kind
                // 13 and caseNo for kind 14.
                params.put("unit_id", requestParams3.csNo);
                params.put("token", requestParams3.token);
                return params;
            case 14:
                RequestParams requestParams4 = (RequestParams) this.payload;
                params = new HashMap<>();
                params.put("caseNo", requestParams4.csNo);
                params.put("token", requestParams4.token);
                return params;
            case 15:
                ApiParamsRunnable runnable = (ApiParamsRunnable) this.payload;
                params = new HashMap<>();
                // Both fields are cast to String, so a non-String value there throws
                // ClassCastException.
                params.put("caseNo", (String) runnable.caseNo);
                params.put("token", (String) runnable.token);
                params.toString();
                return params;
            case 16:
                DispatchData dispatchData = (DispatchData) this.payload;
                params = new HashMap<>();
                // Kind 16 sends controlPointId as lat, while kind 28 sends the same field as
                // control_point_id.
                params.put("lat", dispatchData.controlPointId);
                params.put("lng", dispatchData.modifierId);
                params.put("caseNo", dispatchData.detail);
                params.put("token", dispatchData.token);
                return params;
            case 17:
                ServiceRequest serviceRequest2 = (ServiceRequest) this.payload;
                params = new HashMap<>();
                // Unlike kind 0, endpointUrl supplies cs_no here and teamCode becomes modifier_id.
                // luser is sent as an empty string.
                params.put("cs_no", serviceRequest2.endpointUrl);
                params.put("modifier_id", serviceRequest2.teamCode);
                params.put("luser", "");
                params.put("set_lock_team", serviceRequest2.filter);
                params.put("token", serviceRequest2.sessionKey);
                params.toString();
                return params;
            case 18:
                StationRequest stationReq5 = (StationRequest) this.payload;
                params = new HashMap<>();
                params.put("data", StringUtils.encode("login_car"));
                params.put("carno", StringUtils.encode(stationReq5.url));
                params.put("devno", StringUtils.encode(stationReq5.payload));
                params.put("token", stationReq5.tag);
                return params;
            case 19:
                // Kind 19 demands a HashMap and returns the payload's own target object. Kind 20
                // accepts any Map.
                return (HashMap) ((TaskDispatcher6) this.payload).target;
            case 20:
                Map params3 = (Map) ((TaskDispatcher6) this.payload).target;
                Objects.toString(params3);
                return params3;
            case 21:
                // Returns the holder's params field directly, so later changes to that map show up
                // in what the request sends.
                return ((ParamsHolder) this.payload).params;
            case 22:
                RequestQueue2 requestQueue2 = (RequestQueue2) this.payload;
                params = new HashMap<>();
                // Kinds 22 and 27 read the same identifier field but send it as vo_id for kind 22
                // and caseNo for kind 27.
                params.put("vo_id", requestQueue2.identifier);
                params.put("token", requestQueue2.token);
                params.toString();
                return params;
            case 23:
                LeaderStationRequestFactory factory = (LeaderStationRequestFactory) this.payload;
                params = new HashMap<>();
                // Six LeaderStationRequestFactory fields map to cs_no and the vo_ connection
                // fields, plus the token.
                params.put("cs_no", factory.url);
                params.put("vo_id", factory.driverId);
                params.put("vo_num", factory.stationId);
                params.put("vo_conn_man", factory.eventId);
                params.put("vo_conn_phone", factory.sessionId);
                params.put("token", factory.token);
                return params;
            case 24:
                RequestSender requestSender = (RequestSender) this.payload;
                params = new HashMap<>();
                // Kind 24 sends account and value as vo_account and vo_password. Kind 25 reuses
                // value as seq.
                params.put("vo_account", requestSender.account);
                params.put("vo_password", requestSender.value);
                params.put("token", requestSender.token);
                params.toString();
                return params;
            case 25:
                RequestSender requestSender1 = (RequestSender) this.payload;
                params = new HashMap<>();
                params.put("seq", requestSender1.value);
                params.put("token", requestSender1.token);
                return params;
            case 26:
                IpcMessenger ipcm = (IpcMessenger) this.payload;
                params = new HashMap<>();
                // IpcMessenger's extra and owner are cast to String and sent as caseNo and token.
                params.put("caseNo", (String) ipcm.extra);
                params.put("token", (String) ipcm.owner);
                params.toString();
                return params;
            case 27:
                RequestQueue2 requestQueue22 = (RequestQueue2) this.payload;
                params = new HashMap<>();
                params.put("caseNo", requestQueue22.identifier);
                params.put("token", requestQueue22.token);
                params.toString();
                return params;
            case 28:
                DispatchData dispatchData1 = (DispatchData) this.payload;
                params = new HashMap<>();
                // Here modifierId goes to team_id and detail goes to modifier_id. Kind 16 uses the
                // same DispatchData fields for lng and caseNo.
                params.put("cs_no", dispatchData1.csNo);
                params.put("team_id", dispatchData1.modifierId);
                params.put("control_point_id", dispatchData1.controlPointId);
                params.put("luser", "");
                params.put("modifier_id", dispatchData1.detail);
                params.put("token", dispatchData1.token);
                return params;
        }
        // Reached only when kind is not 0 to 28, because every case above returns. Here luser is a
        // null value, not the empty string used by kinds 17 and 28.
        ServiceRequest request2 = (ServiceRequest) this.payload;
        params = new HashMap<>();
        params.put("cs_no", request2.endpointUrl);
        params.put("shape_index", request2.teamCode);
        params.put("memo", request2.filter);
        params.put("luser", null);
        params.put("token", request2.sessionKey);
        return params;
    }
}
