package unnamed;

import android.view.View;
import android.widget.ExpandableListView;

import com.meltedor.appofficer63.station.GroupWatchActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Child taps of the add-group dialog: the tapped group and child become the choice, kept on the
 * adapter and in the screen's gatherPosition and registPosition for the confirm button.
 */
public final class ChildClickListener implements ExpandableListView.OnChildClickListener {
    public final GroupWatchActivity activity;
    public final HashMap childMap;
    public final ArrayList groupNames;
    public final GroupExpandableAdapter adapter;

    public ChildClickListener(GroupWatchActivity activity, HashMap childMap, ArrayList groupNames, GroupExpandableAdapter adapter) {
        this.activity = activity;
        this.childMap = childMap;
        this.groupNames = groupNames;
        this.adapter = adapter;
    }

    @Override
    public final boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        activity.gatherPosition = groupPosition;
        activity.registPosition = childPosition;
        adapter.select(groupPosition, childPosition);
        return true;
    }
}
