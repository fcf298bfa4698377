package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import com.meltedor.appofficer63.station.GroupWatchActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Show listener of the add-group dialog. Once the dialog is shown it clears the previous choice
 * and gives the confirm button its action: the group enters the chosen team
 * (GroupWatchActivity.tryEnterGroup), then the dialog closes. Without a choice the dialog stays
 * open. Opened from a check-in row (DialogClickListener3), the row's group is sent through the
 * list's ActivityActionCallback: mode 0 enters the chosen team, any other mode makes a new
 * control point there.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener, View.OnClickListener {
    public final GroupWatchActivity activity;
    public final AlertDialog dialog;
    public final HashMap childMap;
    public final ArrayList groupNames;
    public final String groupId;
    public final ActivityActionCallback sender;
    public final int mode;

    public DialogShowListener(GroupWatchActivity activity, AlertDialog dialog, HashMap childMap, ArrayList groupNames, String groupId) {
        this(activity, dialog, childMap, groupNames, groupId, null, 0);
    }

    /** With a sender, the choice goes through it as from a check-in row (mode as there). */
    public DialogShowListener(GroupWatchActivity activity, AlertDialog dialog, HashMap childMap, ArrayList groupNames, String groupId, ActivityActionCallback sender, int mode) {
        this.activity = activity;
        this.dialog = dialog;
        this.childMap = childMap;
        this.groupNames = groupNames;
        this.groupId = groupId;
        this.sender = sender;
        this.mode = mode;
    }

    public DialogShowListener(DialogClickListener3 owner, AlertDialog dialog, int mode) {
        CheckInViewHolder holder = (CheckInViewHolder) owner.owner.target;
        GroupWatchAdapter2 adapter = holder.adapter;
        this.activity = adapter.activity;
        this.dialog = dialog;
        // The dialog's list shows the adapter's group names and their children.
        this.childMap = adapter.cache;
        this.groupNames = adapter.checked;
        this.groupId = holder.group.id;
        this.sender = adapter.slots;
        this.mode = mode;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        activity.gatherPosition = -1;
        activity.registPosition = -1;
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        int groupPosition = activity.gatherPosition;
        int childPosition = activity.registPosition;
        if (groupPosition < 0 || childPosition < 0) {
            Toast.makeText(activity, "請選擇分組", Toast.LENGTH_SHORT).show();
            return;
        }
        String team = (String) ((ArrayList) childMap.get(groupNames.get(groupPosition))).get(childPosition);
        if (sender == null) {
            activity.tryEnterGroup(groupId, team, "");
        } else if (mode == 0) {
            sender.sendDefault(groupId, team);
        } else {
            sender.sendWithNewCp(groupId, team);
        }
        dialog.dismiss();
    }
}
