package unnamed;

import android.view.View;
import android.widget.ExpandableListView;

import com.meltedor.appofficer63.station.GroupWatchActivity;

/**
 * Child taps of the add-group dialog opened from a check-in row: the tapped group and child become
 * the choice, marked in the list and kept in the screen's gatherPosition and registPosition for the
 * confirm button.
 */
public final class GroupChildClickListener implements ExpandableListView.OnChildClickListener {
    public final DialogClickListener3 owner;
    public final GroupExpandableAdapter adapter;
    public final int mode;

    public GroupChildClickListener(DialogClickListener3 owner, GroupExpandableAdapter adapter, int mode) {
        this.owner = owner;
        this.adapter = adapter;
        this.mode = mode;
    }

    @Override
    public final boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        GroupWatchActivity activity = ((CheckInViewHolder) this.owner.owner.target).adapter.activity;
        activity.gatherPosition = groupPosition;
        activity.registPosition = childPosition;
        this.adapter.select(groupPosition, childPosition);
        return true;
    }
}
