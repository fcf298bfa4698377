/*
 * Dialog click handler that moves a group-watch row's unit out of the activity's groupList into
 * one of two member lists chosen by actionType. Both branches toast the message, call
 * tryEnterGroup, fetchCheckInList with "4" and queryStatus for the unit, close the sliding row if
 * it is open, then copy the item at the row's index to the target list, notify that list's
 * adapter, remove it from groupList and notify memberAdapter.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.Toast;

import com.meltedor.appofficer63.station.GroupWatchActivity;

public final class MoveItemClickListener implements DialogInterface.OnClickListener {
    public final int actionType;
    public final GroupWatchClickListener3 holder;
    public final String message;

    public MoveItemClickListener(GroupWatchClickListener3 holder, String message, int actionType) {
        this.actionType = actionType;
        this.holder = holder;
        this.message = message;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored; actionType 0 moves the unit to withdrawMembers and
        // registAdapter, and any other value to registMembers and gatherAdapter.
        switch (this.actionType) {
            case 0:
                GroupWatchClickListener3 gwch = this.holder;
                GroupWatchAdapter groupWatchAdapter = gwch.state;
                // Appending "" turns a null message into the text "null"; duration 0 is
                // Toast.LENGTH_SHORT.
                Toast.makeText(groupWatchAdapter.context, this.message + "", 0).show();
                groupWatchAdapter.activity.tryEnterGroup(gwch.item.unitId, "", "");
                GroupWatchAdapter groupWatchAdapter2 = gwch.state;
                groupWatchAdapter2.activity.fetchCheckInList(gwch.item.unitId, "4");
                groupWatchAdapter2.activity.queryStatus(gwch.item.unitId, groupWatchAdapter2.subtitle);
                SlidingRow gwv = gwch.handler.rowLayout;
                int i = gwch.index;
                // close(true) is called only on an opened row.
                if (gwv.opened) {
                    gwv.close(true);
                }
                GroupWatchActivity activity = groupWatchAdapter.activity;
                // get(i) must run before remove(i); removing first would shift the list, so get(i)
                // would fetch the next unit or throw when i was the last index.
                activity.withdrawMembers.add((UnitInfo) activity.groupList.get(i));
                activity.registAdapter.c();
                activity.groupList.remove(i);
                activity.memberAdapter.c();
                return;
            default:
                GroupWatchClickListener3 gwch2 = this.holder;
                GroupWatchAdapter groupWatchAdapter3 = gwch2.state;
                Toast.makeText(groupWatchAdapter3.context, this.message + "", 0).show();
                groupWatchAdapter3.activity.tryEnterGroup(gwch2.item.unitId, "", "");
                GroupWatchAdapter groupWatchAdapter4 = gwch2.state;
                groupWatchAdapter4.activity.fetchCheckInList(gwch2.item.unitId, "4");
                groupWatchAdapter4.activity.queryStatus(gwch2.item.unitId, groupWatchAdapter4.subtitle);
                SlidingRow gwv2 = gwch2.handler.rowLayout;
                int i2 = gwch2.index;
                if (gwv2.opened) {
                    gwv2.close(true);
                }
                GroupWatchActivity activity2 = groupWatchAdapter3.activity;
                // Same order as the first branch: copy, notify, remove by index, notify.
                activity2.registMembers.add((UnitInfo) activity2.groupList.get(i2));
                activity2.gatherAdapter.c();
                activity2.groupList.remove(i2);
                activity2.memberAdapter.c();
                return;
        }
    }
}
