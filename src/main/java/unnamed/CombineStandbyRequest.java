package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The form POST of /tpefd/leaderStation/combineStandby: merges the chosen standby unit into the
 * control point. Its caller fills the factory so that url is the case, driverId the control
 * point, stationId the officer label (modifier), sessionId the unit code and eventId the unit's
 * serial number.
 */
public final class CombineStandbyRequest extends BaseRequest2 {
    public final int type;
    public final LeaderStationRequestFactory payload;

    public CombineStandbyRequest(LeaderStationRequestFactory payload, String url, ResultCallback7 listener, ResultCallback6 errorListener, int type) {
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
        Map<String, String> params = new HashMap<>();
        params.put("cs_no", payload.url);
        params.put("control_point_id", payload.driverId);
        params.put("team_id", payload.sessionId);
        params.put("serial_no", payload.eventId);
        params.put("luser", "");
        params.put("modifier_id", payload.stationId);
        params.put("token", payload.token);
        return params;
    }
}
