/*
 * Handles button clicks on one row of the group watch list, using permission values read from the
 * adapter. Nothing happens except a toast when the adapter's visible flag is off. The break, enter
 * and evacuate buttons ask the activity for a check-in list with codes "1", "2" and "3". The
 * deregulation and emergency buttons open confirmation dialogs whose buttons carry move or
 * emergency listeners. Before acting, most buttons apply a lock check and then a restriction
 * check.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.station.GroupWatchActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class GroupWatchClickListener3 implements View.OnClickListener {
    public final GroupWatchAdapter state;
    public final UnitInfo item;
    public final GroupWatchHolder handler;
    public final int index;

    public GroupWatchClickListener3(GroupWatchAdapter state, UnitInfo item, GroupWatchHolder handler, int index) {
        this.state = state;
        this.item = item;
        this.handler = handler;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {

        // startSeconds is used as the role level and endSeconds as a restriction flag; any nonzero
        // restriction blocks the guarded actions.
        int roleLevel = state.startSeconds;
        int restriction = state.endSeconds;
        GroupWatchActivity activity = state.activity;
        Context context = state.context;

        // With visible off, only the toast saying there is no case involvement is shown.
        if (!state.visible) {
            Toast.makeText(context, "無參與案件", Toast.LENGTH_SHORT).show();
        } else {

            UnitInfo groupItem = item;
            String groupName = groupItem.groupName;
            Calendar.getInstance();
            new SimpleDateFormat("HH:mm:ss");

            int id = view.getId();
            // Gate example: lockLevel 1, role 2, restriction 0 passes; lockLevel 1, role 2,
            // restriction 1 gets the "no permission" toast; lockLevel 0 skips the lock test.
            if (id == R.id.btnBreak) {
                // a locked item can only be changed at role level 2
                if (groupItem.lockLevel == 1 && roleLevel != 2) {
                    Toast.makeText(context, "權限已鎖定", Toast.LENGTH_SHORT).show();
                } else if (restriction != 0) {
                    Toast.makeText(context, "無權限", Toast.LENGTH_SHORT).show();
                } else {
                    // The second argument tells the activity which action asked for the list: "1"
                    // for break, "2" for enter, "3" for evacuate.
                    activity.fetchCheckInList(groupItem.groupId, "1");
                }

            } else if (id == R.id.btnDeregulation) {
                if (groupItem.lockLevel == 1 && roleLevel != 2) {
                    Toast.makeText(context, "權限已鎖定", Toast.LENGTH_SHORT).show();
                } else if (restriction != 0) {
                    Toast.makeText(context, "無權限", Toast.LENGTH_SHORT).show();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle("是否取消管制狀態");
                    builder.setMessage("取消管制將回到待命區");
                    builder.setNegativeButton("否", new DialogClickAction(24));
                    // The positive and neutral buttons both return the group to the standby area;
                    // the listener's last argument, 0 or 1, tells withdrawal from check-in.
                    builder.setPositiveButton("回到待命區(撤出)", new MoveItemClickListener(this, groupName, 0));
                    builder.setNeutralButton("回到待命區(報到)", new MoveItemClickListener(this, groupName, 1));

                    if (groupItem.lockLevel == 1 && roleLevel != 2) {
                        Toast.makeText(context, "權限已鎖定", Toast.LENGTH_SHORT).show();
                    } else if (restriction != 0) {
                        Toast.makeText(context, "無權限", Toast.LENGTH_SHORT).show();
                    } else {
                        builder.show();
                    }
                }

            } else if (id == R.id.btnEmergency) {
                AlertDialog.Builder builder;
                // Cancelling an active emergency (state 1) is offered with no permission check;
                // starting one checks only the restriction, not the lock level.
                if (groupItem.emergencyState == 1) {
                    builder = new AlertDialog.Builder(activity);
                    builder.setTitle("是否取消緊急求救");
                    builder.setMessage("取消將解除緊急求救狀態");
                    builder.setNegativeButton("否", new DialogClickAction(22));
                    // The second argument selects the action: 0 for the cancel dialog, 1 for the
                    // start dialog.
                    builder.setPositiveButton("確認", new GroupWatchClickListener2(this, 0));
                    builder.show();
                } else {
                    builder = new AlertDialog.Builder(activity);
                    builder.setTitle("是否啟動緊急求救");
                    builder.setMessage("將啟動緊急求救狀態");
                    builder.setNegativeButton("否", new DialogClickAction(23));
                    builder.setPositiveButton("確認", new GroupWatchClickListener2(this, 1));

                    if (restriction != 0) {
                        Toast.makeText(context, "無權限", Toast.LENGTH_SHORT).show();
                    } else {
                        builder.show();
                    }
                }

            } else if (id == R.id.btnEnter) {
                if (groupItem.lockLevel == 1 && roleLevel != 2) {
                    Toast.makeText(context, "權限已鎖定", Toast.LENGTH_SHORT).show();
                } else if (restriction != 0) {
                    Toast.makeText(context, "無權限", Toast.LENGTH_SHORT).show();
                } else {

                    // An EnterRequest goes out only when the item's entryState is 0, with the
                    // adapter's key.
                    if (groupItem.entryState == 0) {
                        activity.appContext.fetchLocation(GroupWatchActivity.appSession, new EnterRequest(activity, groupItem.groupId, "1", state.key, 0));
                    }

                    // The check-in list is requested whether or not the EnterRequest was sent.
                    activity.fetchCheckInList(groupItem.groupId, "2");
                }

            } else if (id == R.id.btnEvacuate) {
                if (groupItem.lockLevel == 1 && roleLevel != 2) {
                    Toast.makeText(context, "權限已鎖定", Toast.LENGTH_SHORT).show();
                } else if (restriction != 0) {
                    Toast.makeText(context, "無權限", Toast.LENGTH_SHORT).show();
                } else {
                    activity.fetchCheckInList(groupItem.groupId, "3");
                }
            }
        }
    }
}
