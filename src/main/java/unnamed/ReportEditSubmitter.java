/*
 * Handles one edited count for a fire report and sends it with six other stored counts as an edit
 * form. The form holds cs-no taken from the FireReportActivity in dispatcher.target, an empty
 * luser, count0 through count6, and is-edit "1". It is posted with code 5 to
 * updateFireReportCountUrl for that activity's activity field. mode decides which count slot the
 * new value fills.
 */
package unnamed;

import com.meltedor.appofficer63.station2.FireReportActivity;

import java.util.HashMap;

// 報告數量編輯回調
public final class ReportEditSubmitter implements StringCallback {
    public final int mode;
    public final TrackerRef dispatcher;
    /**
     * The six stored counts in order; they fill the count slots around the edited one.
     */
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final String fifth;
    public final String sixth;

    public ReportEditSubmitter(TrackerRef dispatcher, String first, String second, String third, String fourth, String fifth, String sixth, int mode) {
        this.mode = mode;
        this.dispatcher = dispatcher;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    // Mode 0 puts the entered value in count1, any other mode puts it in count4
    @Override
    public final void onResult(String str) {
        int mode = this.mode;
        String sixth = this.sixth;
        String fifth = this.fifth;
        String fourth = this.fourth;
        String third = this.third;
        String second = this.second;
        String first = this.first;
        TrackerRef clickRoleDispatcher = this.dispatcher;
        // Trace for mode 0: first goes to count0, the new value to count1, second through sixth to
        // count2 through count6. For other modes: first through fourth fill count0 through count3,
        // the new value count4, fifth and sixth count5 and count6.
        switch (mode) {
            case 0:
                HashMap<String, String> params = new HashMap<>();
                // The cast throws ClassCastException when dispatcher.target is not a
                // FireReportActivity.
                FireReportActivity activity = (FireReportActivity) clickRoleDispatcher.target;
                params.put("cs-no", activity.caseNumber);
                params.put("luser", "");
                params.put("count0", first);
                params.put("count1", str);
                params.put("count2", second);
                params.put("count3", third);
                params.put("count4", fourth);
                params.put("count5", fifth);
                params.put("count6", sixth);
                params.put("is-edit", "1");
                activity.postForm(5, ApiPaths.updateFireReportCountUrl(activity.activity), params);
                return;
            default:
                HashMap<String, String> params2 = new HashMap<>();
                FireReportActivity activity2 = (FireReportActivity) clickRoleDispatcher.target;
                params2.put("cs-no", activity2.caseNumber);
                params2.put("luser", "");
                params2.put("count0", first);
                params2.put("count1", second);
                params2.put("count2", third);
                params2.put("count3", fourth);
                params2.put("count4", str);
                params2.put("count5", fifth);
                params2.put("count6", sixth);
                params2.put("is-edit", "1");
                activity2.postForm(5, ApiPaths.updateFireReportCountUrl(activity2.activity), params2);
                return;
        }
    }

}
