/*
 * Shows and edits one team: its name, leader, entry time, count-up time, facing, floor, cylinder
 * pressure, memo, mission, mission location and member list. onCreate inflates the layout at 70%
 * of screen size, makes this dialog the click listener of each interactive view, copies teamInfo's
 * itemList into members and then calls bindViews to fill the labels. onClick opens a picker,
 * editor or confirmation dialog for the clicked view, and each one gets a handler built from this
 * dialog and a numeric code that receives the result. buildParams and loadMembers expose the team
 * fields and the reload call to those handlers.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.COM02010101;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public final class TeamMemberDialog extends Dialog implements View.OnClickListener {
    public static final int DEFAULT_MODE;
    public final Context context;
    /**
     * Receives onSuccess2 when the dismiss button closes the dialog.
     */
    public final Refreshable listener;
    public final RecordEntry teamInfo;
    public final String teamId;
    public final String loginUser;
    /**
     * Holds the request queue passed to the constructor; it is handed to the API and to child
     * dialogs as their queue.
     */
    public final i91 callbackTarget;
    public final COM02010101 api;
    /**
     * Backing list of the member RecyclerView; the adapter holds this same list, so it must be
     * changed in place.
     */
    public final ArrayList members = new ArrayList();
    public RecyclerView memberList;
    public TypedListAdapter memberAdapter;
    public ImageButton dismissButton;
    public ImageView airSupportView;
    public TextView teamNameView;
    public TextView leaderNameView;
    public TextView entryTimeView;
    public TextView positiveTimeView;
    public TextView flatView;
    public TextView floorView;
    public TextView capacityView;
    public TextView teamMemoView;
    public TextView missionView;
    public TextView missionMemoView;
    public Button addMemberButton;
    public Button moveMemberButton;
    public Button removeTeamButton;
    public Button moveTeamButton;

    static {
        DEFAULT_MODE = 0;
    }

    /**
     * Only stores its arguments; the views are looked up in onCreate, so onClick and bindViews
     * depend on onCreate having run.
     */
    public TeamMemberDialog(final Context context, final RecordEntry teamInfo, final i91 requestQueue, final String teamId, final String loginUser, final COM02010101 api, final Refreshable listener) {
        super(context);
        this.context = context;
        this.teamInfo = teamInfo;
        this.callbackTarget = requestQueue;
        this.teamId = teamId;
        this.loginUser = loginUser;
        this.listener = listener;
        this.api = api;
    }

    // Request parameters describing the team
    public static HashMap buildParams(TeamMemberDialog dialog) {
        // teamInfo's fields carry other names than the keys: bookName is the case number,
        // authorName the team name, titleText the leader, prefixText and suffixText the entry and
        // count-up times, and yearValue the sequence number. Numeric fields become text through
        // String.valueOf, so a heightValue of 3 is sent as "3".
        HashMap map = new HashMap();
        RecordEntry teamInfo = dialog.teamInfo;
        map.put("cs-no", teamInfo.bookName);
        map.put("luser", dialog.loginUser);
        map.put("area-type", String.valueOf(teamInfo.sizeValue));
        map.put("team-name", teamInfo.authorName);
        map.put("entry-time", teamInfo.prefixText);
        map.put("positive-time", teamInfo.suffixText);
        map.put("auxiliary-time1", teamInfo.noteText);
        map.put("auxiliary-time2", teamInfo.extraText);
        map.put("flat", String.valueOf(teamInfo.widthValue));
        map.put("floor", String.valueOf(teamInfo.heightValue));
        map.put("capacity", String.valueOf(teamInfo.weightValue));
        map.put("team-memo", teamInfo.publisherName);
        map.put("mission", String.valueOf(teamInfo.editionValue));
        map.put("mission-memo", teamInfo.isbnText);
        map.put("leder-name", teamInfo.titleText);
        map.put("seq", String.valueOf(teamInfo.yearValue));
        return map;
    }

    public static void loadMembers(TeamMemberDialog dialog) {
        // Asks the API to reload team data on the stored queue, with ListLoadTask mode 1 and this
        // dialog receiving the result.
        dialog.api.loadTeamData(dialog.callbackTarget, new ListLoadTask(dialog, 1));
    }

    public static void showInfoDialog(TeamMemberDialog dialog, String title, String message) {
        // ConfirmAction 7 is the popup's button action, and the window background is made
        // transparent before show.
        Dialog infoDialog = new PopupDialog2(dialog.context, title, message, new ConfirmAction(7));
        infoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        infoDialog.show();
    }

    public final void showEditDialog(String title, String value, boolean numeric, StringCallback callback) {
        // The caller's callback reaches TeamEditDialog wrapped in SwitchCallback 29, and numeric
        // is passed through followed by a fixed false.
        SwitchCallback switchCallback = new SwitchCallback(29, callback);
        Dialog editDialog = new TeamEditDialog(this.context, title, value, numeric, false, switchCallback);
        editDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        editDialog.show();
    }

    /**
     * Rewrites every label from teamInfo and refreshes the member list, so the labels reflect
     * teamInfo only as of the last call.
     */
    public final void bindViews() {
        TextView textView = this.teamNameView;
        StringBuilder builder = new StringBuilder();
        textView.setText(builder.append("隊名：").append(this.teamInfo.authorName).toString());
        textView = this.leaderNameView;
        builder = new StringBuilder();
        textView.setText(builder.append("帶隊官：").append(this.teamInfo.titleText).toString());
        // The entry time is shown through MultiRoleHolder.formatDateTime rather than raw.
        this.entryTimeView.setText("進入火場時間：".concat(MultiRoleHolder.formatDateTime(this.teamInfo.prefixText)));
        textView = this.positiveTimeView;
        builder = new StringBuilder();
        textView.setText(builder.append("正數計時時間：").append(this.teamInfo.suffixText).append("分").toString());
        textView = this.flatView;
        builder = new StringBuilder();
        // widthValue indexes the sp_group_horizontal array directly, so it must lie from 0 to
        // length-1 or ArrayIndexOutOfBoundsException is thrown; e.g. 0 shows the first entry.
        textView.setText(builder.append("面向：").append(this.context.getResources().getStringArray(R.array.sp_group_horizontal)[this.teamInfo.widthValue]).toString());
        this.floorView.setText("樓層：" + this.teamInfo.heightValue);
        // The pressure is shown followed by the bar unit, e.g. 200 shows as 200bar.
        this.capacityView.setText("氣瓶剩餘氣量：" + this.teamInfo.weightValue + "bar");
        textView = this.teamMemoView;
        builder = new StringBuilder();
        textView.setText(builder.append("小組備註：").append(this.teamInfo.publisherName).toString());
        textView = this.missionView;
        builder = new StringBuilder();
        // editionValue follows the same rule against mission_array.
        textView.setText(builder.append("任務別：").append(this.context.getResources().getStringArray(R.array.mission_array)[this.teamInfo.editionValue]).toString());
        textView = this.missionMemoView;
        builder = new StringBuilder();
        textView.setText(builder.append("任務地點：").append(this.teamInfo.isbnText).toString());
        // The adapter shares the members list, so refresh shows its current contents.
        this.memberAdapter.refresh();
    }

    /**
     * Compares the clicked view by identity against each stored view and opens the matching
     * dialog; a click on a view that matches none does nothing.
     */
    @Override
    public final void onClick(View view) {
        int index = 0;
        if (view == this.dismissButton) {
            // The listener is told before the dialog is dismissed.
            this.listener.onSuccess2();
            this.dismiss();
        } else if (view == this.addMemberButton) {
            String caseNo = this.teamInfo.bookName;
            String seq = String.valueOf(this.teamInfo.yearValue);
            TeamMemberActionHandler handler = new TeamMemberActionHandler(this, 1);
            // MemberPickerDialog is configured by field assignment after construction, with empty
            // candidate and selection lists, and every field is set before show;
            // TeamMemberActionHandler 1 receives the result.
            MemberPickerDialog dialog = new MemberPickerDialog(this.context, 0);
            dialog.context = this.context;
            dialog.teamId = this.teamId;
            dialog.requestQueue = this.callbackTarget;
            dialog.caseNo = caseNo;
            dialog.listener = handler;
            dialog.candidates = new ArrayList();
            dialog.selected = new ArrayList();
            dialog.loginUser = this.loginUser;
            dialog.seq = seq;
            dialog.api = this.api;
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
        } else if (view == this.moveMemberButton) {
            String caseNo = this.teamInfo.bookName;
            String seq = String.valueOf(this.teamInfo.yearValue);
            TeamMemberActionHandler handler = new TeamMemberActionHandler(this, 2);
            // TeamDialog is configured the same way, with four empty lists and
            // TeamMemberActionHandler 2 as its listener.
            TeamDialog dialog = new TeamDialog(this.context, 1);
            dialog.context = this.context;
            dialog.caseNo = caseNo;
            dialog.requestQueue = this.callbackTarget;
            dialog.loginUser = this.loginUser;
            dialog.listener = handler;
            dialog.api = this.api;
            dialog.seq = seq;
            dialog.teamList = new ArrayList();
            dialog.memberList = new ArrayList();
            dialog.teamNames = new ArrayList();
            dialog.memberNames = new ArrayList();
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
        } else if (view == this.removeTeamButton) {
            ListLoadTask task = new ListLoadTask(this, 2);
            // Disbanding needs confirmation first, and ListLoadTask mode 2 is the confirm action.
            Dialog dialog = new ConfirmDialog(this.context, "解散小組", "解散小組後\n人員會回到報到區", task, 1);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
        } else if (view == this.moveTeamButton) {
            AlertDialog.Builder builder = (new AlertDialog.Builder(this.context)).setTitle("請選擇移動到的分區");
            String[] items = this.context.getResources().getStringArray(R.array.team_style);
            // TeamMemberAdapter 1 receives the clicked team_style item.
            builder.setItems(items, new TeamMemberAdapter(this, 1));
            AlertDialog dialog = builder.create();
            dialog.show();
        } else if (view == this.teamNameView) {
            this.showEditDialog("編輯小組名稱", this.teamInfo.authorName, false, new TeamMemberActionHandler(this, 3));
        } else if (view == this.leaderNameView) {
            // With an empty member list, the click does nothing.
            if (this.members.size() > 0) {
                String[] names = new String[this.members.size()];

                while (index < this.members.size()) {
                    StringBuilder builder = new StringBuilder();
                    // Each entry joins the job title and name with a space, e.g. "A" and "B" give
                    // "A B", and position i in names matches position i in members, so the chosen
                    // index points straight into members.
                    builder.append(((PassengerRecord) this.members.get(index)).jobTitle);
                    builder.append(" ");
                    builder.append(((PassengerRecord) this.members.get(index)).name);
                    names[index] = builder.toString();
                    ++index;
                }

                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this.context);
                dialogBuilder.setTitle("請設定指揮官");
                dialogBuilder.setItems(names, new TeamMemberAdapter(this, 2));
                AlertDialog dialog = dialogBuilder.create();
                dialog.show();
            }
        } else if (view == this.entryTimeView) {
            // The picker starts at the current time, and TeamMemberActionHandler 4 receives the
            // chosen time.
            Date now = new Date();
            TeamMemberActionHandler handler = new TeamMemberActionHandler(this, 4);
            Dialog dialog = new DateTimePickerDialog(this.context, "設定小組進入時間", "設定小組進入時間\n(只能設定現在或者過去時間)", now, handler);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
        } else if (view == this.positiveTimeView) {
            // Numeric editors start from the current value as text; the count-up time goes to
            // ValidatedInputHandler 3.
            this.showEditDialog("編輯正數計時", String.valueOf(this.teamInfo.suffixText), true, new ValidatedInputHandler(this, 3));
        } else if (view == this.flatView) {
            AlertDialog.Builder builder = (new AlertDialog.Builder(this.context)).setTitle("請設定面向");
            String[] items = this.context.getResources().getStringArray(R.array.sp_group_horizontal);
            builder.setItems(items, new TeamMemberAdapter(this, 3));
            AlertDialog dialog = builder.create();
            dialog.show();
        } else if (view == this.floorView) {
            // Floor edits go to ListLoadTask mode 0, while the other editors use
            // TeamMemberActionHandler or ValidatedInputHandler.
            this.showEditDialog("編輯樓層", String.valueOf(this.teamInfo.heightValue), true, new ListLoadTask(this, 0));
        } else if (view == this.capacityView) {
            this.showEditDialog("編輯氣瓶氣量", String.valueOf(this.teamInfo.weightValue), true, new TeamMemberActionHandler(this, 0));
        } else if (view == this.teamMemoView) {
            this.showEditDialog("編輯小組備註", this.teamInfo.publisherName, false, new ValidatedInputHandler(this, 0));
        } else if (view == this.missionView) {
            AlertDialog.Builder builder = (new AlertDialog.Builder(this.context)).setTitle("請設定任務");
            String[] items = this.context.getResources().getStringArray(R.array.mission_array);
            // TeamMemberAdapter 0 receives the chosen mission index, the same index later read
            // back through editionValue.
            builder.setItems(items, new TeamMemberAdapter(this, 0));
            AlertDialog dialog = builder.create();
            dialog.show();
        } else if (view == this.missionMemoView) {
            this.showEditDialog("編輯任務地點", this.teamInfo.isbnText, false, new ValidatedInputHandler(this, 1));
        } else if (view == this.airSupportView) {
            ErrorListener3 dismissAction = new ErrorListener3(6);
            // PopupDialog2 is built with mode 1 and then given its context, title, message and
            // dismiss action by field assignment before show.
            PopupDialog2 dialog = new PopupDialog2(this.context, 1);
            dialog.context = this.context;
            dialog.title = "氣瓶注意事項";
            dialog.message = "預設完整氣瓶為300bar，6公升<br>預設呼吸消耗率是每分鐘消耗50公升<br><br>進入火場時間-現在時間-正數計時間(分鐘)=目前已使用的時間(分鐘)<br><br>回報的氣瓶剩餘氣量X6=氣瓶剩餘公升數<br>(若沒回報，預設氣瓶剩餘公升數為1800公升)<br>氣瓶剩餘公升數/45=氣瓶剩餘使用分鐘數<br><br>氣瓶剩餘使用分鐘數-目前已使用的時間(分鐘)=當下氣瓶剩餘的使用時間<br>當下氣瓶剩餘的使用時間小於十五分鐘->紫色<br>當下氣瓶剩餘的使用時間小於十分鐘->紅色<br>";
            dialog.content = dismissAction;
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView.
        this.requestWindowFeature(1);
        this.setContentView(R.layout.dialog_enter_member);
        // The window takes 70% of screen width and height, truncated, so a 1080x1920 screen gives
        // 756x1344.
        this.getWindow().setLayout((int) (this.context.getResources().getDisplayMetrics().widthPixels * 0.7), (int) (this.context.getResources().getDisplayMetrics().heightPixels * 0.7));
        this.dismissButton = (ImageButton) this.findViewById(R.id.imgBtnDismissPopup);
        this.dismissButton.setOnClickListener(this);
        this.airSupportView = (ImageView) this.findViewById(R.id.airsupportTV);
        this.airSupportView.setEnabled(true);
        this.airSupportView.setOnClickListener(this);
        this.teamNameView = (TextView) this.findViewById(R.id.teamNameTV);
        this.teamNameView.setOnClickListener(this);
        this.leaderNameView = (TextView) this.findViewById(R.id.leaderNameTV);
        this.leaderNameView.setOnClickListener(this);
        this.entryTimeView = (TextView) this.findViewById(R.id.ENTRY_TIMETV);
        this.entryTimeView.setOnClickListener(this);
        this.positiveTimeView = (TextView) this.findViewById(R.id.POSITIVE_TIMETV);
        this.positiveTimeView.setOnClickListener(this);
        this.flatView = (TextView) this.findViewById(R.id.FLATTV);
        this.flatView.setOnClickListener(this);
        this.floorView = (TextView) this.findViewById(R.id.FLOORTV);
        this.floorView.setOnClickListener(this);
        this.capacityView = (TextView) this.findViewById(R.id.CAPACITYTV);
        this.capacityView.setOnClickListener(this);
        this.teamMemoView = (TextView) this.findViewById(R.id.TEAM_MEMOTV);
        this.teamMemoView.setOnClickListener(this);
        this.missionView = (TextView) this.findViewById(R.id.MISSIONTV);
        this.missionView.setOnClickListener(this);
        this.missionMemoView = (TextView) this.findViewById(R.id.MISSION_MEMOTV);
        this.missionMemoView.setOnClickListener(this);
        this.memberList = (RecyclerView) this.findViewById(R.id.memberRV);
        // Orientation 1 is vertical, not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.context, 1, false);
        this.memberList.setLayoutManager(layoutManager);
        TypedListAdapter adapter = new TypedListAdapter(5);
        ArrayList members = this.members;
        adapter.items = members;
        this.memberAdapter = adapter;
        this.memberList.setAdapter(adapter);
        this.addMemberButton = (Button) this.findViewById(R.id.addMemberBtn);
        this.addMemberButton.setOnClickListener(this);
        this.moveMemberButton = (Button) this.findViewById(R.id.moveMemberBtn);
        this.moveMemberButton.setOnClickListener(this);
        this.removeTeamButton = (Button) this.findViewById(R.id.removeTeamBtn);
        this.removeTeamButton.setOnClickListener(this);
        this.moveTeamButton = (Button) this.findViewById(R.id.moveTeamBtn);
        this.moveTeamButton.setOnClickListener(this);
        // Members are refilled in place from teamInfo.itemList, so the adapter keeps seeing the
        // same list object.
        members.clear();
        members.addAll(this.teamInfo.itemList);
        // Without a login user and team the dialog is read-only
        if (this.loginUser.isEmpty() && this.teamId.isEmpty()) {
            // Visibility 8 is View.GONE, so the four buttons take no space, while the label views
            // stay clickable.
            this.addMemberButton.setVisibility(8);
            this.removeTeamButton.setVisibility(8);
            this.moveMemberButton.setVisibility(8);
            this.moveTeamButton.setVisibility(8);
        }

        // bindViews runs last because it calls memberAdapter.refresh, which needs the adapter
        // created above.
        this.bindViews();
    }
}
