/*
 * Dialog button handler for GroupWatchActivity whose behaviour is fixed by the constructor used:
 * the four-argument form sets mode 0 and the three-argument form sets mode 1. Both branches post a
 * callback to the activity's appContext together with the shared appSession queue.
 */
package unnamed;

import android.content.DialogInterface;

import com.meltedor.appofficer63.station.GroupWatchActivity;

public final class GroupWatchClickListener implements DialogInterface.OnClickListener {

    public final GroupWatchActivity activity;
    public final String groupName;
    public final int mode;
    public final String groupLabel;

    public GroupWatchClickListener(GroupWatchActivity activity, String groupName, String groupLabel, int flags) {
        this.mode = 0;
        this.activity = activity;
        this.groupName = groupName;
        this.groupLabel = groupLabel;
    }

    public GroupWatchClickListener(GroupWatchActivity activity, String groupName, String groupLabel) {
        this.mode = 1;
        this.activity = activity;
        this.groupName = groupName;
        this.groupLabel = groupLabel;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            // Mode 0 posts a StationActionCallback carrying the group name, the label and the
            // value 1.
            case 0: {
                RequestQueue request = GroupWatchActivity.appSession;
                activity.appContext.post(GroupWatchActivity.appSession, new StationActionCallback(activity, groupName, groupLabel, 1));
                break;
            }
            // Other modes reopen the add-group dialog for groupName, then post a
            // WatchResultCallback whose text is groupLabel followed by a fixed message.
            default: {
                RequestQueue request = GroupWatchActivity.appSession;
                activity.showAddGroupDialog(groupName);
                String text = StringHelper.concat(new StringBuilder(), groupLabel,
                        "\u5206\u5340\u7de8\u7d44\u5927\u65bc\u7cfb\u7d71\u9810\u8a2d\u7684\u914d\u7f6e\u55ae\u4f4d\u6578\u91cf");
                activity.appContext.post(GroupWatchActivity.appSession, new WatchResultCallback(activity, text, 0));
                break;
            }
        }
    }
}
