/*
 * Handles a dialog button press for a check-in row, and mode picks the action. Modes 0 and 1 open
 * a second dialog with an expandable group list built from the row adapter's activity, checked and
 * cache, and pass the same mode on to the child-click and on-show listeners. Any other mode
 * refreshes the row's group case through GroupWatchActivity, but only when the activity has joined
 * a case and its permissionFlags contain "0". Otherwise it shows a toast. owner.target must be a
 * CheckInViewHolder in every branch, or the cast throws ClassCastException.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.station.GroupWatchActivity;

public final class DialogClickListener3 implements DialogInterface.OnClickListener {
    /**
     * Only 0 and 1 have cases; every other value, including negatives, takes the refresh path in
     * default.
     */
    public final int mode;
    public final TrackerRef owner;

    public DialogClickListener3(final TrackerRef owner, final int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        final int mode = this.mode;
        final TrackerRef owner = this.owner;
        switch (mode) {
            default: {
                final CheckInViewHolder checkInViewHolder = (CheckInViewHolder)owner.target;
                final ActivityActionCallback slots = checkInViewHolder.adapter.slots;
                final String groupId = checkInViewHolder.group.id;
                final GroupWatchActivity activity = slots.activity;
                // The join check comes first, so a user without a case sees 無參與案件 even when the
                // permission flag is present.
                if (!activity.joinCase) {
                    Toast.makeText(activity.activity, "無參與案件", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (activity.permissionFlags.contains("0")) {
                    GroupWatchActivity.refreshCase(activity, groupId);
                    break;
                }
                // Reached only when a case is joined but "0" is missing from permissionFlags.
                Toast.makeText(activity.activity, "無權限", Toast.LENGTH_SHORT).show();
                break;
            }
            case 1: {
                final CheckInViewHolder checkInViewHolder2 = (CheckInViewHolder)owner.target;
                final AlertDialog.Builder builder = new AlertDialog.Builder(checkInViewHolder2.adapter.activity);
                // Inflated with a null parent because the AlertDialog, not an existing view group,
                // hosts the layout.
                final View inflate = checkInViewHolder2.adapter.activity.getLayoutInflater().inflate(R.layout.dialog_add_new_group, null);
                final GroupWatchAdapter2 repo = checkInViewHolder2.adapter;
                // A new GroupExpandableAdapter is built on each press from the row adapter's
                // activity, checked and cache.
                final GroupExpandableAdapter adapter = new GroupExpandableAdapter(repo.activity, repo.checked, repo.cache);
                final ExpandableListView expandableListView = (ExpandableListView)inflate.findViewById(R.id.ExpandListView);
                expandableListView.setAdapter(adapter);
                expandableListView.setOnChildClickListener(new GroupChildClickListener(this, adapter, 1));
                // Both buttons get null listeners here; DialogShowListener receives this listener,
                // the dialog and the mode, and is set before show() so it is in place when the
                // dialog first appears.
                builder.setView(inflate).setPositiveButton("確認", null).setNegativeButton(R.string.cancel, null);
                final AlertDialog alertDialog = builder.create();
                alertDialog.setOnShowListener(new DialogShowListener(this, alertDialog, 1));
                alertDialog.show();
                break;
            }
            // Builds the same dialog as case 1; only the mode given to GroupChildClickListener and
            // DialogShowListener differs.
            case 0: {
                final CheckInViewHolder checkInViewHolder3 = (CheckInViewHolder)owner.target;
                final AlertDialog.Builder builder2 = new AlertDialog.Builder(checkInViewHolder3.adapter.activity);
                final View inflate2 = checkInViewHolder3.adapter.activity.getLayoutInflater().inflate(R.layout.dialog_add_new_group, null);
                final GroupWatchAdapter2 repo2 = checkInViewHolder3.adapter;
                final GroupExpandableAdapter adapter2 = new GroupExpandableAdapter(repo2.activity, repo2.checked, repo2.cache);
                final ExpandableListView expandableListView2 = (ExpandableListView)inflate2.findViewById(R.id.ExpandListView);
                expandableListView2.setAdapter(adapter2);
                expandableListView2.setOnChildClickListener(new GroupChildClickListener(this, adapter2, 0));
                builder2.setView(inflate2).setPositiveButton("確認", null).setNegativeButton(R.string.cancel, null);
                final AlertDialog alertDialog2 = builder2.create();
                alertDialog2.setOnShowListener(new DialogShowListener(this, alertDialog2, 0));
                alertDialog2.show();
                break;
            }
        }
    }
}
