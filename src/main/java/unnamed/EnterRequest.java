package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.meltedor.appofficer63.station.GroupWatchActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A group watch request sent once the token arrives. Mode 0 starts ("1") or pauses ("0") the air
 * time count of a unit (calcTeamOxygen); modes 1 (withdraw) and 3 (enter a group) move a unit to a
 * control point (setTeamPosition); mode 4 reloads the control point's case data. A successful reply
 * reloads the screen, a failed one shows its message.
 */
public final class EnterRequest implements CheckListCallback, ResultCallback7, ResultCallback6 {
    public final GroupWatchActivity watch;
    // The unit or team id
    public final String userCode;
    // Mode 0: the timer flag; other modes: the control point id ("new_cp" adds one)
    public final String groupCode;
    // Mode 0: the case number; other modes: the unit's last join time
    public final String status;
    public final int mode;

    public EnterRequest(GroupWatchActivity watch, String userCode, String groupCode, String status, int mode) {
        this.watch = watch;
        this.userCode = userCode;
        this.groupCode = groupCode;
        this.status = status;
        this.mode = mode;
    }

    @Override
    public void onResult(String token) {
        if (mode == 4) {
            new StationActionListener(watch, 1).onResult(token);
            return;
        }
        Context context = watch.getApplicationContext();
        RequestParams params = new RequestParams();
        params.first = mode == 0 ? status : watch.caseId;
        params.second = userCode;
        params.third = mode == 0 ? watch.cpId : groupCode;
        params.fourth = mode == 0 ? groupCode : status;
        params.fifth = token;
        String url = JsonUtils.buildUrl(context, new StringBuilder(),
                mode == 0 ? "/tpefd/leaderStation/calcTeamOxygen" : "/tpefd/leaderStation/setTeamPosition");
        BaseRequest request = new LeaderStationRequest(params, url, this, this, 14);
        request.retryPolicy = new RetryPolicy(0, -1);
        GroupWatchActivity.appSession.add(request);
    }

    @Override
    public void accept3(Object response) {
        try {
            JSONObject json = new JSONObject((String) response);
            if (!json.getBoolean("isSuccess")) {
                Toast.makeText(watch.activity, json.getString("errorMessage"), 0).show();
                return;
            }
        } catch (JSONException e) {
            return;
        }
        String done = mode == 0 ? "氣瓶狀態變更成功" : "new_cp".equals(groupCode) ? "新增管制點" : "更新成功";
        Toast.makeText(watch.activity, done, 0).show();
        watch.firstLoad = true;
        watch.reloadCaseData();
    }

    @Override
    public void onResult(VolleyError error) {
        Toast.makeText(watch.activity, String.valueOf(error.getMessage()), 0).show();
    }
}
