/*
 * Dialog button handler that either opens the add-group dialog or tries to join an existing group,
 * then optionally requests a result from the session.
 */
package unnamed;

import android.content.DialogInterface;

import com.meltedor.appofficer63.station.GroupWatchActivity;

public final class WatchItemClickListener implements DialogInterface.OnClickListener {
    public final GroupWatchActivity activity;
    public final boolean singleMode;
    public final String name;
    public final UnitInfo item;
    public final boolean showResult;
    public final String message;

    public WatchItemClickListener(GroupWatchActivity activity, boolean singleMode, String name, UnitInfo item, boolean showResult, String message) {
        this.activity = activity;
        this.singleMode = singleMode;
        this.name = name;
        this.item = item;
        this.showResult = showResult;
        this.message = message;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        GroupWatchActivity activity = this.activity;
        // With no groups yet, or in singleMode, the add-group dialog opens for the clicked name;
        // otherwise the name, the activity's cpId and the item's name go to tryEnterGroup.
        if (activity.groupList.size() == 0) {
            String groupName = this.item.itemName;
            String clickedName = this.name;
            activity.showAddGroupDialog(clickedName);
        } else if (singleMode) {
            String groupName = this.item.itemName;
            String clickedName = this.name;
            activity.showAddGroupDialog(clickedName);
        } else {
            String clickedName = this.name;
            String cpId = activity.cpId;
            String groupName = this.item.itemName;
            activity.tryEnterGroup(clickedName, cpId, groupName);
        }

        // The request runs after either branch and passes the stored message to a new
        // WatchResultCallback.
        if (this.showResult) {
            WatchResultCallback callback = new WatchResultCallback(activity, this.message, 0);
            activity.appContext.request(GroupWatchActivity.appSession, callback);
        }
    }
}
