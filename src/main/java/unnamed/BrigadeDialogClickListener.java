/*
 * Handles a click in one of two ways, chosen by the mode given at construction. Mode 0 opens a
 * leader-radio change dialog. It is built from the owning adapter's host, group code, user code
 * and click listener, plus the clicked staff record's station and radio numbers. Any other mode
 * opens a plain alert holding a text field, and its positive button is handled by a
 * DialogClickListener that keeps this listener and the field.
 */
package unnamed;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;

import com.meltedor.appofficer63.COM02010101;
import com.meltedor.appofficer63.station.BrigadeGroupingActivity;

public final class BrigadeDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final GroupWatchAdapter3 owner;
    public final StaffRecord params;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ChangeLeaderRadioDialog dialog = new ChangeLeaderRadioDialog("", (BrigadeGroupingActivity) this.owner.host, GroupWatchAdapter3.imageLoader, this.owner.groupCode, this.params.stationId, this.params.leaderRadioNo, this.params.areaRadioNo, null, new ResultCallback(11, this), new ErrorCallback(10, this), this.owner.userCode, (COM02010101) this.owner.clickListener);
                // A ColorDrawable of 0 is fully transparent, so only the dialog's own layout shows
                // instead of the default window frame.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.show();
                return;
            default:
                BrigadeGroupingActivity host = (BrigadeGroupingActivity) this.owner.host;
                AlertDialog.Builder builder = new AlertDialog.Builder(host);
                final EditText editText = new EditText(host);
                builder.setTitle("");
                builder.setView(editText);
                builder.setPositiveButton("", new DialogClickListener(this, editText, 10));
                builder.setNegativeButton("", new DialogClickAction(27));
                builder.show();
                return;
        }
    }

    public BrigadeDialogClickListener(GroupWatchAdapter3 groupWatchAdapter3, StaffRecord staffRecord, int i) {
        this.mode = i;
        this.owner = groupWatchAdapter3;
        this.params = staffRecord;
    }
}
