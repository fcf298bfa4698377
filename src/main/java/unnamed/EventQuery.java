package unnamed;

import android.widget.Toast;

import com.meltedor.appofficer63.station2.FireEnterActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Steps of the fire entry screen run once the token is there; kind picks the step and what first
 * and second hold.
 * Kind 9 (first: the FireEnterActivity, second: the next step): makes sure the case has its
 * standby team (area-type 0), creating it when the screen has none (label empty) and keeping its
 * seq in label, then hands the token to the next step.
 * Kind 8 (first: the members picked, second: the FireEnterActivity): moves each picked member into
 * the standby team and reloads the screen after the last reply.
 */
public final class EventQuery implements CheckListCallback, StringCallback, JsonCallback {
    public final Object first;
    public final int kind;
    public final Object second;
    public String token = "";
    // Member moves still waiting for their reply.
    public int pending;

    public EventQuery(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void onResult(String token) {
        this.token = token;
        if (this.kind == 8) {
            FireEnterActivity activity = (FireEnterActivity) this.second;
            ArrayList members = (ArrayList) this.first;
            this.pending = members.size();
            if (this.pending == 0) {
                activity.loadData();
            }
            for (Object item : members) {
                PassengerRecord member = (PassengerRecord) item;
                HashMap form = new HashMap();
                form.put("cs-no", activity.csNo);
                form.put("team-id", activity.label);
                form.put("user-id", member.userId);
                form.put("name", member.name);
                form.put("job-title", member.jobTitle);
                form.put("dept-name", member.deptName);
                form.put("luser", activity.teamName);
                new TaskDispatcher6(ApiPaths.updateEnterMemberUrl(activity), form, token).enqueue(activity.scope, this);
            }
            return;
        }
        FireEnterActivity activity = (FireEnterActivity) this.first;
        if (!activity.label.isEmpty()) {
            ((StringCallback) this.second).onResult(token);
            return;
        }
        HashMap form = new HashMap();
        form.put("cs-no", activity.csNo);
        form.put("luser", activity.teamName);
        form.put("area-type", "0");
        form.put("team-name", "待命區");
        form.put("entry-time", "");
        form.put("positive-time", "");
        form.put("auxiliary-time1", "");
        form.put("auxiliary-time2", "");
        form.put("flat", "0");
        form.put("floor", "0");
        form.put("capacity", "0");
        form.put("team-memo", "");
        form.put("mission", "0");
        form.put("mission-memo", "");
        form.put("leder-name", "");
        new TaskDispatcher6(ApiPaths.createEnterTeamUrl(activity), form, token).enqueue(activity.scope, this);
    }

    @Override
    public void onResponse(JSONObject reply) throws JSONException {
        if (this.kind == 8) {
            this.pending--;
            if (this.pending == 0) {
                ((FireEnterActivity) this.second).loadData();
            }
            return;
        }
        // The create reply carries the standby team's seq.
        ((FireEnterActivity) this.first).label = reply.getString("seq");
        ((StringCallback) this.second).onResult(this.token);
    }

    @Override
    public void onError(String errorMsg) {
        Toast.makeText((FireEnterActivity) (this.kind == 8 ? this.second : this.first), errorMsg, Toast.LENGTH_SHORT).show();
    }
}
