/*
 * Backs a list view whose items are cast to CarPolygonInfo. Rows are built in code, not inflated:
 * a horizontal LinearLayout holding an icon and then a label, reused through convertView.
 * selectedIndex is read only while binding, so a caller that changes it must have the list redraw
 * before the highlight moves.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltedor.appofficer63.MAP02010101New;

import java.util.ArrayList;

/**
 * The case map's icon lists (callouts and cars): one row per CarPolygonInfo with its icon and
 * name. The row at selectedIndex is highlighted; -1 highlights none.
 */
public final class SelectListAdapter extends BaseAdapter {
    public final Context context;
    public final MAP02010101New activity;
    public final ArrayList items;
    public int selectedIndex = -1;

    public SelectListAdapter(Context context, MAP02010101New activity, ArrayList items) {
        this.context = context;
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps the children it was built with, so child 0 is the ImageView and
        // child 1 the TextView, the order the binding below relies on.
        LinearLayout row = (LinearLayout) convertView;
        if (row == null) {
            row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            // Converts 35 dp to pixels for the current screen density, for example 70 px at
            // density 2.0.
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35.0f,
                    context.getResources().getDisplayMetrics());
            row.addView(new ImageView(context), new LinearLayout.LayoutParams(size, size));
            row.addView(new TextView(context));
        }
        CarPolygonInfo item = (CarPolygonInfo) items.get(position);
        ((ImageView) row.getChildAt(0)).setImageResource(item.iconRes);
        ((TextView) row.getChildAt(1)).setText(item.name);
        // Set on every bind, including the transparent case, because a recycled row may still
        // carry the gray of the row it showed before.
        row.setBackgroundColor(position == selectedIndex ? Color.LTGRAY : Color.TRANSPARENT);
        return row;
    }
}
