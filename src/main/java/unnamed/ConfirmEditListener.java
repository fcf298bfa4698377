package unnamed;

import android.content.DialogInterface;

/**
 * Answer to "cancel this grouping?" on a group-watch row (TrackerRef kind 16). Mode 1 (yes) takes
 * the group out of its team and puts it at rest (on-site status "1"); mode 0 (no) only closes the
 * dialog.
 */
public final class ConfirmEditListener implements DialogInterface.OnClickListener {
    public final TrackerRef owner;
    public final int mode;

    public ConfirmEditListener(TrackerRef owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (mode == 1) {
            GroupWatchHolder holder = (GroupWatchHolder) owner.target;
            String unitId = holder.item.unitId;
            holder.adapter.activity.tryEnterGroup(unitId, "", "");
            holder.adapter.activity.fetchCheckInList(unitId, "1");
        }
        dialogInterface.dismiss();
    }
}
