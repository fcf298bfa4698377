/*
 * Dialog button handler that runs a station action for the parent's item. The action goes through
 * the activity's app context on GroupWatchActivity.appSession. Mode 0 passes "2" and any other
 * mode passes "1" as the callback's third argument. Both modes use the same activity, the same
 * item id and the final argument 4.
 */
package unnamed;

import android.content.DialogInterface;

import com.meltedor.appofficer63.station.GroupWatchActivity;

public final class GroupWatchClickListener2 implements DialogInterface.OnClickListener {
    public final int mMode;
    public final GroupWatchClickListener3 mParent;

    public GroupWatchClickListener2(GroupWatchClickListener3 groupWatchClickListener3, int i) {
        this.mMode = i;
        this.mParent = groupWatchClickListener3;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (mMode) {
            case 0:
                GroupWatchClickListener3 groupWatchClickListener3 = this.mParent;
                GroupWatchActivity activity = groupWatchClickListener3.state.activity;
                String id = groupWatchClickListener3.item.id;
                // The clicked button index i is ignored, so only mMode decides the string passed.
                activity.appContext.execute(GroupWatchActivity.appSession, new StationActionCallback(activity, id, "2", 4));
                break;
            default:
                GroupWatchClickListener3 groupWatchClickListener32 = this.mParent;
                GroupWatchActivity activity2 = groupWatchClickListener32.state.activity;
                String id2 = groupWatchClickListener32.item.id;
                activity2.appContext.execute(GroupWatchActivity.appSession, new StationActionCallback(activity2, id2, "1", 4));
                break;
        }
    }
}
