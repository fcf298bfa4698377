/*
 * Sends a FireReportActivity's times to the server in two ways. onResult sends an app status
 * report with the three times and the given text. onSuccess2 builds an update form for the fire
 * report times and submits it through the activity.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.meltedor.appofficer63.station2.FireReportActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class TimeUpdateCallback implements CheckListCallback, Refreshable {
    public final String time1;
    public final String time2;
    public final String time3;
    public final FireReportActivity activity;

    public TimeUpdateCallback(FireReportActivity activity, String time1, String time2, String time3) {
        this.activity = activity;
        this.time1 = time1;
        this.time2 = time2;
        this.time3 = time3;
    }

    @Override
    public final void onResult(String str) {
        FireReportActivity fireReportActivity = this.activity;
        Context applicationContext = fireReportActivity.getApplicationContext();
        // The arguments are the three times around a fixed report label, the application context,
        // the result text and 1; failures go to an ErrorListener3 with code 19.
        LeaderStationRequestFactory sendrepo = new LeaderStationRequestFactory(
                this.time1, "APP狀態回報", this.time2,
                this.time3, applicationContext, str, 1);
        sendrepo.sendAction(fireReportActivity.session, new ErrorListener3(19));
    }

    @Override
    public final void onSuccess2() {
        String time1 = this.time1;
        String time2 = this.time2;
        String time3 = this.time3;
        FireReportActivity fireReportActivity = this.activity;
        ArrayList arrayList2 = fireReportActivity.formObjects;
        try {
            // A time1 equal to 無資料 shows a short toast and submits nothing.
            if (time1.equals("無資料")) {
                Toast.makeText(fireReportActivity, "派遣系統暫無控制火勢與火勢撲滅資料", 0).show();
                return;
            }
            HashMap hashMap = new HashMap();
            hashMap.put("cs-no", fireReportActivity.caseNumber);
            hashMap.put("luser", fireReportActivity.userName);
            hashMap.put("is-edit", "1");
            
            // time1 always comes from the fifth form object, not from this callback's field.
            // formObjects needs at least five entries, and a missing key throws a JSONException,
            // which is logged and skips the submit.
            hashMap.put("time1", ((JSONObject) arrayList2.get(4)).getString("time1"));
            
            // An empty time2 or time3 falls back to the stored form value. For example, time2 ""
            // and time3 "12:30" send the stored time2 and 12:30.
            if(!time2.isEmpty()){
                hashMap.put("time2", time2);
            }else {
                hashMap.put("time2", ((JSONObject) arrayList2.get(4)).getString("time2"));
            }if(!time3.isEmpty()){
                hashMap.put("time3", time3);
            }else {
                hashMap.put("time3", ((JSONObject) arrayList2.get(4)).getString("time3"));
            }
            FireReportActivity hostActivity = fireReportActivity.activity;
            // The base URL comes from the activity's own activity field; submitForm uses index 4,
            // the same form object read above.
            String url = ApiPaths.baseUrl(hostActivity) + "/tpefd/infoCdsFireReportTime/update";
            fireReportActivity.submitForm(4, url, hashMap);
        }catch (JSONException e) {
            Log2.error(e);
        }
    }
}
