package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.meltedor.appofficer63.station.GroupWatchActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A control point request sent once the token arrives. Mode 0 sends text as a note on the case, so
 * the squad, brigade and bureau stations are reminded (addEventTime); mode 1 makes unit text the
 * control point's controller (setTeamLeader); mode 3 renames the control point to text
 * (setPositionName). Modes 1 and 3 reload the screen when they succeed.
 */
public final class WatchResultCallback implements CheckListCallback, ResultCallback7, ResultCallback6 {
    public final GroupWatchActivity activity;
    // The same screen, under the name some response handlers read
    public final GroupWatchActivity watchActivity;
    public final String text;
    public final int mode;

    public WatchResultCallback(GroupWatchActivity activity, String text, int mode) {
        this.activity = activity;
        this.watchActivity = activity;
        this.text = text;
        this.mode = mode;
    }

    @Override
    public void onResult(String token) {
        Context context = activity.getApplicationContext();
        RequestParams params = new RequestParams();
        params.first = activity.caseId;
        params.second = mode == 1 ? text : activity.titleText;
        params.third = activity.cpId;
        params.fourth = text;
        params.fifth = token;
        String path = mode == 0 ? "/tpefd/leaderStation/addEventTime"
                : mode == 1 ? "/tpefd/leaderStation/setTeamLeader" : "/tpefd/leaderStation/setPositionName";
        BaseRequest request = new LeaderStationRequest(params, JsonUtils.buildUrl(context, new StringBuilder(), path), this, this, 14);
        request.retryPolicy = new RetryPolicy(0, -1);
        GroupWatchActivity.appSession.add(request);
    }

    @Override
    public void accept3(Object response) {
        try {
            JSONObject json = new JSONObject((String) response);
            if (!json.getBoolean("isSuccess")) {
                Toast.makeText(activity.activity, json.getString("errorMessage"), 0).show();
                return;
            }
        } catch (JSONException e) {
            return;
        }
        if (mode == 0) return;
        Toast.makeText(activity.activity, mode == 1 ? "變更管制員成功" : "變更管制點名稱成功", 0).show();
        activity.reloadCaseData();
    }

    @Override
    public void onResult(VolleyError error) {
        Toast.makeText(activity.activity, String.valueOf(error.getMessage()), 0).show();
    }
}
