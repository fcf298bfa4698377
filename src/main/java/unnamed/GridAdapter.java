package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meltedor.appofficer63.model.CDSMember;

import java.util.ArrayList;

/**
 * One grid cell per unit of a control point (UnitInfo): the unit or car name, then its members
 * with their radio codes. showCounts adds the entered/exited member counts of car groups; the
 * Boolean (always FALSE from callers) is not used.
 */
public final class GridAdapter extends BaseAdapter {
    public final Context context;
    public final ArrayList items;
    public final boolean showCounts;

    public GridAdapter(Context context, ArrayList items, Boolean editable, boolean showCounts) {
        this.context = context;
        this.items = items;
        this.showCounts = showCounts;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        UnitInfo unit = (UnitInfo) items.get(position);
        StringBuilder text = new StringBuilder(unit.name != null ? unit.name : unit.car != null ? unit.car : "");
        if (showCounts && unit.car != null) {
            text.append(" (").append(unit.enterCount).append("/").append(unit.exitCount).append(")");
        }
        // Fast units without members keep a null list.
        if (unit.members != null) {
            for (Object member : unit.members) {
                CDSMember m = (CDSMember) member;
                text.append("\n").append(m.getName()).append("(").append(m.getRadio_code()).append(")");
            }
        }
        cell.setText(text);
        return cell;
    }
}
