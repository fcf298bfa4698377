/*
 * Handles a click on one picker option of a PLI02010101 screen, with the action fixed at
 * construction. Action 0 opens SNA02010101 for a result, and action 1 finishes with a success
 * result. Action 2 closes the popup and picks an image, and any other value closes it and picks a
 * video. Every branch catches Exception and returns, so a failure just ends the click.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.meltedor.appofficer63.PLI02010101;
import com.meltedor.appofficer63.SNA02010101;

/**
 * Click listener for the picker options of the photo list screen.
 */
public final class PickerOptionClickListener implements View.OnClickListener {
    public final int action;
    public final PLI02010101 host;

    public PickerOptionClickListener(PLI02010101 activity, int action) {
        this.action = action;
        this.host = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (action) {
            case 0:
                int mode = PLI02010101.modeNone;
                try {
                    // Sends the case number, department number, pending request and photo limit as
                    // extras. The result comes back tagged with request code 520.
                    Intent intent = new Intent(host, SNA02010101.class);
                    intent.putExtra("csno", host.caseNo);
                    intent.putExtra("depno", host.deptNo);
                    intent.putExtra("photono", host.pendingRequest);
                    intent.putExtra("photomax", host.photoLimit);
                    host.startActivityForResult(intent, 520);
                    return;
                } catch (Exception e) {
                    return;
                }
            case 1:
                try {
                    // -1 is Activity.RESULT_OK, and no data intent is sent with it.
                    host.setResult(-1, null);
                    host.finish();
                    return;
                } catch (Exception e) {
                    return;
                }
            case 2:
                try {
                    PopupWindow popupWindow = host.popupWindow;
                    // Clearing the field after dismissing means a later click finds null and skips
                    // a second dismiss.
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                        host.popupWindow = null;
                    }
                    host.startMediaPick("image");
                    return;
                } catch (Exception e) {
                    return;
                }
            default:
                try {
                    PopupWindow popupWindow2 = host.popupWindow;
                    if (popupWindow2 != null) {
                        popupWindow2.dismiss();
                        host.popupWindow = null;
                    }
                    host.startMediaPick("video");
                    return;
                } catch (Exception e) {
                    return;
                }
        }
    }
}
