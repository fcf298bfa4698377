/*
 * Routes clicks from the group watch screen to one of twenty numbered actions, chosen by the
 * integer given at construction, so one listener class serves many buttons. Each action reads or
 * changes fields of the shared GroupWatchActivity. Some toggle section visibility and flags, some
 * open dialogs fed with the activity's case id, session and app context, and others start
 * activities or save a screenshot. Action 2 also branches on the clicked view's id, so one
 * instance can sit on several section buttons. An action outside 0 to 19 falls past the switch and
 * opens the PLI02010101 screen when both case number and department number are set.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.MAP02010101New;
import com.meltedor.appofficer63.PLI02010101;
import com.meltedor.appofficer63.station.GroupWatchActivity;

import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * Holds only its two final fields. All mutable state it touches lives on the activity, so several
 * instances attached to different buttons see and change the same flags and lists.
 */
public final class GroupWatchButtonListener implements View.OnClickListener {
    /**
     * Selects the branch of onClick. Values 0 to 19 have their own cases, and any other value
     * reaches the case-launch code after the switch.
     */
    public final int action;
    /**
     * Screen whose views, flags and member lists each action reads or updates; pass the activity
     * that hosts the clicked view.
     */
    public final GroupWatchActivity activity;

    public GroupWatchButtonListener(GroupWatchActivity paramGroupWatchActivity, int paramInt) {
        action = paramInt;
        activity = paramGroupWatchActivity;
    }

    /**
     * Android calls this on the main thread for each click on a view carrying this listener.
     * paramView is that view, used as popup anchor, context source or id selector depending on the
     * action.
     */
    @Override
    public final void onClick(View paramView) {
        // Copies both fields into locals, so branches that use the local or this.activity reach
        // the same screen.
        int action = this.action;
        final GroupWatchActivity activity = this.activity;
        switch (action) {
            default:
                break;
            case 0: {
                // Opens the history dialog for the current case id and number; the last argument
                // is a fixed literal rather than a value read from the activity.
                Dialog dialog1 = new LsHistoryDialog(this.activity, GroupWatchActivity.appSession, this.activity.caseId, this.activity.csNo, "strDeptNo");
                // A ColorDrawable of colour 0 is fully transparent, so only the dialog's own
                // layout shows. The same step recurs before each custom dialog below.
                dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog1.show();
                return;
            }
            case 1:
                // 8 is View.GONE and 0 is View.VISIBLE. A gone panel is shown with the open icon,
                // and any other state, INVISIBLE included, is hidden with the close icon.
                if (activity.templateView.getVisibility() == 8) {
                    activity.templateView.setVisibility(0);
                    activity.hideMenuButton.setImageResource(R.drawable.fc_open);
                } else {
                    activity.templateView.setVisibility(8);
                    activity.hideMenuButton.setImageResource(R.drawable.fc_close);
                }
                return;
            case 2:
                // Each button toggles its own section and its pressed background
                switch (paramView.getId()) {
                    // Each section keeps its open state in a boolean on the activity. The flag,
                    // layout, row and pressed background flip together, so the next click undoes
                    // this one. The ib and btn ids share a branch, so either view toggles the same
                    // section.
                    case R.id.ibRegist:
                    case R.id.btnRegist:
                        if (activity.showGatherFlag) {
                            activity.showGatherFlag = false;
                            activity.registLayout.setVisibility(8);
                            activity.registRow.setVisibility(8);
                            activity.registButton.setBackgroundResource(R.drawable.bu34);
                        } else {
                            activity.showGatherFlag = true;
                            activity.registLayout.setVisibility(0);
                            activity.registRow.setVisibility(0);
                            activity.registButton.setBackgroundResource(R.drawable.press_bu34);
                        }
                        break;
                    case R.id.ibWithdraw:
                    case R.id.btnWithdraw:
                        if (activity.showRegistFlag) {
                            activity.showRegistFlag = false;
                            activity.withdrawLayout.setVisibility(8);
                            activity.withdrawRow.setVisibility(8);
                            activity.withdrawButton.setBackgroundResource(R.drawable.bu34);
                        } else {
                            activity.showRegistFlag = true;
                            activity.withdrawLayout.setVisibility(0);
                            activity.withdrawRow.setVisibility(0);
                            activity.withdrawButton.setBackgroundResource(R.drawable.press_bu34);
                        }
                        break;
                    // The quick section has no row view here, so only its layout and button
                    // background change.
                    case R.id.btnQuick:
                        if (activity.showWithdrawFlag) {
                            activity.showWithdrawFlag = false;
                            activity.quickLayout.setVisibility(8);
                            activity.quickButton.setBackgroundResource(R.drawable.bu34);
                        } else {
                            activity.showWithdrawFlag = true;
                            activity.quickLayout.setVisibility(0);
                            activity.quickButton.setBackgroundResource(R.drawable.press_bu34);
                        }
                        break;
                    case R.id.ibGather:
                    case R.id.btnGather:
                        if (activity.showMedicalFlag) {
                            activity.showMedicalFlag = false;
                            activity.gatherLayout.setVisibility(8);
                            activity.gatherRow.setVisibility(8);
                            activity.gatherButton.setBackgroundResource(R.drawable.bu34);
                        } else {
                            activity.showMedicalFlag = true;
                            activity.gatherLayout.setVisibility(0);
                            activity.gatherRow.setVisibility(0);
                            activity.gatherButton.setBackgroundResource(R.drawable.press_bu34);
                        }
                        break;
                    case R.id.ibMedical:
                    case R.id.btnMedical:
                        if (activity.showQuickFlag) {
                            activity.showQuickFlag = false;
                            activity.medicalLayout.setVisibility(8);
                            activity.medicalRow.setVisibility(8);
                            activity.medicalButton.setBackgroundResource(R.drawable.bu34);
                        } else {
                            activity.showQuickFlag = true;
                            activity.medicalLayout.setVisibility(0);
                            activity.medicalRow.setVisibility(0);
                            activity.medicalButton.setBackgroundResource(R.drawable.press_bu34);
                        }
                        break;
                    // Merging needs a joined case first. Role "2" then needs permission flag "0".
                    // Other roles are refused when authorityLevel is 1 and otherwise also need
                    // flag "0".
                    case R.id.combineBtn:
                        if (!activity.joinCase) {
                            Toast.makeText(activity.activity, "無參與案件", Toast.LENGTH_SHORT).show();
                            break;
                        }
                        // roleText is compared as a string here but parsed with Integer.valueOf in
                        // action 4, so it is expected to hold decimal digits.
                        if (activity.roleText.equals("2")) {
                            if (activity.permissionFlags.contains("0")) {
                                // Only units whose status is not 2 can be merged
                                ArrayList arrayList = new ArrayList<UnitInfo>();
                                // Keeps registered units whose status is not 2, in list order. For
                                // example, statuses 1, 2, 3 give a two-item list holding the first
                                // and third units.
                                for (int i = 0; i < activity.registMembers.size(); i++) {
                                    UnitInfo unitInfo = (UnitInfo) activity.registMembers.get(i);
                                    if (((UnitInfo)activity.registMembers.get(i)).status != 2)
                                        arrayList.add(unitInfo);
                                }
                                // Names are built in the same order as the filtered list, so a
                                // chosen position in the dialog is also the position in arrayList.
                                String[] arrayOfString = new String[arrayList.size()];
                                for (int i = 0; i < arrayList.size(); i++)
                                    arrayOfString[i] = ((UnitInfo)arrayList.get(i)).name;
                                // With no eligible unit, no dialog appears and the click has no
                                // visible effect.
                                if (arrayList.size() > 0) {
                                    int i = 0;
                                    // The one-element array starts at item 0 and is handed to both
                                    // the choice listener and the confirm handler, giving them a
                                    // shared mutable slot for the selected index alongside the
                                    // same filtered list.
                                    int[] arrayOfInt = new int[]{0};
                                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                    builder.setTitle("請選擇要融合的單位");
                                    builder.setSingleChoiceItems(arrayOfString, arrayOfInt[i], new ChoiceClickListener2(arrayOfInt, i));
                                    builder.setPositiveButton("確定", new DialogClickHandler(activity, arrayOfInt, arrayList));
                                    builder.setNegativeButton("取消", new DialogClickAction(17));
                                    builder.show();
                                }
                            } else {
                                Toast.makeText(activity.activity, "無權限", Toast.LENGTH_SHORT).show();
                            }
                        } else if (activity.authorityLevel == 1) {
                            Toast.makeText(activity.activity, "權限已鎖定", Toast.LENGTH_SHORT).show();
                        } else if (activity.permissionFlags.contains("0")) {
                            // Same status filter, name list and selection dialog as the role "2"
                            // branch above.
                            ArrayList arrayList = new ArrayList<UnitInfo>();
                            for (int i = 0; i < activity.registMembers.size(); i++) {
                                UnitInfo unitInfo = (UnitInfo) activity.registMembers.get(i);
                                if (((UnitInfo)activity.registMembers.get(i)).status != 2)
                                    arrayList.add(unitInfo);
                            }
                            String[] arrayOfString = new String[arrayList.size()];
                            for (int i = 0; i < arrayList.size(); i++)
                                arrayOfString[i] = ((UnitInfo)arrayList.get(i)).name;
                            if (arrayList.size() > 0) {
                                int i = 0;
                                int[] arrayOfInt = new int[]{0};
                                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                builder.setTitle("請選擇要融合的單位");
                                builder.setSingleChoiceItems(arrayOfString, arrayOfInt[i], new ChoiceClickListener2(arrayOfInt, i));
                                builder.setPositiveButton("確定", new DialogClickHandler(activity, arrayOfInt, arrayList));
                                builder.setNegativeButton("取消", new DialogClickAction(17));
                                builder.show();
                            }
                        } else {
                            Toast.makeText(activity.activity, "無權限", Toast.LENGTH_SHORT).show();
                        }
                        break;
                }
                // An id not listed above leaves every section and flag unchanged.
                return;
            case 3:
                activity.finish();
                return;
            case 4: {
                Context context = paramView.getContext();
                // The dialog's fields are set after the constructor and before show(), so they
                // hold these values by the time it is displayed. items starts as an empty list.
                CaseEditDialog caseEditDialog = new CaseEditDialog(context);
                caseEditDialog.items = new ArrayList<>();
                caseEditDialog.context = context;
                caseEditDialog.cpName = activity.cpName;
                caseEditDialog.cpId = activity.cpId;
                caseEditDialog.caseId = activity.caseId;
                caseEditDialog.titleText = activity.titleText;
                // Integer.valueOf throws NumberFormatException when roleText is not a decimal
                // integer, and nothing in this branch catches it.
                caseEditDialog.roleLevel = Integer.valueOf(activity.roleText);
                caseEditDialog.authorityLevel = activity.authorityLevel;
                caseEditDialog.appContext = activity.appContext;
                caseEditDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                caseEditDialog.show();
                return;
            }
            case 5: {
                // Uses the same joined-case and permission flag "0" gates as the merge, without
                // the role or authority check.
                if (!activity.joinCase) {
                    Toast.makeText(activity.activity, "無參與案件", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (activity.permissionFlags.contains("0")) {
                    // The task dialog gets the case title and id, plus a MultiTaskCallback built
                    // from code 11 and this listener.
                    Dialog dialog1 = new ChoiceDialog2(this.activity, GroupWatchActivity.appSession, activity.titleText, activity.caseId, new MultiTaskCallback(11, this), activity.appContext);
                    dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    dialog1.show();
                } else {
                    Toast.makeText(activity.activity, "無權限", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 6: {
                View view = this.activity.getLayoutInflater().inflate(R.layout.custom_popup_window_summary, null);
                view.setVisibility(View.VISIBLE);
                // The popup is a quarter of the screen width, e.g. 270 pixels on a 1080-pixel-wide
                // display, and as tall as its content.
                int i = activity.displayMetrics.widthPixels / 4;
                activity.popupWindow = new PopupWindow(view, i, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Focusable and outside-touchable with a background drawable set lets a touch
                // outside close the popup. It is anchored just below the clicked view.
                activity.popupWindow.setFocusable(true);
                activity.popupWindow.setOutsideTouchable(true);
                activity.popupWindow.setBackgroundDrawable(new BitmapDrawable());
                activity.popupWindow.showAsDropDown(paramView);
                TextView textView = (TextView)view.findViewById(R.id.tvUserName);
                // The case category line is a fixed string, not read from caseObj.
                textView.setText("案件類別: 火災 一般(集合)住宅");
                ((ImageButton)view.findViewById(R.id.imgBtnLogout)).setOnClickListener(new LogoutListener(view, 1));
                return;
            }
            case 7: {
                // Code 29 and this listener form the callback the leader dialog is given below.
                MultiCallback3 callback = new MultiCallback3(29, this);
                SetLeaderDialog setLeaderDialog = new SetLeaderDialog(activity.activity);
                setLeaderDialog.items = new ArrayList<>();
                setLeaderDialog.requestKey = "set_leader_id";
                setLeaderDialog.context = activity.activity;
                // session is static on SetLeaderDialog, so this assignment affects every instance,
                // not just the one shown here.
                SetLeaderDialog.session = GroupWatchActivity.appSession;
                setLeaderDialog.caseId = activity.caseId;
                setLeaderDialog.callback = callback;
                setLeaderDialog.appContext = activity.appContext;
                setLeaderDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                setLeaderDialog.show();
                return;
            }
            case 8: {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity.activity);
                EditText editText = new EditText(activity.activity);
                builder.setTitle("修改管制點名稱");
                builder.setView(editText);
                editText.setSingleLine();
                // IME option 6 is EditorInfo.IME_ACTION_DONE, so the single-line field's keyboard
                // offers a Done key.
                editText.setImeOptions(6);
                // The handler gets the EditText itself, so it can read the typed name only when
                // confirm is pressed, not the empty text present now.
                builder.setPositiveButton("確定", new DialogClickListener(this, editText, 8));
                builder.setNegativeButton("取消", new DialogClickAction(18));
                builder.show();
                return;
            }
            case 9: {
                if (!activity.joinCase) {
                    Toast.makeText(activity.activity, "無參與案件", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (activity.permissionFlags.contains("0")) {
                    activity.leaderTV.getText().toString();
                    // The assign dialog receives the group and case status as they stand at this
                    // click, with a CallbackAdapter built from code 0 and this listener.
                    Dialog dialog1 = new AssignDialog(this.activity, GroupWatchActivity.appSession, activity.caseId, activity.groupStatus, activity.caseStatus, new CallbackAdapter(0, this), activity.appContext);
                    dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    dialog1.show();
                } else {
                    Toast.makeText(activity.activity, "無權限", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 10: {
                // Save a screenshot of the main layout and let the media scanner pick it up
                Bitmap bitmap = activity.mainLayout.getDrawingCache();
                try {
                    // The same URI supplies the file path written here and the data of the scan
                    // broadcast, so both refer to one file.
                    Uri uri = GroupWatchActivity.createPhotoUri(activity);
                    String path = uri.getPath();
                    FileOutputStream outputStream = new FileOutputStream(path);
                    // PNG is lossless, so the quality value 100 does not change the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                    Context applicationContext = activity.getApplicationContext();
                    // The media scanner broadcast asks the system to index the new file so gallery
                    // apps can list it.
                    Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    intent.setData(uri);
                    applicationContext.sendBroadcast(intent);
                } catch (Exception unused) {
                }
                return;
            }
            case 11: {
                CaseSearchDialog caseSearchDialog = new CaseSearchDialog(paramView.getContext(), activity.appContext, activity.caseId);
                // Builds the dialog's views before it is shown. Actions 12 and 18 follow the same
                // initView-then-show order.
                caseSearchDialog.initView();
                caseSearchDialog.show();
                return;
            }
            case 12: {
                // Parameter 3 of appContext and the case's current status are read at click time
                // and passed in with the title and session.
                CaseParams caseParams = new CaseParams(paramView.getContext(), activity.caseId, activity.appContext.getParam(3), activity.titleText, activity.caseObj.settings.status, activity.appContext, GroupWatchActivity.appSession);
                caseParams.initView();
                caseParams.show();
                return;
            }
            case 13: {
                Dialog dialog1 = new CaseInfoDialog(paramView.getContext(), GroupWatchActivity.appSession, activity.caseId, activity.appContext);
                dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog1.show();
                return;
            }
            case 14: {
                // The detail dialog receives the whole caseObj together with the case number.
                Dialog dialog1 = new CaseDetailDialog(activity.activity, activity.csNo, GroupWatchActivity.appSession, activity.caseObj, activity.appContext);
                dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog1.show();
                return;
            }
            case 15: {
                Intent intent = new Intent(activity, MAP02010101New.class);
                Bundle bundle = new Bundle();
                // Each member list goes in as a Serializable under its own key, so the map screen
                // works on the lists as they stand when the intent is sent.
                bundle.putSerializable("lsCheckInData", activity.registMembers);
                bundle.putSerializable("lsGatherData", activity.gatherMembers);
                bundle.putSerializable("lsWithdrawData", activity.withdrawMembers);
                bundle.putSerializable("lsRescueData", activity.medicalMembers);
                bundle.putSerializable("lsQuickRescueData", activity.quickMembers);
                bundle.putSerializable("lsData", activity.groupList);
                intent.putExtra("CsNo", activity.csNo);
                intent.putExtra("iCsObj", activity.caseObj);
                intent.putExtra("joinCase", activity.joinCase);
                // putExtras adds the bundle's entries to the case number, case object and joined
                // flag already set on the intent.
                intent.putExtras(bundle);
                activity.startActivity(intent);
                return;
            }
            case 16: {
                // The org structure dialog gets the same authority level, permission flags, role
                // and joined flag that gate the merge and assign actions.
                Dialog dialog1 = new OrgStructDialog(this.activity, GroupWatchActivity.appSession, activity.titleText, activity.caseId, activity.authorityLevel, activity.permissionFlags, activity.roleText, activity.joinCase, activity.appContext);
                dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog1.show();
                return;
            }
            case 17:
                try {
                    // Any exception from openPopupWindow is caught, so a failing popup leaves the
                    // screen as it was.
                    this.activity.openPopupWindow(paramView);
                } catch (Exception exception) {
                }
                return;
            case 18: {
                // Parameter 13 of appContext, the flag true and the case object go to the rescue
                // amount dialog.
                RescueAmountDialog rescueAmountDialog = new RescueAmountDialog(paramView.getContext(), activity.caseId, activity.appContext.getParam(13), true, activity.appContext, activity.caseObj, GroupWatchActivity.appSession);
                rescueAmountDialog.initView();
                rescueAmountDialog.show();
                return;
            }
            case 19: {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity.activity);
                builder.setTitle("是否發出緊急求救");
                builder.setMessage("若火場有消防人員受困情形\n選擇確認發出緊急求救訊息");
                // Confirming and cancelling both use DialogClickAction. Codes 21 and 20 choose what
                // each button does.
                builder.setNegativeButton("取消", new DialogClickAction(20));
                builder.setPositiveButton("確認", new DialogClickAction(21));
                builder.show();
                return;
            }
        }
        // Reached only when action is not 0 to 19, since every numbered case returns. Any
        // exception in this block is caught and ends the click.
        try {
            CaseInfo caseInfo = activity.caseObj.settings;
            // Both case number and department number must be non-null and non-empty. Otherwise a
            // toast with fixed text appears and no screen opens.
            if (caseInfo.caseNo != null && caseInfo.deptNo != null && !caseInfo.caseNo.equals("") && !activity.caseObj.settings.deptNo.equals("")) {
                Intent intent = new Intent(activity.activity, PLI02010101.class);
                intent.putExtra("csno", activity.caseObj.settings.caseNo);
                intent.putExtra("depno", activity.caseObj.settings.deptNo);
                // Started from activity.activity with request code 510, so the result returns to
                // that activity's onActivityResult under that code.
                activity.activity.startActivityForResult(intent, 510);
                return;
            }
            Toast.makeText(activity.activity, "[csno:strCsno][depno:strDeptNo]", Toast.LENGTH_SHORT).show();
            return;
        } catch (Exception exception) {
            Log.getStackTraceString(exception);
            return;
        }
    }
}
