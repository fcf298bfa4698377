package unnamed;

import android.content.DialogInterface;

/**
 * The task and end-task buttons of a withdrawn-list row (TrackerRef's default kind): the same
 * choices as GroupClickListener2.
 */
public final class CheckInGroupClickListener implements DialogInterface.OnClickListener {
    public final TrackerRef owner;
    public final int mode;

    public CheckInGroupClickListener(TrackerRef owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        GestureRowHolder holder = (GestureRowHolder) owner.target;
        GroupClickListener2.handle(holder.adapter.activity, holder.group.id, mode);
    }
}
