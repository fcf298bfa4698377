package unnamed;

import android.widget.Toast;

import com.meltedor.appofficer63.station2.FireEnterActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Forms a new entry team on the fire entry screen once the token is there: creates the team under
 * the name entered, in the zone (area-type) of the button pressed, then moves each chosen member
 * into it, and reloads the screen when the last member is moved.
 */
public final class TeamEnterCallback implements CheckListCallback, JsonCallback {
    public final FireEnterActivity activity;
    public final int zone;
    public final String teamName;
    public final ArrayList members;
    public String token = "";
    // Member moves still waiting for their reply; -1 until the team is created.
    public int pending = -1;

    public TeamEnterCallback(FireEnterActivity activity, int zone, String teamName, ArrayList members) {
        this.activity = activity;
        this.zone = zone;
        this.teamName = teamName;
        this.members = new ArrayList(members);
    }

    @Override
    public void onResult(String token) {
        this.token = token;
        // Every field of a team is sent, as the team list reply carries them all.
        HashMap form = new HashMap();
        form.put("cs-no", activity.csNo);
        form.put("luser", activity.teamName);
        form.put("area-type", String.valueOf(zone));
        form.put("team-name", teamName);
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
        if (pending < 0) {
            // The create reply carries the new team's seq.
            String teamId = reply.getString("seq");
            pending = members.size();
            if (pending == 0) {
                activity.loadData();
            }
            for (Object item : members) {
                PassengerRecord member = (PassengerRecord) item;
                HashMap form = new HashMap();
                form.put("cs-no", activity.csNo);
                form.put("team-id", teamId);
                form.put("user-id", member.userId);
                form.put("name", member.name);
                form.put("job-title", member.jobTitle);
                form.put("dept-name", member.deptName);
                form.put("luser", activity.teamName);
                new TaskDispatcher6(ApiPaths.updateEnterMemberUrl(activity), form, token).enqueue(activity.scope, this);
            }
            return;
        }
        pending--;
        if (pending == 0) {
            activity.loadData();
        }
    }

    @Override
    public void onError(String errorMsg) {
        Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show();
    }
}
