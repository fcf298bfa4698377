package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.meltedor.appofficer.R;

/**
 * View holder of one group_check_in row of the check-in list (GroupWatchAdapter2): the group's
 * button and the circular menu buttons built around it. All menu buttons share one click
 * dispatcher (TrackerRef kind 3).
 */
public final class CheckInViewHolder extends BaseViewHolder {
    public final GroupWatchAdapter2 adapter;
    public final Button button;
    public final Handler handler;
    public UnitInfo group;
    public TogglePanel menu;
    public final View memberButton;
    public final View detailButton;
    public final View taskButton;
    public final View focusButton;
    public final View endTaskButton;

    public CheckInViewHolder(GroupWatchAdapter2 adapter, View view) {
        super(view);
        this.adapter = adapter;
        // Bound to the looper of the thread creating the holder, the UI thread.
        this.handler = new Handler();
        this.button = (Button) view.findViewById(R.id.btnCheckInI);
        Context ctx = adapter.context;
        this.memberButton = GroupWatchAdapter2.createMenuButton(ctx, "成員");
        this.detailButton = GroupWatchAdapter2.createMenuButton(ctx, "團體\n資料");
        this.taskButton = GroupWatchAdapter2.createMenuButton(ctx, "任務");
        this.focusButton = GroupWatchAdapter2.createMenuButton(ctx, "定位");
        this.endTaskButton = GroupWatchAdapter2.createMenuButton(ctx, "結束\n任務");
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TrackerRef listener = new TrackerRef(3, this);
        View[] buttons = {memberButton, detailButton, taskButton, focusButton, endTaskButton};
        for (View b : buttons) {
            b.setLayoutParams(params);
            b.setOnClickListener(listener);
        }
    }
}
