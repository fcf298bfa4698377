package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.COM02010101;
import com.meltedor.appofficer63.station.GroupWatchActivity;

import java.util.ArrayList;

/**
 * The withdrawn list of a control point: one group_check_in button per unit, coloured by its
 * type, with a circular menu (member, detail, task, focus, end task).
 * A long press starts dragging the unit to another list.
 */
public final class WithdrawAdapter extends BaseListAdapter {
    public final GroupWatchActivity activity;
    public final Context context;
    public ArrayList<UnitInfo> items;
    public final int role;
    public final int restriction;
    public final i91 sessionData;
    public final String caseNo;
    public final String stationId;
    public final COM02010101 commonModule;
    public final StationActionListener groupListener;

    public WithdrawAdapter(GroupWatchActivity activity, ArrayList<UnitInfo> items) {
        this.activity = activity;
        this.context = activity;
        this.items = items;
        // Same role and restriction numbers as the group list: role 2 passes group locks, and a
        // nonzero restriction blocks the menus.
        this.role = Integer.parseInt(activity.roleText);
        this.restriction = Integer.parseInt(activity.permissionFlags);
        this.sessionData = GroupWatchActivity.appSession;
        this.caseNo = activity.caseId;
        this.stationId = activity.cpId;
        this.commonModule = activity.appContext;
        this.groupListener = new StationActionListener(activity, 8);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = UiUtils.inflateLayout(parent, R.layout.group_check_in, parent, false);
        GestureRowHolder holder = new GestureRowHolder(this, view);
        holder.dragButton.setOnTouchListener(new GestureTouchListener(view, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
        if (baseViewHolder instanceof GestureRowHolder) {
            GestureRowHolder holder = (GestureRowHolder) baseViewHolder;
            UnitInfo unit = items.get(position);
            holder.group = unit;
            Button button = holder.dragButton;
            button.setText(unit.name);
            button.setBackgroundResource(unit.type == 0 ? R.drawable.man_general
                    : unit.type == 1 ? R.drawable.vo_general : R.drawable.org_general);
            // The tag holds the position, so a drop can find the unit in the list.
            button.setTag(position);
            if (holder.panel == null) {
                CircularMenuBuilder builder = new CircularMenuBuilder(context);
                builder.startAngle = 90;
                builder.endAngle = 450;
                builder.radius = context.getResources().getDimensionPixelSize(R.dimen.radius_large2);
                builder.addView(holder.memberButton);
                builder.addView(holder.detailButton);
                builder.addView(holder.taskButton);
                builder.addView(holder.focusButton);
                builder.addView(holder.endTaskButton);
                builder.anchor = button;
                holder.panel = builder.build();
            }
        }
    }
}
