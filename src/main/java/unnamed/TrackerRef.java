/*
 * Routes clicks from many unrelated screens through one listener class. The constructor stores an
 * integer kind and an untyped target. onClick switches on kind, casts target to the holder,
 * adapter, dialog or activity that kind expects, and then compares the clicked view against that
 * object's fields to pick an action. Most group-row kinds share one flow: derive a lock flag from
 * the item and its adapter, then open a member, detail, task or end-task dialog, or show a locked
 * toast instead. Every dialog callback built here is handed this instance, so one object links the
 * row, its dialog and the answer.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.maps.model.LatLng;
import com.zallalio.util.TimePickerDailog.TimePicker;
import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.IFO02020102;
import com.meltedor.appofficer63.LGI02010101;
import com.meltedor.appofficer63.MAP02010101New;
import com.meltedor.appofficer63.station.GroupWatchActivity;
import com.meltedor.appofficer63.station2.FireReportActivity;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance serves one fixed action. Its kind never changes after construction, so a view that
 * needs another behaviour needs another instance.
 */
public final class TrackerRef implements View.OnClickListener {
    /**
     * Selects the branch of onClick. Values 0 to 26 each have their own case. Any other value,
     * negative ones included, falls to the default row handler.
     */
    public final int kind;
    /**
     * Object the selected branch casts and acts on. Its required type depends on kind: a Toolbar
     * for 26, an ArrayList of cars for 12, a row holder for most of the group kinds.
     */
    public final java.lang.Object target;

    /**
     * Nothing here checks that target matches the type kind expects. A mismatch only surfaces as a
     * ClassCastException on the first click.
     */
    public TrackerRef(int i, Object target) {
        kind = i;
        this.target = target;
    }

    /**
     * Handles kind 20 for GatherItemHolder rows. The clicked view is tested against the holder's
     * views in order, and every match returns at once. A view that matches none of them does
     * nothing.
     */
    private final void handleGroupEditClick(View view) {
        GatherItemHolder holder = (GatherItemHolder) target;
        MapTeamAdapter adapter = holder.adapter;
        UnitInfo item = holder.callbacks;
        // The row is locked when the item has lockFlag 1 and the adapter role is not 2, or
        // whenever the adapter restriction is nonzero. Example: lockFlag 1, role 2, restriction 0
        // stays unlocked. lockFlag 0 with restriction 3 is locked.
        boolean disableMenu = (item.lockFlag == 1 && adapter.role != 2) || adapter.restriction != 0;
        // Clicks on the group view itself are consumed with no effect.
        if (view == holder.groupView) {
            return;
        }
        // Ungroup confirmation, built through the adapter's activity rather than its context. The
        // two ConfirmDialogListener instances share this object and differ only by index: 0 for
        // the No button, 1 for Yes. When locked, a short toast replaces the dialog.
        if (view == holder.cancelView) {
            AlertDialog.Builder builder = new AlertDialog.Builder(adapter.activity);
            builder.setTitle("是否取消編組");
            builder.setMessage("取消編組將回歸為未編組狀態");
            ConfirmDialogListener listener = new ConfirmDialogListener(this, 0);
            builder.setNegativeButton("否", listener);
            listener = new ConfirmDialogListener(this, 1);
            builder.setPositiveButton("是", listener);
            if (!disableMenu)
                builder.show();
            else
                Toast.makeText(adapter.context, "權限已鎖定", Toast.LENGTH_SHORT).show();
            return;
        }
        // Edits the item's name, extra info and remark in PopupDialog4. The NameEditCallback with
        // code 12 receives this instance, not the holder.
        if (view == holder.taskView) {
            i91 sessionData = MAP02010101New.requestQueue;
            PopupDialog4 p4 = new PopupDialog4(adapter.context, item.name, item.extraInfo, item.remark,
                    new NameEditCallback(12, this));
            // Clearing the default window background leaves only the dialog layout's own drawing
            // visible. The same step is repeated for every custom dialog below.
            p4.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (!disableMenu)
                p4.show();
            else {
                Toast.makeText(adapter.context, "權限已鎖定", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // The member dialog is always constructed, and the lock flag goes both into the dialog and
        // into SplitCallback code 8. Only the show step depends on the lock.
        if (view == holder.memberView) {
            Boolean disableMenuCopy = disableMenu;
            Dialog selectDialog = new SelectMemberGroupDialog(
                    adapter.context, item, adapter.sessionData,
                    adapter.caseNo, adapter.stationId, disableMenuCopy,
                    new SplitCallback(this,
                            disableMenu,
                            8), adapter.commonModule);
            selectDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (!disableMenu)
                selectDialog.show();
            else
                Toast.makeText(adapter.context, "權限已鎖定", Toast.LENGTH_SHORT).show();
            return;
        }
        // The detail popup, opened with mode 2, is shown without consulting disableMenu.
        if (view == holder.teamDataView) {
            Dialog disbandDialog2 = new PopupDialog(adapter.context, item, 2);
            disbandDialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            disbandDialog2.show();
            return;
        }
        // Reports the item id to the adapter's group listener. The lock is not checked for this
        // action either.
        if (view == holder.statusView) {
            adapter.groupListener.notifyStatus(item.id);
        }
    }

    /**
     * Kind 22 empties the first input of an InputViewHolder. The clicked view plays no part.
     */
    private final void clearSearchText(View view) {
        InputViewHolder holder = (InputViewHolder) target;
        holder.inputFirst.setText("");
    }

    /**
     * Kind 23, for GroupCheckInAdapter rows. After the holder is read, the local variable target
     * shadows the field. From then on, target in this method means the tab view being compared,
     * not the listener's target.
     */
    private final void handleTaskMenuClick(View view) {
        CheckInViewHolder2 viewHolder = (CheckInViewHolder2) target;
        GroupCheckInAdapter adapter = viewHolder.adapter;
        UnitInfo item = viewHolder.itemData;
        boolean disableMenu = (item.lockFlag == 1 && adapter.role != 2) || adapter.restriction != 0;
        View target = viewHolder.memberTab;
        if (view == target) {
            // SplitCallback code 10 marks this adapter's member dialog. The other member dialogs
            // use codes 3, 6, 7, 8 and 13.
            Dialog selectDialog = new SelectMemberGroupDialog(
                    adapter.context, viewHolder.itemData, adapter.sessionData,
                    adapter.caseNo, adapter.stationId, disableMenu,
                    new SplitCallback(this,
                            disableMenu,
                            10), adapter.commonModule);
            selectDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (!disableMenu)
                selectDialog.show();
            else
                Toast.makeText(adapter.context, "權限已鎖定", Toast.LENGTH_SHORT).show();
            return;
        }
        target = viewHolder.statusTab;
        if (view == target) {
            // As in the other row kinds, the detail popup ignores the lock flag.
            Dialog disbandDialog2 = new PopupDialog(adapter.context, viewHolder.itemData, 2);
            disbandDialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            disbandDialog2.show();
            return;
        }
        target = viewHolder.taskTab;
        // Task chooser. AddGroupClickListener index 0 is on the positive button and index 1 on the
        // negative button. The neutral cancel uses DialogClickAction 19. The dialog is created
        // first and shown only when unlocked.
        if (view == target) {
            AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context)
                    .setTitle("任務")
                    .setMessage("請選擇進行的任務")
                    .setPositiveButton("編組入管制區", new AddGroupClickListener(this, 0))
                    .setNegativeButton("新增管制點", new AddGroupClickListener(this, 1))
                    .setNeutralButton("取消", new DialogClickAction(19));
            Dialog d = builder.create();
            if (!disableMenu) {
                d.show();
            } else {
                Toast.makeText(adapter.context, "權限已鎖定", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Kind 24, for rescue rows, keyed on three labels. None of these paths computes or checks a
     * lock flag. The second label opens details, the first reports status, and the third asks to
     * end the task.
     */
    private final void handleEndTaskClick(View view) {
        RescueViewHolder viewHolder = (RescueViewHolder) target;
        GroupRescueAdapter adapter = viewHolder.adapter;
        View target = viewHolder.secondLabel;
        if (view == target) {
            Dialog disbandDialog2 = new PopupDialog(adapter.context, viewHolder.binder, 2);
            disbandDialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            disbandDialog2.show();
            return;
        }
        target = viewHolder.firstLabel;
        if (view == target) {
            // Passes the bound item's id to the adapter's item click listener.
            adapter.itemClickListener.notifyStatus(viewHolder.binder.id);
            return;
        }
        target = viewHolder.thirdLabel;
        if (view == target) {
            // The end-task confirmation names the group in brackets. The positive button hands
            // this instance to DialogClickHandler2 with code 28. setCancelable(false) makes back
            // or outside taps unable to dismiss it, so one of the two buttons must be chosen.
            AlertDialog builder = new AlertDialog.Builder(adapter.context)
                    .setTitle("結束任務")
                    .setMessage("請問是否將[" + viewHolder.binder.name + "]團體結束任務\n結束後將從指揮站隱藏")
                    .setPositiveButton("確定", new DialogClickHandler2(28, this))
                    .setNeutralButton("取消", new DialogClickAction(7))
                    .setCancelable(false)
                    .show();
        }
    }

    /**
     * Kind 25 flips the custom TimePicker between AM and PM while keeping currentHour on a 24-hour
     * scale. When isAm is true, a morning hour moves to the afternoon: 9 becomes 21, and 14 is
     * left as is. When isAm is false, 21 becomes 9, and 3 is left as is.
     */
    private final void toggleAmPm(View view) {
        TimePicker timePicker = (TimePicker) target;
        timePicker.requestFocus();
        boolean isAm = timePicker.isAm;
        int hourOfDay1;
        if (isAm) {
            hourOfDay1 = timePicker.currentHour;
            if (hourOfDay1 < 12) {
                timePicker.currentHour = hourOfDay1 + 12;
            }
        } else {
            hourOfDay1 = timePicker.currentHour;
            if (hourOfDay1 >= 12) {
                timePicker.currentHour = hourOfDay1 - 12;
            }
        }
        // The flag flips only after the hour is adjusted. The button then shows amText when the
        // new state is AM, which is when the old isAm was false.
        timePicker.isAm = !isAm;
        timePicker.amPmButton.setText(!isAm ? timePicker.amText : timePicker.pmText);
        // Called last, so it runs with both the new hour and the new flag already in place.
        timePicker.onTimeChanged();
    }

    private final void collapseToolbarAction(View view) {
        Toolbar mToolbar = (Toolbar) target;
        // A toolbar with no expanded item leaves nothing to collapse.
        mToolbar.collapseActionView();
    }

    /**
     * Cases 20 and 22 to 26 forward to the helper methods above, and all other kinds are handled
     * inline. Every branch casts target first, so the same clicked view v is interpreted
     * differently for each kind.
     */
    @Override
    public final void onClick(View v) {
        switch (kind) {
            // Kind 0 finishes the action mode held in target, whatever view was clicked.
            case 0:
                ((ActionModeBase) target).finish();
                break;
            // Kind 1 matches the clicked view to one of three dialog buttons and sends a copy of
            // that button's stored Message. Message.obtain copies the template, so the stored
            // message stays intact and can be sent again on a later click.
            case 1:
                AlertDialogController alertDialogController = (AlertDialogController) target;
                Message m = null;
                if ((v == alertDialogController.positiveButton) && (alertDialogController.positiveButtonMessage != null)) {
                    m = Message.obtain(alertDialogController.positiveButtonMessage);
                } else if ((v == alertDialogController.negativeButton) && (alertDialogController.negativeButtonMessage != null)) {
                    m = Message.obtain(alertDialogController.negativeButtonMessage);
                } else if ((v == alertDialogController.neutralButton) && (alertDialogController.neutralButtonMessage != null)) {
                    m = Message.obtain(alertDialogController.neutralButtonMessage);
                }
                // When the view matches no button, or that button has no message, nothing is sent
                // here. The dismiss message below is still posted.
                if (m != null) {
                    m.sendToTarget();
                }

                // Post a message so we dismiss after the above handlers are executed
                alertDialogController.buttonHandler.obtainMessage(1, alertDialogController.dialogInterface)
                        .sendToTarget();
                break;
            // Kind 2 cancels a dialog on an outside tap, but only while it is cancelable and
            // showing. The windowCloseOnTouchOutside theme attribute is read once, defaulting to
            // true, then cached behind the resolved flag so later taps skip the lookup.
            case 2:
                TouchOutsideDialog outsideDialog = (TouchOutsideDialog) target;
                if (outsideDialog.cancelable && outsideDialog.isShowing()) {
                    if (!outsideDialog.closeOnTouchOutsideResolved) {
                        TypedArray a = outsideDialog.getContext()
                                .obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        outsideDialog.closeOnTouchOutside = a.getBoolean(0, true);
                        // A TypedArray must be recycled once its value has been read.
                        a.recycle();
                        outsideDialog.closeOnTouchOutsideResolved = true;
                    }
                    if (outsideDialog.closeOnTouchOutside) {
                        outsideDialog.cancel();
                    }
                }
                break;
            // Kind 3, for GroupWatchAdapter2 rows. It uses the same lock rule and the same member,
            // detail, task, focus, end-task order as kind 15 and the default branch.
            case 3:
                CheckInViewHolder viewHolder = (CheckInViewHolder) target;
                GroupWatchAdapter2 adapter = viewHolder.adapter;
                UnitInfo item = viewHolder.group;
                boolean disableMenu = (item.lockFlag == 1 && adapter.role != 2) || adapter.restriction != 0;
                View that = viewHolder.memberButton;
                View it = v;
                if (it == that) {
                    // SplitCallback code 3 identifies this adapter's member dialog.
                    Dialog selectDialog = new SelectMemberGroupDialog(
                            adapter.context, viewHolder.group, adapter.sessionData,
                            adapter.caseNo, adapter.stationId, disableMenu,
                            new SplitCallback(this,
                                    disableMenu,
                                    3), adapter.commonModule);
                    selectDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    if (!disableMenu)
                        selectDialog.show();
                    else
                        Toast.makeText(adapter.context, "權限已鎖定", Toast.LENGTH_SHORT).show();
                    // return leaves onClick entirely, so the break at the end of this case is
                    // skipped.
                    return;
                }
                that = viewHolder.detailButton;
                it = v;
                if (it == that) {
                    Dialog disbandDialog2 = new PopupDialog(adapter.context, viewHolder.group, 2);
                    disbandDialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    disbandDialog2.show();

                    return;
                }
                that = viewHolder.taskButton;
                it = v;
                // Task chooser with DialogClickListener3 indices 0 and 1 for the two choices and
                // cancel code 2. It is gated by the same lock as the member dialog.
                if (it == that) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context)
                            .setTitle("任務")
                            .setMessage("請選擇進行的任務")
                            .setPositiveButton("編組入管制區", new DialogClickListener3(this, 0))
                            .setNegativeButton("新增管制點", new DialogClickListener3(this, 1))
                            .setNeutralButton("取消", new DialogClickAction(2));
                    Dialog d = builder.create();
                    if (!disableMenu) {
                        d.show();
                    } else {
                        Toast.makeText(adapter.context, "權限已鎖定", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    that = viewHolder.focusButton;
                    it = v;

                    // Focus reports the group id without checking the lock.
                    if (it == that) {
                        adapter.groupListener.notifyStatus(item.id);
                    } else {
                        that = viewHolder.endTaskButton;
                        it = v;
                        if (it == that) {
                            // End task requires the lock check and uses DialogClickListener3 index
                            // 2. Cancel code 7 is shared by every end-task dialog in this class.
                            AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context)
                                    .setTitle("結束任務")
                                    .setMessage("請問是否將[" + viewHolder.group.name + "]團體結束任務\n結束後將從指揮站隱藏")
                                    .setPositiveButton("確定", new DialogClickListener3(this, 2))
                                    .setNeutralButton("取消", new DialogClickAction(7))
                                    .setCancelable(false);
                            if (!disableMenu) {
                                builder.show();
                            } else {
                                Toast.makeText(adapter.context, "權限已鎖定", Toast.LENGTH_SHORT).show();
                            }

                        }
                    }
                }
                break;
            // Kind 4 opens GroupWatchActivity for the control point whose list position is stored
            // as the clicked view's tag. The tag must be an Integer, or the unboxing cast throws.
            // The item at that position must be a ControlPoint.
            case 4:
                int position1 = (int) v.getTag();
                MultiTypeAdapter2 typeAdapter2 = (MultiTypeAdapter2) target;
                Context context = typeAdapter2.context;
                Intent intent = new Intent(context, GroupWatchActivity.class);
                intent.putExtra("cp_name", ((ControlPoint) typeAdapter2.items.get(position1)).name);
                intent.putExtra("cp_id", ((ControlPoint) typeAdapter2.items.get(position1)).id);
                // The remaining extras copy adapter state unchanged, so the new screen gets the
                // same case code, leader object and membership flag.
                intent.putExtra("CsNo", (String) typeAdapter2.filterName);
                intent.putExtra("iCsObj", typeAdapter2.leaderInfo);
                intent.putExtra("joinCase", typeAdapter2.isMember);
                context.startActivity(intent);
                break;
            // Kind 5 works like kind 4 but finishes the current host first. Pressing another
            // station therefore replaces the open GroupWatchActivity instead of stacking a new one
            // on top. host must be that activity class or null.
            case 5:
                // handle "go to pressed station"
                int position = (int) v.getTag();
                GroupWatchAdapter3 adapter3 = (GroupWatchAdapter3) target;
                ArrayList<ControlPoint> controlPneiList = adapter3.items;
                Context context2 = adapter3.context;
                GroupWatchActivity groupWatchActivity = (GroupWatchActivity) adapter3.host;
                if (groupWatchActivity != null) groupWatchActivity.finish();

                intent = new Intent(context2, GroupWatchActivity.class);
                intent.putExtra("cp_name", ((ControlPoint) controlPneiList.get(position)).name);
                intent.putExtra("cp_id", ((ControlPoint) controlPneiList.get(position)).id);
                intent.putExtra("CsNo", adapter3.groupCode);
                intent.putExtra("iCsObj", adapter3.leaderInfo);
                intent.putExtra("joinCase", adapter3.isMember);
                context2.startActivity(intent);
                break;
            // Kind 6 saves a PNG of the capture layout. Enabling the drawing cache makes
            // getDrawingCache return a bitmap of the view as currently drawn. That bitmap is
            // written to the file path of the URI from createImageUri. A media-scanner broadcast
            // then asks the system to index the new file.
            case 6:
                TeamDialog teamDialog = (TeamDialog) target;
                Context mContext = teamDialog.context;
                Toast.makeText(mContext, "截圖成功", Toast.LENGTH_SHORT).show();
                View constraintLayout = (ConstraintLayout) teamDialog.captureLayout;
                constraintLayout.setDrawingCacheEnabled(true);
                Bitmap bitmap = constraintLayout.getDrawingCache();
                try {
                    Uri contentUri = teamDialog.createImageUri();
                    // try-with-resources closes the stream even if compress throws. PNG is
                    // lossless, so the quality value 100 has no effect.
                    try (FileOutputStream out = new FileOutputStream(contentUri.getPath())) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    }
                    Intent scannerIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    scannerIntent.setData(contentUri);
                    mContext.sendBroadcast(scannerIntent);
                } catch (Exception e) {
                }
                break;
            // Kind 7 lets the user jump to a page of the case info dialog. With exactly one page
            // nothing happens. Otherwise a NumberPicker spans 1 to pageCount starting at
            // currentPage: 5 pages opened on page 3 give a picker from 1 to 5 showing 3.
            case 7:
                CaseInfoDialog caseInfoDialog = (CaseInfoDialog) target;
                Context context5 = caseInfoDialog.context;
                if (caseInfoDialog.pageCount != 1) {
                    NumberPicker np = new NumberPicker(context5);
                    np.setMaxValue(caseInfoDialog.pageCount);
                    np.setValue(caseInfoDialog.currentPage);
                    np.setMinValue(1);
                    AlertDialog.Builder m_Dialog = new AlertDialog.Builder(context5);
                    m_Dialog.setTitle("請選擇頁數");
                    m_Dialog.setView(np);
                    // The confirm listener receives the picker itself along with code 3. Cancel
                    // uses DialogClickAction 4.
                    DialogClickListener dialogClickListener = new DialogClickListener(this, np, 3);
                    m_Dialog.setPositiveButton("確認", dialogClickListener);
                    DialogClickAction cancelListener = new DialogClickAction(4);
                    m_Dialog.setNegativeButton("取消", cancelListener);
                    m_Dialog.show();
                }
                break;
            // Kind 8 greys out and disables statusText before checking anything, so a repeat tap
            // on it cannot start the work twice. Outside edit mode it processes items from index
            // 0. In edit mode it shows a long toast instead.
            case 8:
                ActionDialog actionDialog = (ActionDialog) target;
                actionDialog.statusText.setEnabled(false);
                actionDialog.statusText.setAlpha((float) 0.5);
                if (!actionDialog.editMode) {
                    actionDialog.processFrom(0, (List) actionDialog.items);
                } else {
                    Toast.makeText(actionDialog.context, "其他組別尚在報到中，請稍後再試", Toast.LENGTH_LONG).show();
                }
                break;
            // Kind 9 converts the two coordinate fields of the stored LatLng to strings and passes
            // them to AppUtils.openNavigation, in this order.
            case 9:
                MapViewHolder mapViewHolder = (MapViewHolder) target;
                Context context6 = mapViewHolder.context;
                LatLng latLng = (LatLng) mapViewHolder.location;
                AppUtils.openNavigation(context6, String.valueOf(latLng.b), String.valueOf(latLng.n));
                break;
            // Kind 10 repeats kind 7 for the history dialog, with confirm code 6 and cancel code
            // 9.
            case 10:
                LsHistoryDialog lsHistoryDialog = (LsHistoryDialog) target;
                Context context7 = lsHistoryDialog.context;
                if (lsHistoryDialog.pageCount != 1) {
                    NumberPicker np = new NumberPicker(context7);
                    np.setMaxValue(lsHistoryDialog.pageCount);
                    np.setValue(lsHistoryDialog.currentPage);
                    np.setMinValue(1);
                    AlertDialog.Builder m_Dialog2 = new AlertDialog.Builder(context7);
                    m_Dialog2.setTitle("請選擇頁數");
                    m_Dialog2.setView(np);
                    DialogClickListener dialogClickListener = new DialogClickListener(this, np, 6);
                    m_Dialog2.setPositiveButton("確認", dialogClickListener);
                    DialogClickAction cancelListener = new DialogClickAction(9);
                    m_Dialog2.setNegativeButton("取消", cancelListener);
                    m_Dialog2.show();
                }
                break;
            // Kind 11 asks for a plate number in a single-line field whose keyboard offers a Done
            // action. The EditText itself goes to DialogClickListener with code 7, and cancel uses
            // code 10.
            case 11:
                PopupDialog6 dialog6 = (PopupDialog6) target;

                Context mContext11 = dialog6.context;
                AlertDialog.Builder alert = new AlertDialog.Builder(mContext11);
                final EditText mEditText = new EditText(mContext11);
                alert.setTitle("調整檢視的車輛訊息(車牌號碼)");
                alert.setView(mEditText);
                mEditText.setSingleLine(); // 只能一行
                mEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
                DialogClickListener dialogClickListener9 = new DialogClickListener(this, mEditText, 7);
                alert.setPositiveButton("確定", dialogClickListener9);
                DialogClickAction cancelListener9 = new DialogClickAction(10);
                alert.setNegativeButton("取消", cancelListener9);
                alert.show();
                break;
            // Kind 12 takes its context from the clicked view, because target here is the car list
            // itself. carList ends up referring to that same list object, not a copy.
            case 12:
                context = v.getContext();
                ArrayList arrayList = (ArrayList) target;
                CarInfoDialog carInfoDialog = new CarInfoDialog(context);
                carInfoDialog.carList = new ArrayList();
                carInfoDialog.context = context;
                carInfoDialog.carList = arrayList;
                carInfoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                carInfoDialog.show();
                break;
            // Kind 13 edits one of seven counters in the form entry at index 5. All seven counts
            // are read first as strings. The branch for the clicked counter (its edit icon, text
            // or delete icon) then passes the other six to a submitter. A missing key or a
            // non-integer count throws JSONException, which is logged and ends the case.
            case 13:
                String resFire0 = null, resFire1 = null, resFire2 = null, resFire3 = null, resFire4 = null, resFire5 = null, resFire6 = null;
                FireReportActivity fireReportActivity = (FireReportActivity) target;

                // formObjects needs at least six entries. A shorter list throws
                // IndexOutOfBoundsException, which the JSONException handler below does not catch.
                ArrayList<JSONObject> FireReportJsonList = fireReportActivity.formObjects;
                try {
                    resFire0 = String.valueOf(FireReportJsonList.get(5).getInt("count0"));//救出人數
                    resFire1 = String.valueOf(FireReportJsonList.get(5).getInt("count1"));//失蹤人數
                    resFire2 = String.valueOf(FireReportJsonList.get(5).getInt("count2"));//受困人數
                    resFire3 = String.valueOf(FireReportJsonList.get(5).getInt("count3"));//疏散人數
                    resFire4 = String.valueOf(FireReportJsonList.get(5).getInt("count4"));//受傷人數
                    resFire5 = String.valueOf(FireReportJsonList.get(5).getInt("count5"));//送醫人數
                    resFire6 = String.valueOf(FireReportJsonList.get(5).getInt("count6"));//現場死亡人數

                    ArrayList<JSONObject> FireReportJsonList2 = fireReportActivity.formObjects;

                    // The original count is read as a string for the edit dialog. luser and ldate
                    // from the same entry are passed to confirmTakeover together with the prepared
                    // ChildMap.
                    if ((v == fireReportActivity.count0EditImage) || (v == fireReportActivity.count0Text) || (v == fireReportActivity.count0DeleteImage)) {
                        //救出人數
                        String statusCount = FireReportJsonList2.get(5).getString("count0");//原始救出人數
                        String FireReportLuser = FireReportJsonList.get(5).getString("luser");//使用者
                        String FireReportLdate = FireReportJsonList.get(5).getString("ldate");

                        // The submitter class and its last argument depend on the counter.
                        // ReportSubmitterA takes 0, 1 and 2 for counters 0, 3 and 6.
                        // ReportEditSubmitter takes 0 and 1 for counters 1 and 4. ReportSubmitterB
                        // takes 0 and 1 for counters 2 and 5. Each receives the six other counts
                        // in counter order.
                        ReportSubmitterA reportSubmitter = new ReportSubmitterA(this, resFire1, resFire2, resFire3, resFire4, resFire5, resFire6, 0);
                        // ChildMap code 13 is the same in all seven branches. Only the title, the
                        // original value and the submitter change.
                        ChildMap childMap = new ChildMap(fireReportActivity, "編輯救出人數", statusCount, reportSubmitter, 13);

                        fireReportActivity.confirmTakeover(FireReportLuser, FireReportLdate, childMap);
                    } else if ((v == fireReportActivity.count1EditImage) || (v == fireReportActivity.count1Text) || (v == fireReportActivity.count1DeleteImage)) {
                        //失蹤人數
                        String statusCount = FireReportJsonList2.get(5).getString("count1");//原始失蹤人數
                        String FireReportLuser = FireReportJsonList.get(5).getString("luser");//使用者
                        String FireReportLdate = FireReportJsonList.get(5).getString("ldate");

                        ReportEditSubmitter reportEditSubmitter = new ReportEditSubmitter(this, resFire0, resFire2, resFire3, resFire4, resFire5, resFire6, 0);
                        ChildMap childMap = new ChildMap(fireReportActivity, "編輯失蹤人數", statusCount, reportEditSubmitter, 13);

                        fireReportActivity.confirmTakeover(FireReportLuser, FireReportLdate, childMap);
                    } else if ((v == fireReportActivity.count2EditImage) || (v == fireReportActivity.count2Text) || (v == fireReportActivity.count2DeleteImage)) {
                        //受困人數
                        String statusCount = FireReportJsonList2.get(5).getString("count2");//原始受困人數
                        String FireReportLuser = FireReportJsonList.get(5).getString("luser");//使用者
                        String FireReportLdate = FireReportJsonList.get(5).getString("ldate");

                        ReportSubmitterB ReportSubmitterB = new ReportSubmitterB(this, resFire0, resFire1, resFire3, resFire4, resFire5, resFire6, 0);
                        ChildMap childMap = new ChildMap(fireReportActivity, "編輯受困人數", statusCount, ReportSubmitterB, 13);

                        fireReportActivity.confirmTakeover(FireReportLuser, FireReportLdate, childMap);
                    } else if ((v == fireReportActivity.count3EditImage) || (v == fireReportActivity.count3Text) || (v == fireReportActivity.count3DeleteImage)) {
                        //疏散人數
                        String statusCount = FireReportJsonList2.get(5).getString("count3");//原始疏散人數
                        String FireReportLuser = FireReportJsonList.get(5).getString("luser");//使用者
                        String FireReportLdate = FireReportJsonList.get(5).getString("ldate");

                        ReportSubmitterA ReportSubmitterA = new ReportSubmitterA(this, resFire0, resFire1, resFire2, resFire4, resFire5, resFire6, 1);
                        ChildMap childMap = new ChildMap(fireReportActivity, "編輯疏散人數", statusCount, ReportSubmitterA, 13);

                        fireReportActivity.confirmTakeover(FireReportLuser, FireReportLdate, childMap);
                    } else if ((v == fireReportActivity.count4EditImage) || (v == fireReportActivity.count4Text) || (v == fireReportActivity.count4DeleteImage)) {
                        //受傷人數
                        String statusCount = FireReportJsonList2.get(5).getString("count4");//原始受傷人數
                        String FireReportLuser = FireReportJsonList.get(5).getString("luser");//使用者
                        String FireReportLdate = FireReportJsonList.get(5).getString("ldate");

                        ReportEditSubmitter ReportEditSubmitter = new ReportEditSubmitter(this, resFire0, resFire1, resFire2, resFire3, resFire5, resFire6, 1);
                        ChildMap childMap = new ChildMap(fireReportActivity, "編輯受傷人數", statusCount, ReportEditSubmitter, 13);

                        fireReportActivity.confirmTakeover(FireReportLuser, FireReportLdate, childMap);
                    } else if ((v == fireReportActivity.count5EditImage) || (v == fireReportActivity.count5Text) || (v == fireReportActivity.count5DeleteImage)) {
                        //送醫人數
                        String statusCount = FireReportJsonList2.get(5).getString("count5");//原始送醫人數
                        String FireReportLuser = FireReportJsonList.get(5).getString("luser");//使用者
                        String FireReportLdate = FireReportJsonList.get(5).getString("ldate");

                        ReportSubmitterB ReportSubmitterB = new ReportSubmitterB(this, resFire0, resFire1, resFire2, resFire3, resFire4, resFire6, 1);
                        ChildMap childMap = new ChildMap(fireReportActivity, "編輯送醫人數", statusCount, ReportSubmitterB, 13);
                        fireReportActivity.confirmTakeover(FireReportLuser, FireReportLdate, childMap);
                    } else if ((v == fireReportActivity.count6EditImage) || (v == fireReportActivity.count6Text) || (v == fireReportActivity.count6DeleteImage)) {
                        //現場死亡人數
                        String statusCount = FireReportJsonList2.get(5).getString("count6");//原始現場死亡人數
                        String FireReportLuser = FireReportJsonList.get(5).getString("luser");//使用者
                        String FireReportLdate = FireReportJsonList.get(5).getString("ldate");

                        ReportSubmitterA ReportSubmitterA = new ReportSubmitterA(this, resFire0, resFire1, resFire2, resFire3, resFire4, resFire5, 2);
                        ChildMap childMap = new ChildMap(fireReportActivity, "編輯現場死亡人數", statusCount, ReportSubmitterA, 13);
                        fireReportActivity.confirmTakeover(FireReportLuser, FireReportLdate, childMap);
                    }
                } catch (JSONException je) {
                    Log2.logException(je);
                }
                break;
            // Kind 14 reads the holder's mode and country flags at click time. When mode is true
            // it passes country to onSelect, otherwise to onDeselect.
            case 14:
                GroupChild4ViewHolder abstractGroup4ViewHolder = (GroupChild4ViewHolder) target;
                boolean country = abstractGroup4ViewHolder.country;
                boolean mode = abstractGroup4ViewHolder.mode;

                if (mode) {
                    abstractGroup4ViewHolder.onSelect(country);
                } else {
                    abstractGroup4ViewHolder.onDeselect(country);
                }
                break;
            // Kind 15, for GatherAdapter rows, follows kind 3 but uses nested else branches
            // instead of early returns. Its listeners are SplitCallback code 6 and
            // GroupClickListener2 with cancel code 16.
            case 15:
                TouchItemHolder holder = (TouchItemHolder) target;
                GatherAdapter adapter4 = holder.adapter;
                UnitInfo item4 = holder.group;
                boolean disableMenu4 = (item4.lockFlag == 1 && adapter4.role != 2) || adapter4.restriction != 0;
                View that4 = holder.memberButton;
                View it4 = v;
                if (it4 == that4) {
                    Dialog checkInDialog = new SelectMemberGroupDialog(adapter4.context, holder.group, adapter4.sessionData, adapter4.caseNo, adapter4.stationId, disableMenu4, new SplitCallback(this, disableMenu4, 6), adapter4.commonModule);
                    checkInDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    if (!disableMenu4) {
                        checkInDialog.show();
                    } else {
                        Toast.makeText(adapter4.context, "權限已鎖定", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    that4 = holder.detailButton;
                    it4 = v;
                    if (it4 == that4) {
                        Dialog disbandDialog2 = new PopupDialog(adapter4.context, holder.group, 2);
                        disbandDialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        disbandDialog2.show();
                    } else {
                        that4 = holder.taskButton;
                        it4 = v;
                        AlertDialog.Builder builder;
                        if (it4 == that4) {
                            builder = new AlertDialog.Builder(adapter4.context)
                                    .setTitle("任務")
                                    .setMessage("請選擇進行的任務")
                                    .setPositiveButton("編組入管制區", new GroupClickListener2(this, 0))
                                    .setNegativeButton("新增管制點", new GroupClickListener2(this, 1))
                                    .setNeutralButton("取消", new DialogClickAction(16));
                            Dialog d = builder.create();
                            // As in the other kinds, the dialog is created regardless and only
                            // showing it is gated by the lock.
                            if (!disableMenu4) {
                                d.show();
                            } else {
                                Toast.makeText(adapter4.context, "權限已鎖定", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            that4 = holder.focusButton;
                            it4 = v;
                            if (it4 == that4) {
                                adapter4.groupListener.notifyStatus(item4.id);
                            } else {
                                that4 = holder.endTaskButton;
                                it4 = v;
                                if (it4 == that4) {
                                    builder = new AlertDialog.Builder(adapter4.context)
                                            .setTitle("結束任務")
                                            .setMessage("請問是否將[" + holder.group.name + "]團體結束任務\n結束後將從指揮站隱藏")
                                            .setPositiveButton("確定", new GroupClickListener2(this, 2))
                                            .setNeutralButton("取消", new DialogClickAction(7))
                                            .setCancelable(false);
                                    if (!disableMenu4) {
                                        builder.show();
                                    } else {
                                        Toast.makeText(adapter4.context, "權限已鎖定", Toast.LENGTH_SHORT).show();
                                    }

                                }
                            }
                        }
                    }

                }
                break;
            // Kind 16, for GroupWatchAdapter rows, uses its own gate in this order. visible false
            // gives the no-case toast. lockFlag 1 without startSeconds 2 gives the locked toast. A
            // nonzero endSeconds gives the no-permission toast. The dialog shows only when all
            // three pass.
            case 16:
                GroupWatchHolder holder1 = (GroupWatchHolder) target;
                GroupWatchAdapter adapter5 = holder1.adapter;
                UnitInfo item5 = holder1.item;
                View that31 = v;
                if (that31 == holder1.cancelView) {
                    // Builds the ungroup dialog before the gate is checked, using
                    // ConfirmEditListener indices 0 for No and 1 for Yes.
                    AlertDialog.Builder builder = new AlertDialog.Builder(adapter5.activity)
                            .setTitle("是否取消編組")
                            .setMessage("取消編組將回歸為未編組狀態並進入休息")
                            .setNegativeButton("否", new ConfirmEditListener(this, 0))
                            .setPositiveButton("是", new ConfirmEditListener(this, 1));
                    if (!adapter5.visible) {
                        Toast.makeText(adapter5.context, "無參與案件", Toast.LENGTH_SHORT).show();
                    } else {
                        if (item5.lockFlag == 1 && adapter5.startSeconds != 2) {
                            Toast.makeText(adapter5.context, "權限已鎖定", Toast.LENGTH_SHORT).show();
                        } else if (adapter5.endSeconds != 0) {
                            Toast.makeText(adapter5.context, "無權限", Toast.LENGTH_SHORT).show();
                        } else {
                            builder.show();
                        }

                    }
                } else if (that31 == holder1.taskView) {
                    i91 sessionData = GroupWatchActivity.appSession;
                    // The edit popup's GroupEditCallback uses code 20 and receives this instance.
                    PopupDialog4 p4 = new PopupDialog4(adapter5.context, item5.name, item5.extraInfo, item5.remark, new GroupEditCallback(20, this));
                    p4.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    if (!adapter5.visible) {
                        Toast.makeText(adapter5.context, "無參與案件", Toast.LENGTH_SHORT).show();
                    } else {
                        if (item5.lockFlag == 1 && adapter5.startSeconds != 2) {
                            Toast.makeText(adapter5.context, "權限已鎖定", Toast.LENGTH_SHORT).show();
                        } else if (adapter5.endSeconds != 0) {
                            Toast.makeText(adapter5.context, "無權限", Toast.LENGTH_SHORT).show();
                        } else {
                            p4.show();
                        }
                    }
                } else if (that31 == holder1.memberView) {
                    // This flag holds only the lockFlag test and never triggers the locked toast.
                    // A locked item therefore still opens the member dialog, in its disabled
                    // state, as long as visible is true and endSeconds is 0.
                    boolean disableMenu5 = (item5.lockFlag == 1 && adapter5.startSeconds != 2);
                    Dialog selectDialog5 = new SelectMemberGroupDialog(adapter5.context, holder1.item, GroupWatchActivity.appSession, adapter5.key, adapter5.name, disableMenu5, new SplitCallback(this, disableMenu5, 7), adapter5.communicator);
                    selectDialog5.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    if (!adapter5.visible) {
                        Toast.makeText(adapter5.context, "無參與案件", Toast.LENGTH_SHORT).show();
                    } else {
                        if (adapter5.endSeconds != 0) {
                            Toast.makeText(adapter5.context, "無權限", Toast.LENGTH_SHORT).show();
                        } else {
                            selectDialog5.show();
                        }
                    }
                } else if (v == holder1.groupDataView) {
                    Dialog disbandDialog2 = new PopupDialog(adapter5.context, holder1.item, 2);
                    disbandDialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    disbandDialog2.show();
                } else if (v == holder1.statusView) {
                    adapter5.groupListener.notifyStatus(holder1.item.id);
                }
                break;
            // Kind 17 closes the activity with RESULT_OK and no result intent.
            case 17:
                IFO02020102 activity = (IFO02020102) target;
                try {
                    activity.setResult(Activity.RESULT_OK, null);
                    activity.finish();
                } catch (Exception e) {
                }
                break;
            // Kind 18 hides the keyboard, then reads the mode spinner. Positions 0 and 1 post
            // DelayedLoginTask with that index after 600 ms. Position 2 starts authentication with
            // the activity's stored request. Any other position does nothing.
            case 18:
                LGI02010101 loginActivity = (LGI02010101) target;
                try {
                    ViewUtils.hideKeyboard(v);
                    int position2 = loginActivity.modeSpinner.getSelectedItemPosition();
                    if (position2 == 0) {
                        // new Handler() binds to the looper of the thread handling the click, so
                        // the delayed task runs back on that thread.
                        final Handler handler = new Handler();
                        handler.postDelayed(new DelayedLoginTask(this, 0), 600);
                    } else if (position2 == 1) {
                        final Handler handler = new Handler();
                        handler.postDelayed(new DelayedLoginTask(this, 1), 600);
                    } else if (position2 == 2) {
                        loginActivity.authManager.authenticate(loginActivity.authRequest, new ActionDispatcher2(6, loginActivity));
                    }

                } catch (Exception e) {
                }
                break;
            // Kind 19 opens the detail popup for the detail button. For the focus button it casts
            // the adapter's infoHandler to MapInfoHandler and asks it to show its dialog for the
            // group id.
            case 19:
                ServiceHolder viewHolder2 = (ServiceHolder) target;
                ServiceRef viewHolder3 = viewHolder2.adapter;
                View it42 = v;
                if (it42 == viewHolder2.detailButton) {
                    Dialog disbandDialog20 = new PopupDialog(viewHolder3.context, viewHolder2.group, 2);
                    disbandDialog20.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    disbandDialog20.show();
                } else if (it42 == viewHolder2.focusButton) {
                    ((MapInfoHandler) viewHolder3.infoHandler).showDialog(viewHolder2.group.id);
                }
                break;
            case 20:
                handleGroupEditClick(v);
                break;
            case 21:
                // Kind 21 toggles the fragment between the values 2 and 1 held in q0. It passes
                // the other value to W and announces the matching day- or year-selection text for
                // accessibility. Any other q0 value is ignored.
                com.google.android.material.datepicker.l calendarFragment = (com.google.android.material.datepicker.l) target;
                int i = calendarFragment.q0;
                if (i == 2) {
                    calendarFragment.W(1);
                    calendarFragment.t0.announceForAccessibility(calendarFragment.O().getResources().getString(R.string.mtrl_picker_toggled_to_day_selection));
                } else if (i == 1) {
                    calendarFragment.W(2);
                    calendarFragment.s0.announceForAccessibility(calendarFragment.O().getResources().getString(R.string.mtrl_picker_toggled_to_year_selection));
                }
                break;
            case 22:
                clearSearchText(v);
                break;
            case 23:
                handleTaskMenuClick(v);
                break;
            case 24:
                handleEndTaskClick(v);
                break;
            case 25:
                toggleAmPm(v);
                break;
            case 26:
                collapseToolbarAction(v);
                break;
            default:
                // Any kind not matched above, including negative values, treats target as a
                // GestureRowHolder. A wrong kind therefore fails here with ClassCastException.
                GestureRowHolder holder2 = (GestureRowHolder) target;
                // The default branch handles WithdrawAdapter rows with the same flow as kinds 3
                // and 15. It uses SplitCallback code 13 and CheckInGroupClickListener, with cancel
                // code 25.
                WithdrawAdapter adapter10 = holder2.adapter;
                UnitInfo item10 = holder2.group;
                View that10 = v;
                // The lock is computed once before any matching, so every button in this row sees
                // the same value.
                boolean disableMenu10 = (item10.lockFlag == 1 && adapter10.role != 2) || adapter10.restriction != 0;
                View it10 = holder2.memberButton;
                if (it10 == that10) {
                    Dialog checkInDialog = new SelectMemberGroupDialog(adapter10.context, holder2.group, adapter10.sessionData, adapter10.caseNo, adapter10.stationId, disableMenu10, new SplitCallback(this, disableMenu10, 13), adapter10.commonModule);
                    checkInDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    if (!disableMenu10) {
                        checkInDialog.show();
                    } else {
                        Toast.makeText(adapter10.context, "權限已鎖定", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    it10 = holder2.detailButton;
                    that10 = v;
                    if (that10 == it10) {
                        Dialog disbandDialog20 = new PopupDialog(adapter10.context, holder2.group, 2);
                        disbandDialog20.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        disbandDialog20.show();
                    } else {
                        it10 = holder2.taskButton;
                        that10 = v;
                        AlertDialog.Builder builder;
                        if (that10 == it10) {
                            // Task chooser with CheckInGroupClickListener indices 0 and 1. The
                            // index continues at 2 for the end-task confirm below.
                            builder = new AlertDialog.Builder(adapter10.context)
                                    .setTitle("任務")
                                    .setMessage("請選擇進行的任務")
                                    .setPositiveButton("編組入管制區", new CheckInGroupClickListener(this, 0))
                                    .setNegativeButton("新增管制點", new CheckInGroupClickListener(this, 1))
                                    .setNeutralButton("取消", new DialogClickAction(25));
                            Dialog d = builder.create();
                            if (!disableMenu10) {
                                d.show();
                            } else {
                                Toast.makeText(adapter10.context, "權限已鎖定", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            it10 = holder2.focusButton;
                            that10 = v;
                            if (that10 == it10) {
                                adapter10.groupListener.notifyStatus(item10.id);
                            } else {
                                it10 = holder2.endTaskButton;
                                that10 = v;
                                // End task again requires the lock and uses the shared cancel code
                                // 7 with a non-cancelable dialog.
                                if (that10 == it10) {
                                    builder = new AlertDialog.Builder(adapter10.context)
                                            .setTitle("結束任務")
                                            .setMessage("請問是否將[" + holder2.group.name + "]團體結束任務\n結束後將從指揮站隱藏")
                                            .setPositiveButton("確定", new CheckInGroupClickListener(this, 2))
                                            .setNeutralButton("取消", new DialogClickAction(7))
                                            .setCancelable(false);
                                    if (!disableMenu10) {
                                        builder.show();
                                    } else {
                                        Toast.makeText(adapter10.context, "權限已鎖定", Toast.LENGTH_SHORT).show();
                                    }

                                }
                            }
                        }
                    }

                }
                break;
        }
    }
}
