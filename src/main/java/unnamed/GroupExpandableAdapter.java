/*
 * Backs a two-level expandable list. The groups are the entries of groupNames, and each group's
 * children are the list that childMap holds under that group's name. children() turns a group
 * position into that list, so counts and child lookups never see a missing entry. select stores
 * one group/child pair and redraws the list. getChildView checks a row only when both of its
 * positions match that pair, so at most one child is shown as chosen. Ids are the positions
 * themselves and are reported as unstable.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckedTextView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Two-level list of the add-group dialog: the group names, each with the child names stored under
 * it in childMap. One child at a time is marked as chosen.
 */
public final class GroupExpandableAdapter extends BaseExpandableListAdapter {
    public final Context context;
    public final ArrayList groupNames;
    public final HashMap childMap;
    /**
     * -1 matches no real position, so no child row is checked until select is called.
     */
    public int selectedGroup = -1;
    public int selectedChild = -1;

    public GroupExpandableAdapter(Context context, ArrayList groupNames, HashMap childMap) {
        this.context = context;
        this.groupNames = groupNames;
        this.childMap = childMap;
    }

    /** Marks the child as the chosen one and redraws the list. */
    public final void select(int groupPosition, int childPosition) {
        selectedGroup = groupPosition;
        selectedChild = childPosition;
        // The check mark is applied only in getChildView, so the rows must be redrawn for a new
        // choice to show.
        notifyDataSetChanged();
    }

    public final ArrayList children(int groupPosition) {
        ArrayList list = (ArrayList) childMap.get(groupNames.get(groupPosition));
        // A group with no entry in childMap gets a fresh empty list and shows no children; adding
        // to that list does not reach the map.
        return list != null ? list : new ArrayList();
    }

    @Override
    public int getGroupCount() {
        return groupNames.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return children(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupNames.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return children(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // A child's id is only its position within its group, so children of different groups
        // share ids; hasStableIds returns false to match.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled row is reused as it is; a new one is inflated only when the list passes
            // none.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(String.valueOf(getGroup(groupPosition)));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_single_choice, parent, false);
        }
        CheckedTextView text = (CheckedTextView) convertView.findViewById(android.R.id.text1);
        text.setText(String.valueOf(getChild(groupPosition, childPosition)));
        // After select(1, 2), only child 2 of group 1 is checked; child 2 of group 0 stays
        // unchecked because both positions must match.
        text.setChecked(groupPosition == selectedGroup && childPosition == selectedChild);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
