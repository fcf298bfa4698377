package unnamed;

import com.meltedor.appofficer63.station2.FireReportActivity;

import java.util.HashMap;

/**
 * Posts the fire report location block once an edited value is confirmed. Mode 0 sends the value
 * as the fire address (true-location) with the stored text as the related party (relevant); any
 * other mode sends it as relevant with the stored text as true-location.
 */
public final class EditCallback implements StringCallback {
    public final FireReportActivity activity;
    public final String isSame;
    public final String other;
    public final int mode;

    public EditCallback(FireReportActivity activity, String isSame, String other, int mode) {
        this.activity = activity;
        this.isSame = isSame;
        this.other = other;
        this.mode = mode;
    }

    @Override
    public void onResult(String value) {
        HashMap params = new HashMap();
        params.put("cs-no", activity.caseNumber);
        params.put("is-same", isSame);
        if (mode == 0) {
            params.put("true-location", value);
            params.put("relevant", other);
        } else {
            params.put("true-location", other);
            params.put("relevant", value);
        }
        // As in the other block editors, luser goes empty and is-edit "0" ends the edit.
        params.put("luser", "");
        params.put("is-edit", "0");
        activity.submitForm(0, ApiPaths.locationUrl(activity.activity), params);
    }
}
