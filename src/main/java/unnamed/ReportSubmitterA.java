package unnamed;

import com.meltedor.appofficer63.station2.FireReportActivity;

import java.util.HashMap;

/**
 * Edit callback of the fire report's people counts (count0 rescued, count1 missing, count2
 * trapped, count3 evacuated, count4 injured, count5 hospitalized, count6 dead at the scene): the
 * entered value replaces count0 in mode 0, count3 in mode 1 and count6 in mode 2, the six other counts are sent as they were, in order.
 */
public final class ReportSubmitterA implements StringCallback {
    public final int mode;
    public final TrackerRef dispatcher;
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final String fifth;
    public final String sixth;

    public ReportSubmitterA(TrackerRef dispatcher, String first, String second, String third, String fourth, String fifth, String sixth, int mode) {
        this.mode = mode;
        this.dispatcher = dispatcher;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final void onResult(String str) {
        // The edited slot takes str; the others take the six stored counts in order.
        int edited = mode == 0 ? 0 : mode == 1 ? 3 : 6;
        String[] others = {first, second, third, fourth, fifth, sixth};
        FireReportActivity activity = (FireReportActivity) dispatcher.target;
        HashMap<String, String> params = new HashMap<>();
        params.put("cs-no", activity.caseNumber);
        params.put("luser", "");
        for (int i = 0, j = 0; i < 7; i++) {
            params.put("count" + i, i == edited ? str : others[j++]);
        }
        params.put("is-edit", "1");
        activity.postForm(5, ApiPaths.updateFireReportCountUrl(activity.activity), params);
    }
}
