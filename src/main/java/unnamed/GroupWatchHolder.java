/*
 * Looks up the views of one list row once, when the holder is created, so that binding code can
 * reach them through fields. Besides the row's own views, it builds five menu buttons through
 * GroupWatchAdapter.createMenuButton with the adapter's context. Each menu button gets
 * wrap-content frame layout params and the same TrackerRef listener, which is built with this
 * holder. The fields item, selectedCode, handler, stationInfo and callback are not set here and
 * start as null.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.meltedor.appofficer.R;

/**
 * View holder of one group_watch_list row of the control point's group list (GroupWatchAdapter):
 * the group's name button with its circular menu, the wait-time button, the status buttons, the
 * counters and the grouping, control, position and water spinners.
 */
public final class GroupWatchHolder extends BaseViewHolder {
    /**
     * The owning adapter; its context is used below to build the menu buttons.
     */
    public final GroupWatchAdapter adapter;
    /**
     * This field and the four below start as null; the constructor does not set them, so they must
     * be assigned before any code reads them.
     */
    public UnitInfo item;
    public String selectedCode;
    public Handler handler;
    public MultiTaskRunnable stationInfo;
    public TogglePanel callback;
    public final View mainLayout;
    public final Button groupNameControlButton;
    public final Button intoTimeButton;
    public final Button breakButton;
    public final Button enterButton;
    public final Button evacuateButton;
    public final Button emergencyButton;
    public final Button deregulationButton;
    public final TextView controlPointText;
    public final TextView leaderText;
    public final TextView leaderCodeText;
    public final TextView code1Text;
    public final TextView code2Text;
    public final TextView code3Text;
    public final TextView code4Text;
    public final TextView tv1Text;
    public final TextView tv2Text;
    public final TextView tv3Text;
    public final TextView methodText;
    public final TextView contentText;
    public final TextView userText;
    public final Spinner groupingSpinner;
    public final Spinner controlSpinner;
    public final Spinner positionSpinner;
    public final Spinner mainWaterSpinner;
    public final Spinner subWaterSpinner;
    /**
     * These five are built in code from a context and a label, not looked up in the row layout.
     */
    public final View cancelView;
    public final View taskView;
    public final View memberView;
    public final View statusView;
    public final View groupDataView;

    public GroupWatchHolder(GroupWatchAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // Each lookup runs once per holder, so a recycled row keeps these references and binding
        // does not search the view tree again. An id missing from the layout leaves its field null
        // instead of failing here.
        this.mainLayout = view.findViewById(R.id.llMain);
        this.groupNameControlButton = (Button) view.findViewById(R.id.btnGroupNameControl);
        this.intoTimeButton = (Button) view.findViewById(R.id.btnIntoTime);
        this.breakButton = (Button) view.findViewById(R.id.btnBreak);
        this.enterButton = (Button) view.findViewById(R.id.btnEnter);
        this.evacuateButton = (Button) view.findViewById(R.id.btnEvacuate);
        this.emergencyButton = (Button) view.findViewById(R.id.btnEmergency);
        this.deregulationButton = (Button) view.findViewById(R.id.btnDeregulation);
        this.controlPointText = (TextView) view.findViewById(R.id.tvControlPoint);
        this.leaderText = (TextView) view.findViewById(R.id.tvLeader);
        this.leaderCodeText = (TextView) view.findViewById(R.id.tvGroupLeaderCode);
        this.code1Text = (TextView) view.findViewById(R.id.tvCode1);
        this.code2Text = (TextView) view.findViewById(R.id.tvCode2);
        this.code3Text = (TextView) view.findViewById(R.id.tvCode3);
        this.code4Text = (TextView) view.findViewById(R.id.tvCode4);
        this.tv1Text = (TextView) view.findViewById(R.id.tvLine1);
        this.tv2Text = (TextView) view.findViewById(R.id.tvLine2);
        this.tv3Text = (TextView) view.findViewById(R.id.tvLine3);
        this.methodText = (TextView) view.findViewById(R.id.tvMethod);
        this.contentText = (TextView) view.findViewById(R.id.tvSubCode);
        this.userText = (TextView) view.findViewById(R.id.tvUser);
        this.groupingSpinner = (Spinner) view.findViewById(R.id.spGrouping);
        this.controlSpinner = (Spinner) view.findViewById(R.id.spControl);
        this.positionSpinner = (Spinner) view.findViewById(R.id.spPostion);
        this.mainWaterSpinner = (Spinner) view.findViewById(R.id.spMainWater);
        this.subWaterSpinner = (Spinner) view.findViewById(R.id.spSubWater);
        // The menu buttons are built with the adapter's context, not the context of the row view.
        Context ctx = adapter.context;
        this.cancelView = GroupWatchAdapter.createMenuButton(ctx, "取消");
        this.taskView = GroupWatchAdapter.createMenuButton(ctx, "任務");
        this.memberView = GroupWatchAdapter.createMenuButton(ctx, "成員");
        this.statusView = GroupWatchAdapter.createMenuButton(ctx, "狀態");
        // The "\n" splits this label over two lines.
        this.groupDataView = GroupWatchAdapter.createMenuButton(ctx, "團體\n資料");
        // This single params object is shared by all five menu buttons, so a change made to it
        // would reach every one of them.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // One dispatcher, given this holder, handles the clicks of every menu button.
        TrackerRef listener = new TrackerRef(16, this);
        // The order of this array only sets the order of the loop; each button gets the same
        // params and the same listener.
        View[] menuViews = {cancelView, taskView, memberView, statusView, groupDataView};
        for (View menuView : menuViews) {
            menuView.setLayoutParams(params);
            menuView.setOnClickListener(listener);
        }
    }
}
