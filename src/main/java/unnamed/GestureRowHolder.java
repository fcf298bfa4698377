package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.meltedor.appofficer.R;

/**
 * View holder of one withdrawn-list row (group_check_in, WithdrawAdapter): the unit's button, which a long press
 * drags and a tap opens or closes the circular menu of, and the menu's buttons, handled by
 * TrackerRef kind -1.
 */
public final class GestureRowHolder extends BaseViewHolder {
    public final WithdrawAdapter adapter;
    public final Button dragButton;
    public UnitInfo group;
    public TogglePanel panel;
    public final View memberButton;
    public final View detailButton;
    public final View taskButton;
    public final View focusButton;
    public final View endTaskButton;

    public GestureRowHolder(WithdrawAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.dragButton = (Button) view.findViewById(R.id.btnCheckInI);
        this.memberButton = GroupWatchAdapter.createMenuButton(adapter.context, "成員");
        this.detailButton = GroupWatchAdapter.createMenuButton(adapter.context, "團體\n資料");
        this.taskButton = GroupWatchAdapter.createMenuButton(adapter.context, "任務");
        this.focusButton = GroupWatchAdapter.createMenuButton(adapter.context, "定位");
        this.endTaskButton = GroupWatchAdapter.createMenuButton(adapter.context, "結束\n任務");
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TrackerRef listener = new TrackerRef(-1, this);
        View[] buttons = {memberButton, detailButton, taskButton, focusButton, endTaskButton};
        for (View b : buttons) {
            b.setLayoutParams(params);
            b.setOnClickListener(listener);
        }
    }
}
