/*
 * Passes method 1 and the url and both listeners to BaseRequest2, and keeps the type and payload
 * for getParams. getParams builds the form fields from the payload, casting it by type. luser is
 * always sent empty, and the token travels as a form field.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A form POST to a command-station path whose body the type picks: 14 renames a group
 * (setGroupName, from RequestParams), 26 sets a group's radio numbers (setPositionRadio, from
 * PositionRadioParams).
 */
public final class LeaderStationRequest extends BaseRequest2 {
    public final int type;
    public final Object payload;

    public LeaderStationRequest(Object payload, String url, ResultCallback7 listener, ResultCallback6 errorListener, int type) {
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
        // Any type other than 26 takes the group branch, so the payload's class must agree with
        // the type or the cast throws.
        if (type == 26) {
            PositionRadioParams radio = (PositionRadioParams) payload;
            // The order of the fields differs between the two payloads: here cs_no comes from
            // second and group_id from first, while the group branch takes cs_no from first.
            params.put("cs_no", radio.second);
            params.put("group_id", radio.first);
            params.put("station_id", radio.third);
            params.put("control_point_id", radio.fourth);
            params.put("leader_radio", radio.fifth);
            params.put("area_radio", radio.sixth);
            params.put("luser", "");
            params.put("token", radio.seventh);
        } else {
            RequestParams group = (RequestParams) payload;
            params.put("cs_no", group.first);
            params.put("empl_no", group.second);
            params.put("control_point_id", group.third);
            params.put("name", group.fourth);
            params.put("luser", "");
            params.put("token", group.fifth);
        }
        return params;
    }
}
