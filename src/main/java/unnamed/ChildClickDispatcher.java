package unnamed;

import android.view.View;
import android.widget.ExpandableListView;

/**
 * Child taps of the group picker opened from a quick-list unit's task menu
 * (AddGroupClickListener): the tapped child becomes the choice, marked in the list and kept as
 * the check-in adapter's selectedKey for the confirm button.
 */
public final class ChildClickDispatcher implements ExpandableListView.OnChildClickListener {
    public final AddGroupClickListener owner;
    public final GroupExpandableAdapter adapter;
    public final int id;

    public ChildClickDispatcher(AddGroupClickListener owner, GroupExpandableAdapter adapter, int id) {
        this.owner = owner;
        this.adapter = adapter;
        this.id = id;
    }

    @Override
    public final boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long rowId) {
        adapter.select(groupPosition, childPosition);
        ((CheckInViewHolder2) owner.owner.target).adapter.selectedKey = String.valueOf(adapter.getChild(groupPosition, childPosition));
        return true;
    }
}
