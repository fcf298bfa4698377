/*
 * Backs a grid with one TextView cell per GroupMember in members. context and members must be set
 * before the grid asks for a count or a view. getView reuses a recycled TextView when it is given
 * one, or else makes a new one, and centres the text every time.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Grid of a brigade row's groups: each cell shows the group's name and its active and total
 * member counts, as "name\nactive(total)".
 */
public final class MemberGridAdapter extends BaseAdapter {
    public Context context;
    public ArrayList members;

    @Override
    public int getCount() {
        return members.size();
    }

    @Override
    public Object getItem(int position) {
        return members.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        cell.setGravity(Gravity.CENTER);
        GroupMember member = (GroupMember) members.get(position);
        // Example: a group named A with 3 active of 5 members shows A on the first line and 3(5)
        // on the second.
        cell.setText(member.name + "\n" + member.activeCount + "(" + member.totalCount + ")");
        return cell;
    }
}
