package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;

import com.meltedor.appofficer63.HAN02010101_otherorg;
import com.meltedor.appofficer63.LGI02030101;
import com.meltedor.service.serviceReturnData;

/**
 * Button of a confirmation dialog; kind picks the action. 13 copies the device verify code (or,
 * built by the service, closes its address-change notice), 23 logs out of the car/crew screen and
 * 26 leaves the case map for the case detail.
 */
public final class DialogActionListener implements DialogInterface.OnClickListener, Refreshable {
    public final int kind;
    public final Object target;
    public final boolean isUrgent;
    public final String caseNo;

    public DialogActionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.isUrgent = false;
        this.caseNo = null;
    }

    public DialogActionListener(serviceReturnData service, boolean isUrgent, String caseNo, int kind) {
        this.kind = kind;
        this.target = service;
        this.isUrgent = isUrgent;
        this.caseNo = caseNo;
    }

    // The service's notice button (kind 13): it only closes the notice.
    @Override
    public final void onSuccess2() {
        ((serviceReturnData) this.target).alertDialog.dismiss();
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 13:
                if (this.target instanceof OrgActionClickListener) {
                    HAN02010101_otherorg activity = ((OrgActionClickListener) this.target).activity;
                    ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setPrimaryClip(ClipData.newPlainText("verify code", activity.deviceId));
                    return;
                }
                // The service's notice: the button only closes it.
                dialog.dismiss();
                return;
            case 23: {
                LGI02030101 activity = ((ClickActionListener) ((DispatchTask) this.target).target).activity;
                activity.forceLogin("");
                return;
            }
            default:
                ((MapClickListener) ((DispatchTask) this.target).target).mapActivity.finish();
                return;
        }
    }
}
