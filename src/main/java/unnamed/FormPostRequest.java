/*
 * Builds form parameter maps for many request shapes from one class, with an int type set at
 * construction choosing the shape. The constructor stores the payload object and the type, and
 * hands 1, the url string and both result callbacks to BaseRequest2. getParams casts payload to
 * the class that type expects and copies chosen fields under fixed form keys. getBodyContentType
 * labels that body, and parseNetworkResponse turns reply bytes into text for types 5 to 8. The
 * type and the payload's class must match, or the cast in getParams fails.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Each getParams call reads the payload's fields at that moment. Every type except 11 builds a new
 * HashMap on each call, so a caller can change the returned map without touching later calls.
 */
public final class FormPostRequest extends BaseRequest2 {
    /**
     * Its real class depends on type: CaseUpdateData for 0, 1 and 28; RequestParams for 3, 4, 6,
     * 8, 20, 21 and 27; StationRequest for 5, 9 and 10; a String for 11; DispatchData for 12, 14,
     * 18, 22 and every value from 29 up or below 0.
     */
    public final Object payload;
    /**
     * Read by all three overrides. Each of 0 to 28 has its own getParams branch, and any other
     * value falls into the DispatchData default branch.
     */
    public final int type;

    /**
     * The argument order differs from the field order: obj becomes payload, str goes to the base
     * class with the callbacks, and the trailing i2 becomes type. Nothing here checks that type
     * matches obj's class; a mismatch only shows when getParams casts.
     */
    public FormPostRequest(Object obj, String str, ResultCallback7 resultCallback7, ResultCallback6 resultCallback6, int i2) {
        super(1, str, resultCallback7, resultCallback6);
        this.type = i2;
        this.payload = obj;
    }

    /**
     * Every type from 0 to 10 and from 12 to 29 returns the same form-urlencoded UTF-8 label. Type
     * 11, negatives and 30 upward fall through both switches to BaseRequest2's value. So type 29,
     * which getParams treats as DispatchData, is labelled form-encoded, while 30 is not.
     */
    @Override
    public String getBodyContentType() {
        // The outer switch covers 0 to 10. Its default opens a second switch on the same field for
        // 12 to 29, which leaves 11 as the only gap in 0 to 29.
        switch (this.type) {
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
            default:
                switch (this.type) {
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
                    case 29:
                        return "application/x-www-form-urlencoded; charset=UTF-8";
                    default:
                        // Reached for 11 and for any type outside 0 to 29; the base class's
                        // content type is used unchanged.
                        return super.getBodyContentType();
                }
        }
    }

    /**
     * Returns the form fields for this type. Each branch casts payload to one class, so a payload
     * of the wrong class throws ClassCastException at that cast. Values go in as read, so in the
     * HashMap branches a null field becomes a null map value. token is copied unencoded in every
     * branch, even where the other values pass through StringUtils.encode.
     */
    @Override
    public final Map getParams() {
        Map hashMap;
        Object obj = this.payload;
        switch (this.type) {
            // Types 0 and 1 send the same eight keys from CaseUpdateData, with luser always an
            // empty string.
            case 0:
                hashMap = new HashMap();
                CaseUpdateData caseUpdateData1 = (CaseUpdateData) obj;
                hashMap.put("cs_no", caseUpdateData1.csNo);
                hashMap.put("id", caseUpdateData1.id);
                hashMap.put("luser", "");
                hashMap.put("modifier_id", caseUpdateData1.modifierId);
                hashMap.put("cs_lad", caseUpdateData1.csLad);
                hashMap.put("send_seq", caseUpdateData1.sendSeq);
                hashMap.put("unit_id", caseUpdateData1.unitId);
                hashMap.put("token", caseUpdateData1.token);
                return hashMap;
            case 1:
                hashMap = new HashMap();
                CaseUpdateData caseUpdateData2 = (CaseUpdateData) obj;
                hashMap.put("cs_no", caseUpdateData2.csNo);
                hashMap.put("id", caseUpdateData2.id);
                hashMap.put("luser", "");
                hashMap.put("modifier_id", caseUpdateData2.modifierId);
                hashMap.put("cs_lad", caseUpdateData2.csLad);
                hashMap.put("send_seq", caseUpdateData2.sendSeq);
                hashMap.put("unit_id", caseUpdateData2.unitId);
                hashMap.put("token", caseUpdateData2.token);
                hashMap.toString();
                return hashMap;
            // Type 2 sends ServiceRequest.teamCode as cs_no and filter as unit_id. Types 19 and 26
            // reuse teamCode and filter under team_id and car_no instead. Type 17 puts caseNo, not
            // teamCode, under cs_no.
            case 2:
                hashMap = new HashMap();
                ServiceRequest serviceRequest = (ServiceRequest) obj;
                hashMap.put("cs_no", serviceRequest.teamCode);
                hashMap.put("unit_id", serviceRequest.filter);
                hashMap.put("token", serviceRequest.sessionKey);
                return hashMap;
            // Types 3 and 4 differ only in the fixed data value. Both pass data and cs_no through
            // StringUtils.encode, but not token.
            case 3:
                hashMap = new HashMap();
                hashMap.put("data", StringUtils.encode("CaseInfoListNew"));
                RequestParams requestParams = (RequestParams) obj;
                hashMap.put("cs_no", StringUtils.encode(requestParams.value));
                hashMap.put("token", requestParams.token);
                return hashMap;
            case 4:
                hashMap = new HashMap();
                hashMap.put("data", StringUtils.encode("CaseInfoList"));
                RequestParams requestParams2 = (RequestParams) obj;
                hashMap.put("cs_no", StringUtils.encode(requestParams2.value));
                hashMap.put("token", requestParams2.token);
                hashMap.toString();
                return hashMap;
            // Type 5 sends StationRequest.payload as GPSMsgTime and tag as token. Types 6 and 8
            // send the same two keys from RequestParams.value and token. parseNetworkResponse
            // decodes the replies for all three.
            case 5:
                hashMap = new HashMap();
                StationRequest stationRequest = (StationRequest) obj;
                hashMap.put("GPSMsgTime", stationRequest.payload);
                hashMap.put("token", stationRequest.tag);
                return hashMap;
            case 6:
                hashMap = new HashMap();
                RequestParams requestParams3 = (RequestParams) obj;
                hashMap.put("GPSMsgTime", requestParams3.value);
                hashMap.put("token", requestParams3.token);
                return hashMap;
            // Type 7 casts each TransportBackend field to String, so a field holding any other
            // class throws ClassCastException here, while a null field passes the cast and is
            // stored as null. Keys don't follow field names: for example, apiKey goes to cs_no and
            // clock to event_status.
            case 7:
                hashMap = new HashMap();
                TransportBackend transportBackend = (TransportBackend) obj;
                hashMap.put("cs_no", (String) transportBackend.apiKey);
                hashMap.put("radio_code", (String) transportBackend.sessionCache);
                hashMap.put("car_no", (String) transportBackend.settingsSource);
                hashMap.put("cs_lad", (String) transportBackend.retryPolicy);
                hashMap.put("event_status", (String) transportBackend.clock);
                hashMap.put("event_time", (String) transportBackend.cacheDir);
                hashMap.put("modifier_id", (String) transportBackend.resultRef);
                hashMap.put("luser", "");
                hashMap.put("token", (String) transportBackend.pendingRef);
                hashMap.toString();
                return hashMap;
            case 8:
                hashMap = new HashMap();
                RequestParams requestParams4 = (RequestParams) obj;
                hashMap.put("GPSMsgTime", requestParams4.value);
                hashMap.put("token", requestParams4.token);
                hashMap.toString();
                return hashMap;
            // Type 9 encodes a fixed data value and sends the encoded StationRequest payload as
            // cs_no.
            case 9:
                hashMap = new HashMap();
                hashMap.put("data", StringUtils.encode("MobileGPS"));
                StationRequest stationRequest2 = (StationRequest) obj;
                hashMap.put("cs_no", StringUtils.encode(stationRequest2.payload));
                hashMap.put("token", stationRequest2.tag);
                hashMap.toString();
                return hashMap;
            // Type 10 uses url, not payload, for cs_no and sends payload as checkin_list.
            // control_point_id is fixed to all and team_type to 1.
            case 10:
                hashMap = new HashMap();
                StationRequest stationRequest3 = (StationRequest) obj;
                hashMap.put("cs_no", stationRequest3.url);
                hashMap.put("checkin_list", stationRequest3.payload);
                hashMap.put("control_point_id", "all");
                hashMap.put("team_type", "1");
                hashMap.put("token", stationRequest3.tag);
                hashMap.toString();
                return hashMap;
            // Type 11 expects payload to be the token String itself. The caseNo key carries its
            // own name as its value, and the map comes from MapFactory.mapOf instead of a HashMap.
            case 11:
                Pair2 pair2 = new Pair2("caseNo", "caseNo");
                String str = (String) obj;
                return MapFactory.mapOf(pair2, new Pair2("token", str));
            // DispatchData fields go to different keys in different types. In 12, controlPointId
            // is CSNO, modifierId is CarNo and detail is Modifier. Type 14 sends controlPointId as
            // msg, 18 sends it as unit_id, and the default branch sends it as user_id.
            case 12:
                hashMap = new HashMap();
                DispatchData dispatchData = (DispatchData) obj;
                hashMap.put("CSNO", dispatchData.controlPointId);
                hashMap.put("CarNo", dispatchData.modifierId);
                hashMap.put("Modifier", dispatchData.detail);
                hashMap.put("token", dispatchData.token);
                hashMap.toString();
                return hashMap;
            // Types 13, 15 and 16 read the same LeaderStationRequestFactory fields under different
            // keys. Only 16 also uses url, as cs_no, which moves driverId to vo_name.
            case 13:
                hashMap = new HashMap();
                LeaderStationRequestFactory leaderStationRequestFactory = (LeaderStationRequestFactory) obj;
                hashMap.put("cs_no", leaderStationRequestFactory.driverId);
                hashMap.put("team_id", leaderStationRequestFactory.stationId);
                hashMap.put("user_id", leaderStationRequestFactory.eventId);
                hashMap.put("modifier_id", leaderStationRequestFactory.sessionId);
                hashMap.put("luser", "");
                hashMap.put("token", leaderStationRequestFactory.token);
                hashMap.toString();
                return hashMap;
            // deptname and username are fixed strings, so only msg, cs_no, modifier_id and token
            // vary between type 14 requests.
            case 14:
                hashMap = new HashMap();
                DispatchData dispatchData2 = (DispatchData) obj;
                hashMap.put("deptname", "行動應用子系統");
                hashMap.put("username", "系統自動發送");
                hashMap.put("msg", dispatchData2.controlPointId);
                hashMap.put("cs_no", dispatchData2.modifierId);
                hashMap.put("modifier_id", dispatchData2.detail);
                hashMap.put("luser", "");
                hashMap.put("token", dispatchData2.token);
                hashMap.toString();
                return hashMap;
            case 15:
                hashMap = new HashMap();
                LeaderStationRequestFactory leaderStationRequestFactory2 = (LeaderStationRequestFactory) obj;
                hashMap.put("cs_no", leaderStationRequestFactory2.driverId);
                hashMap.put("event", leaderStationRequestFactory2.stationId);
                hashMap.put("event_from", leaderStationRequestFactory2.eventId);
                hashMap.put("event_desc", leaderStationRequestFactory2.sessionId);
                hashMap.put("luser", "");
                hashMap.put("token", leaderStationRequestFactory2.token);
                hashMap.toString();
                return hashMap;
            case 16:
                hashMap = new HashMap();
                LeaderStationRequestFactory leaderStationRequestFactory3 = (LeaderStationRequestFactory) obj;
                hashMap.put("cs_no", leaderStationRequestFactory3.url);
                hashMap.put("vo_name", leaderStationRequestFactory3.driverId);
                hashMap.put("is_rescue", leaderStationRequestFactory3.stationId);
                hashMap.put("effective_days", leaderStationRequestFactory3.eventId);
                hashMap.put("modifier_id", leaderStationRequestFactory3.sessionId);
                hashMap.put("luser", "");
                hashMap.put("token", leaderStationRequestFactory3.token);
                hashMap.toString();
                return hashMap;
            case 17:
                hashMap = new HashMap();
                ServiceRequest serviceRequest2 = (ServiceRequest) obj;
                hashMap.put("cs_no", serviceRequest2.caseNo);
                hashMap.put("vo_id", serviceRequest2.teamCode);
                hashMap.put("eqpt_list", serviceRequest2.filter);
                hashMap.put("token", serviceRequest2.sessionKey);
                return hashMap;
            // Types 18 and 22 both send csNo as cs_no and controlPointId as unit_id. Type 18 sends
            // modifierId and detail as modifier_id and car_no; type 22 sends them as radio_code
            // and modifier_id.
            case 18:
                hashMap = new HashMap();
                DispatchData dispatchData3 = (DispatchData) obj;
                hashMap.put("cs_no", dispatchData3.csNo);
                hashMap.put("unit_id", dispatchData3.controlPointId);
                hashMap.put("modifier_id", dispatchData3.modifierId);
                hashMap.put("luser", "");
                hashMap.put("car_no", dispatchData3.detail);
                hashMap.put("token", dispatchData3.token);
                hashMap.toString();
                return hashMap;
            case 19:
                hashMap = new HashMap();
                ServiceRequest serviceRequest3 = (ServiceRequest) obj;
                hashMap.put("cs_no", serviceRequest3.teamCode);
                hashMap.put("team_id", serviceRequest3.filter);
                hashMap.put("token", serviceRequest3.sessionKey);
                hashMap.toString();
                return hashMap;
            // Unlike 3 and 4, type 20 sends RequestParams.value unencoded as cs_no.
            case 20:
                hashMap = new HashMap();
                RequestParams requestParams5 = (RequestParams) obj;
                hashMap.put("cs_no", requestParams5.value);
                hashMap.put("token", requestParams5.token);
                return hashMap;
            // Type 21 sends id as an empty string and RequestParams.value as modifier_id.
            case 21:
                hashMap = new HashMap();
                RequestParams requestParams6 = (RequestParams) obj;
                hashMap.put("id", "");
                hashMap.put("luser", "");
                hashMap.put("modifier_id", requestParams6.value);
                hashMap.put("token", requestParams6.token);
                return hashMap;
            case 22:
                hashMap = new HashMap();
                DispatchData dispatchData4 = (DispatchData) obj;
                hashMap.put("cs_no", dispatchData4.csNo);
                hashMap.put("unit_id", dispatchData4.controlPointId);
                hashMap.put("radio_code", dispatchData4.modifierId);
                hashMap.put("modifier_id", dispatchData4.detail);
                hashMap.put("luser", "");
                hashMap.put("token", dispatchData4.token);
                hashMap.toString();
                return hashMap;
            // Types 23, 24 and 25 share the data, deptno, devtyp, devno, tkn and devVer keys, all
            // encoded, with devtyp fixed to 1. Type 24 takes its data value from the payload's url
            // instead of a fixed name. Types 23 and 25 add user_id.
            case 23:
                hashMap = new HashMap();
                DispatchRequestBuilder dispatchRequestBuilder = (DispatchRequestBuilder) obj;
                hashMap.put("data", StringUtils.encode("CaseHandleNewForFire"));
                hashMap.put("deptno", StringUtils.encode(dispatchRequestBuilder.stationId));
                hashMap.put("devtyp", StringUtils.encode("1"));
                hashMap.put("devno", StringUtils.encode(dispatchRequestBuilder.dispatchId));
                hashMap.put("tkn", StringUtils.encode(dispatchRequestBuilder.dispatchNo));
                hashMap.put("devVer", StringUtils.encode(dispatchRequestBuilder.status));
                hashMap.put("user_id", StringUtils.encode(dispatchRequestBuilder.remark));
                hashMap.put("token", dispatchRequestBuilder.token);
                return hashMap;
            case 24:
                hashMap = new HashMap();
                LeaderStationRequestFactory leaderStationRequestFactory4 = (LeaderStationRequestFactory) obj;
                hashMap.put("data", StringUtils.encode(leaderStationRequestFactory4.url));
                hashMap.put("deptno", StringUtils.encode(leaderStationRequestFactory4.driverId));
                hashMap.put("devtyp", StringUtils.encode("1"));
                hashMap.put("devno", StringUtils.encode(leaderStationRequestFactory4.stationId));
                hashMap.put("tkn", StringUtils.encode(leaderStationRequestFactory4.eventId));
                hashMap.put("devVer", StringUtils.encode(leaderStationRequestFactory4.sessionId));
                hashMap.put("token", leaderStationRequestFactory4.token);
                return hashMap;
            // Besides the shared keys, type 25 sends a fixed seqno and the payload's userType,
            // both encoded.
            case 25:
                hashMap = new HashMap();
                CaseHandleNewData caseHandleNewData = (CaseHandleNewData) obj;
                hashMap.put("data", StringUtils.encode("CaseHandleNew"));
                hashMap.put("deptno", StringUtils.encode(caseHandleNewData.deptNo));
                hashMap.put("devtyp", StringUtils.encode("1"));
                hashMap.put("devno", StringUtils.encode(caseHandleNewData.devNo));
                hashMap.put("tkn", StringUtils.encode(caseHandleNewData.deviceToken));
                hashMap.put("devVer", StringUtils.encode(caseHandleNewData.deviceVersion));
                hashMap.put("user_id", StringUtils.encode(caseHandleNewData.userId));
                hashMap.put("seqno", StringUtils.encode("009_003_04"));
                hashMap.put("userType", StringUtils.encode(caseHandleNewData.userType));
                hashMap.put("token", caseHandleNewData.token);
                return hashMap;
            case 26:
                hashMap = new HashMap();
                ServiceRequest serviceRequest4 = (ServiceRequest) obj;
                hashMap.put("cs_no", serviceRequest4.teamCode);
                hashMap.put("car_no", serviceRequest4.filter);
                hashMap.put("token", serviceRequest4.sessionKey);
                return hashMap;
            // The other RequestParams branches read value and token, but type 27 reads different
            // fields of the same class.
            case 27:
                hashMap = new HashMap();
                RequestParams requestParams7 = (RequestParams) obj;
                // ActionCommand fills these two as stationId and sessionKey.
                hashMap.put("cs_no", requestParams7.stationId);
                hashMap.put("token", requestParams7.sessionKey);
                return hashMap;
            // Type 28 reuses CaseUpdateData but moves every field except csNo and token to another
            // key. id is sent as radio_code, modifierId as unit_id, csLad as modifier_id, sendSeq
            // as checkin_method and unitId as cs_lad.
            case 28:
                hashMap = new HashMap();
                CaseUpdateData caseUpdateData = (CaseUpdateData) obj;
                hashMap.put("cs_no", caseUpdateData.csNo);
                hashMap.put("radio_code", caseUpdateData.id);
                hashMap.put("unit_id", caseUpdateData.modifierId);
                hashMap.put("modifier_id", caseUpdateData.csLad);
                hashMap.put("checkin_method", caseUpdateData.sendSeq);
                hashMap.put("luser", "");
                hashMap.put("cs_lad", caseUpdateData.unitId);
                hashMap.put("token", caseUpdateData.token);
                hashMap.toString();
                return hashMap;
            // Catches 29 and every value outside 0 to 28, so any unlisted type is read as
            // DispatchData. For example, type 40 with a RequestParams payload throws
            // ClassCastException here.
            default:
                hashMap = new HashMap();
                DispatchData dispatchData5 = (DispatchData) obj;
                hashMap.put("user_id", dispatchData5.controlPointId);
                hashMap.put("seqno", dispatchData5.modifierId);
                hashMap.put("userType", dispatchData5.detail);
                hashMap.put("token", dispatchData5.token);
                return hashMap;
        }
    }

    /**
     * Handles only types 5 to 8. Each turns the whole body into one string and pairs it with
     * Checks.parseCache of the same response. All other types keep BaseRequest2's parsing.
     */
    @Override
    public ApiParamsRunnable parseNetworkResponse(NetworkResponse networkResponse) {
        String str;
        byte[] bArr;
        switch (this.type) {
            case 5:
                // The charset is named as a string, so UnsupportedEncodingException must be
                // caught. The catch decodes with the platform default charset, so a string is
                // still returned.
                bArr = networkResponse.data;
                Objects.toString(networkResponse);
                try {
                    str = new String(bArr, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    str = new String(bArr);
                }
                return new ApiParamsRunnable(str, Checks.parseCache(networkResponse));
            case 6:
                bArr = networkResponse.data;
                Objects.toString(networkResponse);
                try {
                    str = new String(bArr, "utf-8");
                } catch (UnsupportedEncodingException e2) {
                    str = new String(bArr);
                }
                return new ApiParamsRunnable(str, Checks.parseCache(networkResponse));
            case 7:
                bArr = networkResponse.data;
                try {
                    str = new String(bArr, "utf-8");
                } catch (UnsupportedEncodingException e3) {
                    str = new String(bArr);
                }
                return new ApiParamsRunnable(str, Checks.parseCache(networkResponse));
            case 8:
                bArr = networkResponse.data;
                try {
                    str = new String(bArr, "utf-8");
                } catch (UnsupportedEncodingException e4) {
                    str = new String(bArr);
                }
                return new ApiParamsRunnable(str, Checks.parseCache(networkResponse));
            // Types 0 to 4 and 9 upward build their bodies here but leave reply parsing to the
            // base class.
            default:
                return super.parseNetworkResponse(networkResponse);
        }
    }
}
