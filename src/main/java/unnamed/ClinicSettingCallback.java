/*
 * Handles results for a hospital selection dialog. The dialog's commandSender runs every follow-up
 * on the dialog's request queue. Errors in mode 0 resend a TaskDispatcher3 request with "1". Other
 * modes show the message in a toast, and success shows a fixed toast. Status updates choose
 * between a LeaderStationCallback request and a TaskDispatcher3 request carrying the highest flow
 * number.
 */
package unnamed;

import android.widget.Toast;

import java.util.Iterator;

public final class ClinicSettingCallback implements ReportListener2, StringCallback2 {
    public final HospitalSelectionDialog owner;
    public final int mode;

    public ClinicSettingCallback(HospitalSelectionDialog hospitalSelectionDialog, int i) {
        this.mode = i;
        this.owner = hospitalSelectionDialog;
    }

    @Override
    public final void onError(String str) {
        switch (this.mode) {
            case 0:
                String str2 = this.owner.phoneNumber;
                // "1" fills the slot that onUpdateStatus fills with the highest flow number.
                this.owner.commandSender.runRequest(this.owner.requestQueue, new TaskDispatcher3(str2, this.owner, "1", 12));
                break;
            default:
                Toast.makeText(this.owner.getContext(), str, 0).show();
                break;
        }
    }

    @Override
    public void onSuccess2() {
        Toast.makeText(this.owner.getContext(), "目標醫院設定成功", 0).show();
    }

    @Override
    public void onUpdateStatus(String str, String str2, int i, CaseStatusState caseStatusState) {
        // Arrived with an empty leave time triggers the leader-station request. Arrived with a
        // leave time set sends nothing at all.
        if (caseStatusState.arriveHospitalTime.length() > 0 && StringUtils5.equalsText(caseStatusState.goAwayTime, "", false)) {
            this.owner.commandSender.runRequest(this.owner.requestQueue, new LeaderStationCallback(this.owner, 2));
            return;
        }
        if (caseStatusState.arriveHospitalTime.length() == 0) {
            // Use the highest level present, but at least 1.
            Iterator iter = caseStatusState.flowNumbers.iterator();
            int maxValue = 1;
            while (iter.hasNext()) {
                Integer level = (Integer) iter.next();
                if (level.intValue() >= maxValue) {
                    maxValue = level;
                }
            }
            String str3 = this.owner.phoneNumber;
            // Example: flow numbers [3, 0, 2] send "3", and an empty list sends "1".
            String maxLevel = String.valueOf(maxValue);
            this.owner.commandSender.runRequest(this.owner.requestQueue, new TaskDispatcher3(str3, this.owner, maxLevel, 12));
        }
    }
}
