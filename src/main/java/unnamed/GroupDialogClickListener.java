/*
 * Opens a ChangeLeaderRadioDialog for one unit of a GroupWatchAdapter when clicked, with mode
 * choosing between two sets of unit fields. Each click builds a new dialog from the adapter's
 * activity, key, subtitle and context plus GroupWatchActivity's static appSession. The dialog is
 * shown only if the adapter's visible, startSeconds and endSeconds state allows it; otherwise a
 * short toast appears. Both callbacks passed to the dialog wrap this listener.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Toast;

import com.meltedor.appofficer63.station.GroupWatchActivity;

public final class GroupDialogClickListener implements View.OnClickListener {
    public final UnitInfo caseRecord;
    public final int mode;
    public final GroupWatchAdapter state;

    public GroupDialogClickListener(GroupWatchAdapter groupWatchAdapter, UnitInfo unitInfo, int i) {
        this.mode = i;
        this.state = groupWatchAdapter;
        this.caseRecord = unitInfo;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        UnitInfo unit = this.caseRecord;
        GroupWatchAdapter adapter = this.state;
        switch (mode) {
            case 0: {
                Context context = adapter.communicator;
                // Mode 0 titles the dialog 分區 and passes groupId, the positionRadio fields and
                // null members. Every other mode uses 小組 with groupName, the code fields and
                // members.
                Dialog dialog = new ChangeLeaderRadioDialog("分區", adapter.activity, GroupWatchActivity.appSession, adapter.key, unit.groupId, unit.positionRadioLeader, unit.positionRadioArea,
                        null, new MultiTaskCallback(18, this), new DialogCallbackAdapter(9, this), adapter.subtitle, adapter.communicator);
                // Color 0 is fully transparent, so only the dialog's own layout shows.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                // The dialog is shown only when joined to the case, not locked and permitted
                if (!adapter.visible) {
                    Toast.makeText(context, "無參與案件", Toast.LENGTH_SHORT).show();
                } else if (unit.isSpecialGroup == 1 && adapter.startSeconds != 2) {
                    Toast.makeText(context, "權限已鎖定", Toast.LENGTH_SHORT).show();
                } else if (adapter.endSeconds != 0) {
                    Toast.makeText(context, "無權限", Toast.LENGTH_SHORT).show();
                } else {
                    dialog.show();
                }
                return;
            }
            default: {
                Context context = adapter.communicator;
                Dialog dialog = new ChangeLeaderRadioDialog("小組", adapter.activity, GroupWatchActivity.appSession, adapter.key, unit.groupName, unit.codeLeader, unit.codeArea,
                        unit.members, new CallbackAdapter(8, this), new MultiTaskCallback(19, this), adapter.subtitle, adapter.communicator);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                if (!adapter.visible) {
                    Toast.makeText(context, "無參與案件", Toast.LENGTH_SHORT).show();
                } else if (unit.isSpecialGroup == 1 && adapter.startSeconds != 2) {
                    Toast.makeText(context, "權限已鎖定", Toast.LENGTH_SHORT).show();
                } else if (adapter.endSeconds != 0) {
                    Toast.makeText(context, "無權限", Toast.LENGTH_SHORT).show();
                } else {
                    dialog.show();
                }
                return;
            }
        }
    }
}
