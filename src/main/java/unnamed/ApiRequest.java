/*
 * Builds a form-encoded request whose body fields are chosen by an integer type. The constructor
 * stores the type and a payload object without checking either. getParams switches on the type,
 * casts the payload to the class that case reads, and copies selected fields into a fresh map
 * under fixed keys, sometimes adding constant values. getBodyContentType gives the same answer for
 * all types, so only getParams varies. Nothing ties type to payload until getParams runs, so
 * callers must pair them themselves.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Request whose form fields depend on type. The payload must be of the class the matching case in
 * getParams() casts to, or a ClassCastException is thrown.
 */
public final class ApiRequest extends BaseRequest2 {
    /**
     * Picks the branch in getParams. Values 0 to 28 have their own cases, and any other value,
     * negatives included, falls to the default branch that reads UserCredentials.
     */
    public final int type;
    /**
     * Held as a plain Object and cast only inside getParams. It must be ServiceRequest for 0, 1,
     * 4, 9, 18–21, 23 and 24; SafeControlCredentials for 2, 6, 8, 14 and 26; StationRequest for 3,
     * 5, 7, 11, 13, 15–17, 22, 25 and 28; ExtraStringParcelWriter for 10;
     * LeaderStationRequestFactory for 12; and PackageEntry for 27.
     */
    public final Object payload;

    /**
     * Passes 1 as the first superclass argument for every type, along with the URL and both
     * listeners. A null payload passes the later cast but then throws NullPointerException on the
     * first field read in getParams.
     */
    public ApiRequest(Object payload, String url, ResultCallback7 listener, ResultCallback6 errorListener, int type) {
        super(1, url, listener, errorListener);
        this.type = type;
        this.payload = payload;
    }

    /**
     * Every case and the default return the identical form-urlencoded UTF-8 string, so the result
     * is the same whatever type was given.
     */
    @Override
    public final String getBodyContentType() {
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
            default:
                return "application/x-www-form-urlencoded; charset=UTF-8";
        }
    }

    /**
     * Allocates a new HashMap on each call, so a returned map is never shared with a later call.
     * Field values go in as read, and HashMap accepts null values, so a null field is sent as a
     * null entry. The same payload field lands under different keys by case: for example,
     * ServiceRequest.teamCode is cs_no in cases 0 and 9, user_type in case 1, deptno in case 4,
     * and lat in cases 18–21, 23 and 24.
     */
    @Override
    public final Map getParams() {
        int i = this.type;
        Object obj = this.payload;
        switch (i) {
            case 0:
                HashMap hashMap = new HashMap();
                ServiceRequest serviceRequest = (ServiceRequest) obj;
                hashMap.put("cs_no", serviceRequest.teamCode);
                hashMap.put("unit_id", serviceRequest.filter);
                hashMap.put("token", serviceRequest.sessionKey);
                hashMap.toString();
                return hashMap;
            // Unlike case 0, cs_no is taken from endpointUrl here, and teamCode moves to
            // user_type.
            case 1:
                HashMap hashMap2 = new HashMap();
                ServiceRequest serviceRequest2 = (ServiceRequest) obj;
                hashMap2.put("cs_no", serviceRequest2.endpointUrl);
                hashMap2.put("user_type", serviceRequest2.teamCode);
                hashMap2.put("user_id", serviceRequest2.filter);
                hashMap2.put("token", serviceRequest2.sessionKey);
                hashMap2.toString();
                return hashMap2;
            // Types 2, 6, 8, 14 and 26 all build this same two-entry map from
            // SafeControlCredentials, with caseNumber as cs_no.
            case 2:
                HashMap hashMap3 = new HashMap();
                SafeControlCredentials safeControlCredentials = (SafeControlCredentials) obj;
                hashMap3.put("cs_no", safeControlCredentials.caseNumber);
                hashMap3.put("token", safeControlCredentials.token);
                return hashMap3;
            // Types 3, 7, 13, 15 and 16 share this mapping: StationRequest.payload becomes cs_no
            // and tag becomes the token.
            case 3:
                HashMap hashMap4 = new HashMap();
                StationRequest stationRequest = (StationRequest) obj;
                hashMap4.put("cs_no", stationRequest.payload);
                hashMap4.put("token", stationRequest.tag);
                return hashMap4;
            // Only data, deptno and cs_no pass through StringUtils.encode. The token is put
            // unencoded, as in cases 17 and 28.
            case 4:
                HashMap hashMap5 = new HashMap();
                hashMap5.put("data", StringUtils.encode("CaseUser"));
                ServiceRequest serviceRequest3 = (ServiceRequest) obj;
                hashMap5.put("deptno", StringUtils.encode(serviceRequest3.teamCode));
                hashMap5.put("cs_no", StringUtils.encode(serviceRequest3.filter));
                hashMap5.put("token", serviceRequest3.sessionKey);
                hashMap5.toString();
                return hashMap5;
            case 5:
                HashMap hashMap6 = new HashMap();
                StationRequest stationRequest2 = (StationRequest) obj;
                // Here cs_no comes from url and payload moves to unit_id, unlike the other
                // StationRequest cases, where payload is cs_no.
                hashMap6.put("cs_no", stationRequest2.url);
                hashMap6.put("unit_id", stationRequest2.payload);
                hashMap6.put("token", stationRequest2.tag);
                return hashMap6;
            case 6:
                HashMap hashMap7 = new HashMap();
                SafeControlCredentials safeControlCredentials2 = (SafeControlCredentials) obj;
                hashMap7.put("cs_no", safeControlCredentials2.caseNumber);
                hashMap7.put("token", safeControlCredentials2.token);
                return hashMap7;
            case 7:
                HashMap hashMap8 = new HashMap();
                StationRequest stationRequest3 = (StationRequest) obj;
                hashMap8.put("cs_no", stationRequest3.payload);
                hashMap8.put("token", stationRequest3.tag);
                return hashMap8;
            case 8:
                HashMap hashMap9 = new HashMap();
                SafeControlCredentials safeControlCredentials3 = (SafeControlCredentials) obj;
                hashMap9.put("cs_no", safeControlCredentials3.caseNumber);
                hashMap9.put("token", safeControlCredentials3.token);
                return hashMap9;
            case 9:
                HashMap hashMap10 = new HashMap();
                ServiceRequest serviceRequest4 = (ServiceRequest) obj;
                hashMap10.put("cs_no", serviceRequest4.teamCode);
                hashMap10.put("control_point_id", serviceRequest4.filter);
                hashMap10.put("token", serviceRequest4.sessionKey);
                return hashMap10;
            // Sends nothing but a token, read from the value field of an ExtraStringParcelWriter.
            case 10:
                HashMap hashMap11 = new HashMap();
                hashMap11.put("token", ((ExtraStringParcelWriter) obj).value);
                return hashMap11;
            // url and payload go out as lat and lng, with radius fixed at the string 150. Case 20
            // sends the radius as 150.0 instead.
            case 11:
                HashMap hashMap12 = new HashMap();
                StationRequest stationRequest4 = (StationRequest) obj;
                hashMap12.put("lat", stationRequest4.url);
                hashMap12.put("lng", stationRequest4.payload);
                hashMap12.put("radius", "150");
                hashMap12.put("token", stationRequest4.tag);
                return hashMap12;
            // This case writes to its payload. The url replacement below stays on the
            // LeaderStationRequestFactory, so every later getParams call sees the new value.
            case 12:
                HashMap hashMap13 = new HashMap();
                LeaderStationRequestFactory leaderStationRequestFactory = (LeaderStationRequestFactory) obj;
                // contains matches anywhere in the string, so 630001 and 1630009 both become
                // 630000, and 630000 itself is rewritten to the same value. A null url throws
                // NullPointerException here.
                if (leaderStationRequestFactory.url.contains("63000")) {
                    leaderStationRequestFactory.url = "630000";
                }
                hashMap13.put("unit_id", leaderStationRequestFactory.url);
                hashMap13.put("user_id", leaderStationRequestFactory.driverId);
                // seqno is the same fixed string for every request of this type. stationId,
                // eventId and sessionId fill userType, startDate and endDate.
                hashMap13.put("seqno", "009_003_05");
                hashMap13.put("userType", leaderStationRequestFactory.stationId);
                hashMap13.put("startDate", leaderStationRequestFactory.eventId);
                hashMap13.put("endDate", leaderStationRequestFactory.sessionId);
                hashMap13.put("token", leaderStationRequestFactory.token);
                return hashMap13;
            case 13:
                HashMap hashMap14 = new HashMap();
                StationRequest stationRequest5 = (StationRequest) obj;
                hashMap14.put("cs_no", stationRequest5.payload);
                hashMap14.put("token", stationRequest5.tag);
                return hashMap14;
            case 14:
                HashMap hashMap15 = new HashMap();
                SafeControlCredentials safeControlCredentials4 = (SafeControlCredentials) obj;
                hashMap15.put("cs_no", safeControlCredentials4.caseNumber);
                hashMap15.put("token", safeControlCredentials4.token);
                return hashMap15;
            case 15:
                HashMap hashMap16 = new HashMap();
                StationRequest stationRequest6 = (StationRequest) obj;
                hashMap16.put("cs_no", stationRequest6.payload);
                hashMap16.put("token", stationRequest6.tag);
                return hashMap16;
            case 16:
                HashMap hashMap17 = new HashMap();
                StationRequest stationRequest7 = (StationRequest) obj;
                hashMap17.put("cs_no", stationRequest7.payload);
                hashMap17.put("token", stationRequest7.tag);
                return hashMap17;
            // As in cases 4 and 28, data is an encoded fixed name and cs_no is the encoded
            // StationRequest payload.
            case 17:
                HashMap hashMap18 = new HashMap();
                hashMap18.put("data", StringUtils.encode("getHydrant"));
                StationRequest stationRequest8 = (StationRequest) obj;
                hashMap18.put("cs_no", StringUtils.encode(stationRequest8.payload));
                hashMap18.put("token", stationRequest8.tag);
                return hashMap18;
            // Types 18, 19, 21 and 24 build identical lat, lng and token maps from ServiceRequest
            // teamCode, filter and sessionKey. Types 20 and 23 add fixed extra fields to the same
            // three.
            case 18:
                HashMap hashMap19 = new HashMap();
                ServiceRequest serviceRequest5 = (ServiceRequest) obj;
                hashMap19.put("lat", serviceRequest5.teamCode);
                hashMap19.put("lng", serviceRequest5.filter);
                hashMap19.put("token", serviceRequest5.sessionKey);
                return hashMap19;
            case 19:
                HashMap hashMap20 = new HashMap();
                ServiceRequest serviceRequest6 = (ServiceRequest) obj;
                hashMap20.put("lat", serviceRequest6.teamCode);
                hashMap20.put("lng", serviceRequest6.filter);
                hashMap20.put("token", serviceRequest6.sessionKey);
                return hashMap20;
            case 20:
                HashMap hashMap21 = new HashMap();
                ServiceRequest serviceRequest7 = (ServiceRequest) obj;
                hashMap21.put("lat", serviceRequest7.teamCode);
                hashMap21.put("lng", serviceRequest7.filter);
                hashMap21.put("radius", "150.0");
                hashMap21.put("token", serviceRequest7.sessionKey);
                hashMap21.toString();
                return hashMap21;
            case 21:
                HashMap hashMap22 = new HashMap();
                ServiceRequest serviceRequest8 = (ServiceRequest) obj;
                hashMap22.put("lat", serviceRequest8.teamCode);
                hashMap22.put("lng", serviceRequest8.filter);
                hashMap22.put("token", serviceRequest8.sessionKey);
                return hashMap22;
            case 22:
                HashMap hashMap23 = new HashMap();
                StationRequest stationRequest9 = (StationRequest) obj;
                hashMap23.put("lat", stationRequest9.url);
                hashMap23.put("lng", stationRequest9.payload);
                hashMap23.put("token", stationRequest9.tag);
                return hashMap23;
            case 23:
                HashMap hashMap24 = new HashMap();
                ServiceRequest serviceRequest9 = (ServiceRequest) obj;
                hashMap24.put("lat", serviceRequest9.teamCode);
                hashMap24.put("lng", serviceRequest9.filter);
                // Both sub-type fields are always the string 0 for this type.
                hashMap24.put("subTypeId", "0");
                hashMap24.put("subType2Id", "0");
                hashMap24.put("token", serviceRequest9.sessionKey);
                return hashMap24;
            case 24:
                HashMap hashMap25 = new HashMap();
                ServiceRequest serviceRequest10 = (ServiceRequest) obj;
                hashMap25.put("lat", serviceRequest10.teamCode);
                hashMap25.put("lng", serviceRequest10.filter);
                hashMap25.put("token", serviceRequest10.sessionKey);
                return hashMap25;
            // The key is car_no here, filled from the same StationRequest payload field that most
            // other StationRequest cases send as cs_no.
            case 25:
                HashMap hashMap26 = new HashMap();
                StationRequest stationRequest10 = (StationRequest) obj;
                hashMap26.put("car_no", stationRequest10.payload);
                hashMap26.put("token", stationRequest10.tag);
                return hashMap26;
            case 26:
                HashMap hashMap27 = new HashMap();
                SafeControlCredentials safeControlCredentials5 = (SafeControlCredentials) obj;
                hashMap27.put("cs_no", safeControlCredentials5.caseNumber);
                hashMap27.put("token", safeControlCredentials5.token);
                hashMap27.toString();
                return hashMap27;
            case 27:
                HashMap hashMap28 = new HashMap();
                PackageEntry packageEntry = (PackageEntry) obj;
                hashMap28.put("cs_no", packageEntry.name);
                // versionCode is sent as decimal text, so versionCode 2 gives page "2". count is
                // always "10", name fills cs_no and signature is the token.
                hashMap28.put("page", String.valueOf(packageEntry.versionCode));
                hashMap28.put("count", String.valueOf(10));
                hashMap28.put("token", packageEntry.signature);
                hashMap28.toString();
                return hashMap28;
            case 28:
                HashMap hashMap29 = new HashMap();
                hashMap29.put("data", StringUtils.encode("getLowRefugees"));
                StationRequest stationRequest11 = (StationRequest) obj;
                hashMap29.put("cs_no", StringUtils.encode(stationRequest11.payload));
                hashMap29.put("token", stationRequest11.tag);
                return hashMap29;
            // Any type outside 0 to 28 arrives here. requestUrl and pendingRef are each cast to
            // String, so a non-String value in either throws ClassCastException.
            default:
                HashMap hashMap30 = new HashMap();
                UserCredentials userCredentials = (UserCredentials) obj;
                hashMap30.put("user_id", (String) userCredentials.requestUrl);
                hashMap30.put("token", (String) userCredentials.pendingRef);
                return hashMap30;
        }
    }
}
