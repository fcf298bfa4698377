/*
 * Handles row clicks for three adapters, chosen by kind: 0 starts or pauses timing for a unit in
 * GroupWatchActivity, 1 shows or hides the unit rows under a group header in MAP02010101New, and
 * any other value opens a notice dialog. arg1, arg2 and adapter are cast to different types in
 * each branch, so the constructor caller must pass objects matching kind or onClick throws
 * ClassCastException. Each branch reads state held by its adapter and that adapter's owner, then
 * enqueues a request, refreshes the unit list, or sends a request and shows a dialog.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Toast;

import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.COM02010101;
import com.meltedor.appofficer63.MAP02010101New;
import com.meltedor.appofficer63.station.GroupWatchActivity;

import java.util.ArrayList;

/**
 * Click listener shared by several list adapters; {@link #kind} selects which row type it handles.
 */
public final class WatchClickListener implements View.OnClickListener {
    /**
     * 0 and 1 pick their own branches; every other value, including negatives, takes the notice
     * branch.
     */
    public final int kind;
    /**
     * A UnitInfo for kind 0, the clicked group header's UnitInfo for kind 1, otherwise a
     * MessageViewHolder whose c() gives the row position.
     */
    public final Object arg1;
    /**
     * The unit label String used in toasts for kind 0, a GatherItemHolder for kind 1, otherwise a
     * View that supplies the dialog's Context.
     */
    public final Object arg2;
    public final BaseListAdapter adapter;

    public WatchClickListener(BaseListAdapter adapter, Object arg1, Object arg2, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                UnitInfo unitInfo = (UnitInfo) this.arg1;
                String unitLabel = (String) this.arg2;
                GroupWatchAdapter groupWatchAdapter = (GroupWatchAdapter) this.adapter;
                String caseNo = groupWatchAdapter.key;
                final GroupWatchActivity groupWatchActivity = groupWatchAdapter.activity;
                Context context = groupWatchAdapter.context;
                // The checks run in order and the first failing one wins: a hidden adapter, then a
                // locked unit unless startSeconds is 2, then a nonzero endSeconds; for example
                // locked 1 with startSeconds 2 passes the lock check.
                if (!groupWatchAdapter.visible) {
                    Toast.makeText(context, "無參與案件", 0).show();
                } else if (unitInfo.locked == 1 && groupWatchAdapter.startSeconds != 2) {
                    Toast.makeText(context, "權限已鎖定", 0).show();
                } else if (groupWatchAdapter.endSeconds != 0) {
                    Toast.makeText(context, "無權限", 0).show();
                } else if (unitInfo.timing == 1) {
                    Toast.makeText(context, unitLabel + "暫停計時", 0).show();
                    groupWatchActivity.appContext.enqueue(GroupWatchActivity.appSession, new EnterRequest(groupWatchActivity, unitInfo.unitId, "0", caseNo, 0));
                    return;
                } else {
                    Toast.makeText(context, unitLabel + "開始計時", 0).show();
                    groupWatchActivity.appContext.enqueue(GroupWatchActivity.appSession, new EnterRequest(groupWatchActivity, unitInfo.unitId, "1", caseNo, 0));
                    return;
                }
                // Reached only after one of the three refusal toasts, so nothing is enqueued.
                return;
            case 1:
                View itemView = ((GatherItemHolder) this.arg2).itemView;
                UnitInfo groupInfo = (UnitInfo) this.arg1;
                MapTeamAdapter mapTeamAdapter = (MapTeamAdapter) this.adapter;
                // i is a flag: 1 while scanning rows of the clicked group, 0 otherwise; starting
                // at 0 leaves rows before the first header untouched.
                int i = 0;
                MAP02010101New mapActivity;
                UnitInfo unit;
                // Rows after a group header (itemType 0) belong to that group until the next header.
                if (groupInfo.expanded) {
                    // Collapse branch: taken when the group is currently expanded.
                    String groupName = groupInfo.group;
                    mapActivity = mapTeamAdapter.mapView;
                    ArrayList list = mapActivity.unitList;
                    int size = list.size();
                    for (int index = 0; index < size; index++) {
                        unit = (UnitInfo) list.get(index);
                        if (unit.itemType == 0) {
                            i = unit.group.equals(groupName) ? 1 : 0;
                        }
                        // Header rows are never hidden themselves. For a list of header A, u1,
                        // header B, u2, collapsing A hides only u1: header B resets i to 0, so u2
                        // is skipped.
                        if (i == 0 || unit.itemType == 0) {
                            continue;
                        } else {
                            unit.hidden = true;
                        }
                    }
                    // Refresh after all flags are set so the list redraws once; expanded is
                    // flipped last so the next click takes the opposite branch.
                    mapActivity.unitAdapter.refresh();
                    itemView.setBackgroundResource(R.drawable.bu34);
                    groupInfo.expanded = false;
                    return;
                }
                // Expand branch: the same scan as above, but it clears hidden instead of setting
                // it.
                String groupName = groupInfo.group;
                mapActivity = mapTeamAdapter.mapView;
                ArrayList list = mapActivity.unitList;
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    unit = (UnitInfo) list.get(index);
                    if (unit.itemType == 0) {
                        i = unit.group.equals(groupName) ? 1 : 0;
                    }
                    if (i == 0 || unit.itemType == 0) {
                        continue;
                    } else {
                        unit.hidden = false;
                    }
                }
                mapActivity.unitAdapter.refresh();
                // press_bu34 marks an expanded header and bu34 a collapsed one.
                itemView.setBackgroundResource(R.drawable.press_bu34);
                groupInfo.expanded = true;
                return;
            default:
                String title;
                String message;
                final NoticeAdapter noticeAdapter = (NoticeAdapter) this.adapter;
                // c() must be a valid position in messages, or get throws.
                NoticeMessage notice = (NoticeMessage) noticeAdapter.messages.get(((MessageViewHolder) this.arg1).c());
                title = notice.title;
                COM02010101 owner;
                // The dialog is attached to noticeAdapter.owner, which must be a COM02010101
                // because it is also used to send the request below.
                final AnnotationListener dialog = new AnnotationListener(((View) this.arg2).getContext(), owner = (COM02010101) noticeAdapter.owner);
                dialog.init();
                // ColorDrawable(0) is fully transparent, so only the dialog's own layout is
                // visible.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                String noticeId = String.valueOf(notice.id);
                // Sent for every notice type before the dialog appears, with 3 and the notice id
                // as a decimal string.
                owner.sendRequest((ServiceClient) noticeAdapter.client, new FragmentInfo(noticeAdapter, 3, noticeId));
                // notice.type picks the title, message layout and buttons; any value outside 0 to
                // 11 falls to the generic emergency notice.
                switch (notice.type) {
                    case 0:
                        // Types 0, 1 and 8 show only the content, and a null content becomes the
                        // text "null"; the other types pass the title and a space through
                        // StringHelper.join and then append the content.
                        message = "" + notice.content;
                        dialog.setTitleText("緊急通報子系統訊息");
                        dialog.setMessage(message);
                        // link must be non-null here; a link containing "http" gets a report
                        // button, otherwise a plain confirm button.
                        if (notice.link.contains("http")) {
                            dialog.setPositiveButton(0, "回報訊息");
                        } else {
                            dialog.setPositiveButton(8, "確定");
                        }
                        dialog.setNegativeButton(0, "離開");
                        break;
                    case 1:
                        message = "" + notice.content;
                        dialog.setTitleText("派遣令");
                        dialog.setMessage(message);
                        // Type 1 shows the same text as both message and detail, and each of its
                        // three buttons accepts the dispatch with a different follow-up: summary,
                        // detail or navigation.
                        dialog.setDetail(message);
                        dialog.setPositiveButton(0, "接收派遣\n顯示摘要");
                        dialog.setNegativeButton(0, "接收派遣\n顯示詳細");
                        dialog.setNeutralButton(0, "接收派遣\n一鍵導航");
                        break;
                    case 2:
                        message = StringHelper.join("", title, " ").append(notice.content).toString();
                        dialog.setTitleText("取消派遣令");
                        dialog.setMessage(message);
                        dialog.setPositiveButton(0, "返隊");
                        dialog.setNegativeButton(0, "仍到現場");
                        break;
                    case 3:
                        message = StringHelper.join("", title, " ").append(notice.content).toString();
                        dialog.setTitleText("指揮權交接詢問");
                        dialog.setMessage(message);
                        dialog.setPositiveButton(0, "確定接受");
                        dialog.setNegativeButton(0, "取消");
                        break;
                    case 4:
                        message = StringHelper.join("", title, " ").append(notice.content).toString();
                        dialog.setTitleText("預派遣令");
                        dialog.setMessage(message);
                        dialog.setPositiveButton(0, "顯示派遣令");
                        dialog.setNegativeButton(0, "確定");
                        break;
                    case 5:
                        message = StringHelper.join("", title, " ").append(notice.content).toString();
                        dialog.setTitleText("義消派遣通知");
                        dialog.setMessage(message);
                        dialog.setPositiveButton(0, "接受派遣");
                        dialog.setNegativeButton(0, "取消");
                        break;
                    case 6:
                        message = StringHelper.join("", title, " ").append(notice.content).toString();
                        dialog.setTitleText("義消取消派遣");
                        dialog.setMessage(message);
                        dialog.setPositiveButton(0, "返隊");
                        dialog.setNegativeButton(0, "仍到現場");
                        break;
                    case 7:
                        message = StringHelper.join("", title, " ").append(notice.content).toString();
                        dialog.setTitleText("未接獲派遣指令警示訊息");
                        dialog.setMessage(message);
                        dialog.setPositiveButton(0, "確定");
                        break;
                    case 8:
                        message = "" + notice.content;
                        dialog.setTitleText("無救護車通知訊息");
                        dialog.setMessage(message);
                        dialog.setPositiveButton(0, "確定");
                        break;
                    case 9:
                        message = StringHelper.join("", title, " ").append(notice.content).toString();
                        dialog.setTitleText("補位取消派遣通知");
                        dialog.setMessage(message);
                        dialog.setPositiveButton(0, "確定");
                        break;
                    case 10:
                        message = StringHelper.join("", title, " ").append(notice.content).toString();
                        dialog.setTitleText("指揮官車離開");
                        dialog.setMessage(message);
                        dialog.setPositiveButton(0, "確定");
                        break;
                    case 11:
                        message = "" + notice.content;
                        dialog.setTitleText("PAI通知");
                        // Type 11 alone is made non-closable, uses the long-message view and sets
                        // confirmListener, so confirming it is handled by NoticeConfirmListener
                        // with this listener, the notice and the dialog.
                        dialog.setClosable(false);
                        dialog.setLongMessage(message);
                        dialog.setPositiveButton(0, "確定");
                        dialog.setNegativeButton(8, "離開");
                        dialog.setNeutralButton(8, "");
                        dialog.confirmListener = new NoticeConfirmListener(this, notice, dialog, 0);
                        break;
                    default:
                        message = StringHelper.join("", title, " ").append(notice.content).toString();
                        dialog.setTitleText("緊急通知");
                        dialog.setMessage(message);
                        dialog.setPositiveButton(0, "確定");
                        dialog.setNegativeButton(8, "離開");
                        break;
                }
                // Shown only after every setter has run, so the dialog opens fully configured.
                dialog.show();
                return;
        }
    }
}
