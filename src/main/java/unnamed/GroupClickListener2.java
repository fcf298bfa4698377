package unnamed;

import android.content.DialogInterface;
import android.widget.Toast;

import com.meltedor.appofficer63.station.GroupWatchActivity;

/**
 * The task and end-task buttons of a gathering-list row (TrackerRef kind 15), as
 * DialogClickListener3 does for check-in rows: mode 0 puts the group into a chosen team, mode 1
 * puts it there with a new control point, any other mode ends its task by refreshing the case.
 */
public final class GroupClickListener2 implements DialogInterface.OnClickListener {
    public final TrackerRef owner;
    public final int mode;

    public GroupClickListener2(TrackerRef owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        TouchItemHolder holder = (TouchItemHolder) owner.target;
        handle(holder.adapter.activity, holder.group.id, mode);
    }

    /** Shared with CheckInGroupClickListener, whose rows offer the same choices. */
    public static void handle(GroupWatchActivity activity, String groupId, int mode) {
        switch (mode) {
            case 0:
            case 1:
                activity.showAddGroupDialog(groupId, new ActivityActionCallback(activity, 0), mode);
                break;
            default:
                // Same checks as DialogClickListener3: a joined case, then the "0" permission.
                if (!activity.joinCase) {
                    Toast.makeText(activity.activity, "無參與案件", Toast.LENGTH_SHORT).show();
                } else if (activity.permissionFlags.contains("0")) {
                    GroupWatchActivity.refreshCase(activity, groupId);
                } else {
                    Toast.makeText(activity.activity, "無權限", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
