package unnamed;

import android.view.DragEvent;
import android.view.View;
import android.view.ViewParent;

import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.station.GroupWatchActivity;

import java.util.ArrayList;

/**
 * Drop target of a group row of the group watch screen. A unit button dragged from one of the
 * section lists (its tag is its position there) and dropped on the row asks to join the unit to
 * this group (GroupWatchActivity.confirmJoinGroup with the row's position, its tag).
 */
public final class DragListener implements View.OnDragListener {
    public final GroupWatchActivity activity;

    public DragListener(GroupWatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onDrag(View v, DragEvent event) {
        if (event.getAction() != DragEvent.ACTION_DROP) {
            return true;
        }
        View dragged = (View) event.getLocalState();
        // The button sits in its row, which sits in the section's RecyclerView.
        ViewParent list = dragged.getParent().getParent();
        int listId = ((View) list).getId();
        ArrayList source = listId == R.id.rvGatherList ? activity.gatherMembers
                : listId == R.id.rvCheckInList ? activity.registMembers
                : listId == R.id.rvWithdrawList ? activity.withdrawMembers
                : listId == R.id.rvRescueList ? activity.medicalMembers
                : activity.quickMembers;
        UnitInfo unit = (UnitInfo) source.get((int) dragged.getTag());
        activity.confirmJoinGroup(unit.id, unit.name, unit.breakTime, false, (int) v.getTag());
        return true;
    }
}
