/*
 * Handles the results of one report's status requests for a HospitalListAdapter, with the mode
 * value fixed at construction choosing how each callback reacts. In mode 0 an error or a status
 * with no arrival time leads to another fetchLocation call with a SubmitCallback, and a note
 * holding a fixed marker leads to an EventQuery. Mode 1 shows an error dialog and then notifies.
 * Every other outcome ends in HospitalListAdapter.notifyCase with the report id and the current
 * compact timestamp.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.meltedor.appofficer63.COM02010101;

import java.util.Iterator;

public final class LeaveStatusController implements ReportListener2, StringCallback2 {
    /**
     * Only onError and onUpdateStatus read this: onError treats 0 and 1 specially, and
     * onUpdateStatus treats only 0 specially, so mode 1 takes the default notify path there.
     */
    public final int mode;
    public final HospitalListAdapter owner;
    public final String reportId;

    public LeaveStatusController(HospitalListAdapter hospitalListAdapter, String str, int i) {
        this.mode = i;
        this.owner = hospitalListAdapter;
        this.reportId = str;
    }

    @Override
    public final void onError(String str) {
        String str2 = this.reportId;
        HospitalListAdapter hospitalListAdapter = this.owner;
        switch (this.mode) {
            case 0:
                // getClass serves as a null check, so a null message throws NullPointerException
                // before any request is made.
                str.getClass();
                // In mode 0 an error is not shown to the user; a submit is sent with the flow
                // number fixed at "1".
                hospitalListAdapter.appClient.fetchLocation(hospitalListAdapter.host, new SubmitCallback(hospitalListAdapter, "1", str2, 2));
                break;
            case 1:
                str.getClass();
                ConfirmDialog confirmDialog = new ConfirmDialog(hospitalListAdapter.context, "離開狀態回報失敗", str, new ErrorReporter(9), 1);
                Window window = confirmDialog.getWindow();
                window.getClass();
                // A colour of 0 is fully transparent, so only the dialog's own layout is drawn,
                // with no window background behind it.
                window.setBackgroundDrawable(new ColorDrawable(0));
                confirmDialog.show();
                String currentTimestampCompact = MultiRoleHolder.currentTimestampCompact();
                currentTimestampCompact.getClass();
                // The case is still notified after the failure dialog, so the list updates even
                // when the report failed.
                HospitalListAdapter.notifyCase(hospitalListAdapter, str2, currentTimestampCompact);
                break;
            default:
                str.getClass();
                String currentTimestampCompact2 = MultiRoleHolder.currentTimestampCompact();
                currentTimestampCompact2.getClass();
                HospitalListAdapter.notifyCase(hospitalListAdapter, str2, currentTimestampCompact2);
                break;
        }
    }

    @Override
    public void onSuccess2() {
        // Success takes the same path in every mode and simply stamps the case with the current
        // time.
        String currentTimestampCompact = MultiRoleHolder.currentTimestampCompact();
        currentTimestampCompact.getClass();
        HospitalListAdapter.notifyCase(this.owner, this.reportId, currentTimestampCompact);
    }

    @Override
    public void onUpdateStatus(String str, String str2, int i, CaseStatusState caseStatusState) {
        String str3 = this.reportId;
        HospitalListAdapter hospitalListAdapter = this.owner;
        switch (this.mode) {
            case 0:
                RequestHost requestHost = hospitalListAdapter.host;
                COM02010101 com02010101 = hospitalListAdapter.appClient;
                str.getClass();
                str2.getClass();
                caseStatusState.arriveHospitalTime.getClass();
                // An arrival time of length 0 or 1 counts as not yet arrived, so the next flow
                // number is submitted instead.
                if (caseStatusState.arriveHospitalTime.length() == 0 || caseStatusState.arriveHospitalTime.length() == 1) {
                    Iterator it = caseStatusState.flowNumbers.iterator();
                    it.getClass();
                    // Picks the largest flow number, starting from 1. For example, [2, 5, 3] gives
                    // 5, and an empty list or [0, -1] gives 1 because values below 1 never replace
                    // the start.
                    int i2 = 1;
                    while (it.hasNext()) {
                        Integer next = (Integer) it.next();
                        if (next.intValue() >= i2) {
                            i2 = next;
                        }
                    }
                    com02010101.fetchLocation(requestHost, new SubmitCallback(hospitalListAdapter, String.valueOf(i2), str3, 2));
                    break;
                } else if (StringUtils5.containsText(caseStatusState.arriveHospitalNote, "圍籬", false)) {
                    com02010101.fetchLocation(requestHost, new EventQuery(hospitalListAdapter, 13, str3));
                    break;
                } else {
                    String currentTimestampCompact = MultiRoleHolder.currentTimestampCompact();
                    currentTimestampCompact.getClass();
                    HospitalListAdapter.notifyCase(hospitalListAdapter, str3, currentTimestampCompact);
                    break;
                }
            // Mode 1 and all other modes ignore the status contents apart from the null checks and
            // just notify the case.
            default:
                str.getClass();
                str2.getClass();
                String currentTimestampCompact2 = MultiRoleHolder.currentTimestampCompact();
                currentTimestampCompact2.getClass();
                HospitalListAdapter.notifyCase(hospitalListAdapter, str3, currentTimestampCompact2);
                break;
        }
    }
}
