package unnamed;

import com.meltedor.appofficer63.station2.FireReportActivity;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Callbacks of the fire report screen; mode picks the role.
 * 0: a time entry from the time dialog is posted (infoCdsReportWorkTime).
 * 1: the burn-area unit picked from the list is posted with the conditions block.
 * 2: a commander was assigned; the case header is loaded again.
 * 3: the edited disaster summary is sent as the case's situation description (setRecSituDesc).
 * 4: with the token, the case header (getCaseInfoSmall) is loaded and shown.
 */
public final class ReportActionCallback implements v91, ChoiceCallback, Refreshable, StringCallback, CheckListCallback, JsonCallback {
    public final FireReportActivity activity;
    public final int mode;

    public ReportActionCallback(FireReportActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void updateWorkTime(ActionItem entry) {
        String url = ApiPaths.baseUrl(activity.activity) + "/tpefd/infoCdsReportWorkTime/update";
        activity.app.enqueue(activity.session, new EventHandler(activity, entry, url, 29, false));
    }

    @Override
    public void onItemSelected(int position) {
        try {
            JSONObject conditions = (JSONObject) activity.formObjects.get(2);
            HashMap map = new HashMap();
            map.put("cs-no", activity.caseNumber);
            map.put("fire-place", conditions.getString("fire-place"));
            map.put("burn-item", conditions.getString("burn-item"));
            map.put("burn-area", conditions.getString("burn-area"));
            map.put("burn-area-unit", String.valueOf(position));
            map.put("burn-loss", conditions.getString("burn-loss"));
            map.put("luser", "");
            map.put("is-edit", "0");
            activity.submitForm(2, ApiPaths.updateFireReportConditionsUrl(activity.activity), map);
        } catch (JSONException e) {
            Log2.logError(e);
        }
    }

    @Override
    public void onSuccess2() {
        activity.showCaseNumber();
    }

    @Override
    public void onResult(String value) {
        if (mode == 3) {
            // value is the edited summary.
            activity.app.fetchLocation(activity.session, new MultiTaskHolder(activity, value, 12, false));
            return;
        }
        // value is the token.
        HashMap fields = new HashMap();
        fields.put("cs_no", activity.caseNumber);
        fields.put("unit_id", activity.app.getParam(3));
        ServiceRequest caseQuery = new ServiceRequest(9, activity.getApplicationContext(), activity.caseNumber, activity.app.getParam(3), value);
        new TaskDispatcher6(caseQuery.endpointUrl, fields, value).enqueue(activity.session, this);
    }

    @Override
    public void onResponse(JSONObject reply) {
        new TaskDispatcher(0, new ActivityHolder(activity)).bindReportInfo(JsonParser.parseCaseDetail(reply));
    }

    @Override
    public void onError(String message) {
        Log2.logError(message);
    }
}
