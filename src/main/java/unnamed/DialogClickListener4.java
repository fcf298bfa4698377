/*
 * A dialog button listener whose action code decides both how the target is cast and what happens
 * on click. The actions are: schedule a refresh on a rescue map dialog, save a screenshot of an
 * org chart's main view, dismiss a QR dialog, show a toast and cancel in an image editor, or
 * uncheck and lock a group-watch checkbox. A target of the wrong type for its code fails with
 * ClassCastException only when the button is clicked.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.Toast;

import com.meltedor.appofficer63.station.GroupWatchActivity;
import com.meltedor.appofficer63.station2.EditImageActivity;

public final class DialogClickListener4 implements DialogInterface.OnClickListener {
    
    public final int action;
    
    public final Object target;

    public DialogClickListener4(final int action, final Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (action) {
        case 0: {
            MapRescueDialog dialog = (MapRescueDialog) target;
            dialog.scheduleRefresh(1);
            break;
        }
        case 1: {
            OrgChartDialog dialog = (OrgChartDialog) target;
            dialog.saveScreenshot(dialog.mainView, 1);
            break;
        }
        case 2: {
            QrScanDialog dialog = (QrScanDialog) target;
            dialog.dismiss();
            break;
        }
        case 3: {
        EditImageActivity activity = (EditImageActivity) target;
        // The toast takes the editor's own activity field as its context, and then the dialog is
        // cancelled.
        Toast.makeText(activity.activity, "已取消選擇。", Toast.LENGTH_SHORT).show();
        dialogInterface.cancel();
            break;
        }
        default: {
            // Action 4 unchecks and locks the gather checkbox. Every other unlisted code,
            // including any above 4, deselects and locks the group checkbox and returns.
            if (action != 4) {
                GroupWatchActivity ref = ((ActivityRef) target).activity;
                ref.groupCheckBox.setSelected(false);
                ref.groupCheckBox.setClickable(false);
                return;
            }
            GroupWatchActivity groupWatch = ((ActivityRef) target).activity;
            groupWatch.gatherCheckBox.setChecked(false);
            groupWatch.gatherCheckBox.setClickable(false);
        }
        }
    }
}
