package unnamed;

import com.meltedor.appofficer63.station2.FireReportActivity;

import java.util.HashMap;

import org.json.JSONArray;

/**
 * Receives the token for a fire report row and posts it; kind 28 a patient row (QueryParams),
 * kind 29 a time entry (ActionItem). owner is the screen, data the row, label the URL. The reply
 * (the block's rows) is shown in the block the row belongs to.
 */
public final class EventHandler implements CheckListCallback, CaseQueryListener {
    public final int kind;
    public final Object owner;
    public final Object data;
    public final Object label;

    public EventHandler(Object owner, Object data, Object label, int kind, boolean unused) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
        this.label = label;
    }

    @Override
    public void onResult(String token) {
        FireReportActivity activity = (FireReportActivity) this.owner;
        HashMap map = new HashMap();
        map.put("cs-no", activity.caseNumber);
        if (this.kind == 28) {
            QueryParams patient = (QueryParams) this.data;
            map.put("seq", String.valueOf(patient.seq));
            map.put("name", patient.name);
            map.put("age", String.valueOf(patient.age));
            map.put("sex", String.valueOf(patient.sex));
            map.put("hospital-code", String.valueOf(patient.hospitalCode));
            map.put("call-no", patient.callNo);
            map.put("memo", patient.memo);
            map.put("is-delete", String.valueOf(patient.status));
        } else {
            ActionItem entry = (ActionItem) this.data;
            map.put("seq", String.valueOf(entry.seq));
            map.put("work-action", String.valueOf(entry.workAction));
            map.put("work-time", entry.workTime);
            map.put("work-memo", entry.workMemo);
            map.put("is-delete", String.valueOf(entry.isDelete));
        }
        map.put("luser", activity.userName);
        new TaskDispatcher6((String) this.label, map, token).enqueue(activity.session, this);
    }

    @Override
    public void onListResponse(JSONArray array) {
        FireReportActivity activity = (FireReportActivity) this.owner;
        if (this.kind == 28) {
            FireReportActivity.applyListJson(activity, 1, array);
        } else {
            FireReportActivity.handleServerResponse(activity, 0, array);
        }
    }
}
