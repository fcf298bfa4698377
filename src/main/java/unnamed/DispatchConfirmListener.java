/*
 * Handles the button press of a hospital-dispatch confirmation. Mode 0 closes both dialogs and
 * then branches on the selection dialog's role and user id. A "car" role with a qualifying phone
 * number sends a location fetch carrying a HospitalDispatchCallback, unless the target hospital is
 * already the non-listed option. A user id containing "5" sends that fetch plus a CheckInTask
 * announcing the support group. Every other case only shows a toast, and any other mode just
 * dismisses both dialogs.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.Toast;

import com.zallalio.fire.dept.hospital.HospitalModel;
import com.meltedor.appofficer63.COM02010101;

public final class DispatchConfirmListener implements DialogInterface.OnClickListener {

    public final int mode;

    public final HospitalSelectionDialog dialog;

    public DispatchConfirmListener(HospitalSelectionDialog hospitalSelectionDialog, int i) {
        this.mode = i;
        this.dialog = hospitalSelectionDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0: {
                HospitalSelectionDialog hospitalDialog = this.dialog;
                i91 requestQueue = hospitalDialog.requestQueue;
                COM02010101 commandSender = hospitalDialog.app;
                dialogInterface.dismiss();
                // Both dialogs are closed before any check, so each rejection toast below appears
                // with neither dialog open.
                hospitalDialog.dismiss();
                if (StringUtils5.contains(hospitalDialog.userRole, "car", false)) {
                    String number = hospitalDialog.phoneNumber;
                    // Only numbers whose second-to-last character is 9 may be sent to hospital.
                    if (number.substring(number.length() - 2, hospitalDialog.phoneNumber.length() - 1).equals("9")) {
                        // The timestamp is taken before the model check, so it marks when the user
                        // confirmed rather than when the request goes out.
                        String timestamp = MultiRoleHolder.currentTimestampCompact();
                        HospitalModel hospitalModel = hospitalDialog.hospitalModel;
                        if (hospitalModel == null) {
                            Checks2.throwUninitialized("hospitalModel");
                            throw null;
                        }
                        // When the target is already the non-listed hospital, nothing is sent and
                        // the user is told the setting already has that value.
                        if (hospitalModel.getTargetHospital().equals("其他非清單醫院")) {
                            Toast.makeText(hospitalDialog.getContext(), "目前設定已為[其他非清單醫院]", 1).show();
                            return;
                        } else {
                            commandSender.fetchLocation(requestQueue, new HospitalDispatchCallback(hospitalDialog, timestamp));
                            return;
                        }
                    }
                    Toast.makeText(hospitalDialog.getContext(), "非救護車無法選擇送醫", 1).show();
                    return;
                }
                // Reached only when the role doesn't contain "car"; this branch issues two
                // separate fetchLocation calls on the same queue, one for the hospital dispatch
                // and one for the check-in.
                if (StringUtils5.contains(hospitalDialog.userId, "5", false)) {
                    String timestamp = MultiRoleHolder.currentTimestampCompact();
                    commandSender.fetchLocation(requestQueue, new HospitalDispatchCallback(hospitalDialog, timestamp));
                    String keyword = hospitalDialog.keyword;
                    // Title and message are built from stationCode, so both name the support group
                    // by its station code.
                    String title = JsonUtils.concatTwo("支援團體-", hospitalDialog.stationCode);
                    String message = JsonUtils.concatThree("支援團體[", hospitalDialog.stationCode, "]前往[非清單]醫院");
                    commandSender.fetchLocation(requestQueue, new CheckInTask(keyword, title, message, hospitalDialog, 4));
                    return;
                }
                Toast.makeText(hospitalDialog.getContext(), "非車機無法變更狀態", 1).show();
                return;
            }
            default:
                dialogInterface.dismiss();
                this.dialog.dismiss();
                return;
        }
    }
}
