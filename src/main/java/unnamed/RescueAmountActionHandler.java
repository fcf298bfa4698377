/*
 * Handles actions of the rescue amount dialog, with kind choosing between two roles. As a click
 * handler it opens date-time pickers for the fire control and suppression times, opens the
 * handle-report dialog, or sends changes. An amended record is saved through a SaveRequest only if
 * something changed; otherwise the pending count changes are summed into a confirmation message.
 * As a result handler it reloads the amounts on a success reply, shows a toast on failure, and
 * clears the pending operations in both cases. Both roles return UnitResult.INSTANCE.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.zallalio.fire.dept.rescue_amount.RescueAmount;
import com.zallalio.fire.dept.rescue_amount.RescueAmountModel;
import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.COM02010101;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

// kind 0 handles clicks in the rescue amount dialog; any other kind handles the update result.
public final class RescueAmountActionHandler implements ValueHandler {
    public final int kind;
    public final RescueAmountDialog rescueDialog;
    public final Context context;

    public RescueAmountActionHandler(RescueAmountDialog rescueDialog, Context context, int kind) {
        super();
        this.kind = kind;
        this.rescueDialog = rescueDialog;
        this.context = context;
    }

    @Override
    public final Object handle(Object data) {
        int k = this.kind;
        UnitResult kotlinUnit = UnitResult.INSTANCE;
        switch (k) {
            case 0: {
                RescueAmountDialog dlg = this.rescueDialog;
                COM02010101 app = dlg.dataSource;
                ((View) data).getClass();
                int id = ((View) data).getId();
                Context ctx = this.context;
                if (id == R.id.btnFireCtlTime) {
                    // TimeSelectListener kind 0 is used for the control-time picker and kind 1,
                    // below, for the suppression-time picker; each picker gets new Date() and a
                    // transparent window background before it is shown.
                    TimeSelectListener fireCtlTimeListener = new TimeSelectListener(dlg, 0);
                    Dialog timePicker = new DateTimePickerDialog(ctx, "設定火勢控制時間", "確定設定火勢控制時間？", new Date(), fireCtlTimeListener);
                    Window dlgWindow = timePicker.getWindow();
                    dlgWindow.getClass();
                    dlgWindow.setBackgroundDrawable(new ColorDrawable(0));
                    timePicker.show();
                } else if (id == R.id.btnFireFotTime) {
                    TimeSelectListener fireFotTimeListener = new TimeSelectListener(dlg, 1);
                    Dialog timePicker = new DateTimePickerDialog(ctx, "設定火勢撲滅時間", "確定設定火勢撲滅時間？", new Date(), fireFotTimeListener);
                    Window dlgWindow = timePicker.getWindow();
                    dlgWindow.getClass();
                    dlgWindow.setBackgroundDrawable(new ColorDrawable(0));
                    timePicker.show();
                } else if (id == R.id.btnHandleReport) {
                    // requireNonNull throws if getParam(3) gives null, and getClass() does the
                    // same for a null detail code; the new dialog is started and shown before this
                    // one is dismissed.
                    String permissionLevel = app.getParam(3);
                    String detailCode = dlg.caseInfo.detail.code;
                    detailCode.getClass();
                    CaseParams innerParams = new CaseParams(ctx, dlg.caseId, Objects.requireNonNull(permissionLevel), dlg.reportNo, detailCode, dlg.dataSource, dlg.resultHandler);
                    innerParams.start();
                    innerParams.show();
                    dlg.dismiss();
                } else if (id == R.id.btnSend) {
                    // In amended mode a send is needed when there are pending operations or when
                    // the new burn comment or situation description differs from the loaded value.
                    boolean hasChanges = false;
                    if (dlg.isAmended) {
                        LinkedList linkedList = dlg.pendingOperations;
                        if (linkedList.size() > 0) {
                            hasChanges = true;
                        }
                        RescueAmountModel rescueAmountModel = dlg.rescueAmountModel;
                        // Each read of an unset model calls Checks2.requireField with its name,
                        // and throw null ends the path with a NullPointerException if that call
                        // returns.
                        if (rescueAmountModel == null) {
                            Checks2.requireField("rescueAmountModel");
                            throw null;
                        }
                        String newCom = rescueAmountModel.getNewBurnComment();
                        RescueAmountModel model2 = dlg.rescueAmountModel;
                        if (model2 == null) {
                            Checks2.requireField("rescueAmountModel");
                            throw null;
                        }
                        boolean burnEq = Checks2.equalsValue(newCom, model2.getRescueAmountObjectVo().getBurnComment());
                        boolean burnChanged = !burnEq;
                        RescueAmountModel model3 = dlg.rescueAmountModel;
                        if (model3 == null) {
                            Checks2.requireField("rescueAmountModel");
                            throw null;
                        }
                        String newDesc = model3.getNewSituDesc();
                        RescueAmountModel model4 = dlg.rescueAmountModel;
                        if (model4 == null) {
                            Checks2.requireField("rescueAmountModel");
                            throw null;
                        }
                        boolean descEq = Checks2.equalsValue(newDesc, model4.getRescueAmountObjectVo().getSituDesc());
                        boolean descChanged = !descEq;
                        String controlTime = dlg.fireCtlTimeValue;
                        // logUserName rules: with no control time it is reportNo. With both times it
                        // is "fot(ctl)", so "B" and "A" give "B(A)". With only the control time it
                        // is that time. A null suppression time becomes "", and logUserName is left
                        // as it was.
                        if (controlTime == null || controlTime.length() <= 0) {
                            dlg.logUserName = dlg.reportNo;
                        } else {
                            String suppressionTime = dlg.fireFotTimeValue;
                            if (suppressionTime == null) {
                                dlg.fireFotTimeValue = "";
                            } else if (suppressionTime.length() > 0) {
                                dlg.logUserName = JsonTokens.concat4(dlg.fireFotTimeValue, "(", dlg.fireCtlTimeValue, ")");
                            } else {
                                String ctlTime = dlg.fireCtlTimeValue;
                                ctlTime.getClass();
                                dlg.logUserName = ctlTime;
                            }
                        }
                        // burnChanged and descChanged go into the SaveRequest, with
                        // RescueAmountTask kinds 4 and 5 as its callbacks, and it is handed to
                        // app.fetchLocation together with the dialog's request queue.
                        if (hasChanges || !burnEq || !descEq) {
                            RescueAmountTask requestCallback = new RescueAmountTask(dlg, 4);
                            RescueAmountTask errorCallback = new RescueAmountTask(dlg, 5);
                            app.fetchLocation(dlg.requestQueue, new SaveRequest(dlg, requestCallback, errorCallback, burnChanged, descChanged));
                        } else {
                            // The toast says nothing changed and no update is needed, and it uses
                            // the long duration.
                            Toast.makeText(dlg.getContext(), "無資料更改，送出不需要更新!!", 1).show();
                        }
                    } else {
                        LinkedList linkedList2 = dlg.pendingOperations;
                        // Outside amended mode nothing is saved here; the pending operations are
                        // reduced to a net count per list position and turned into a confirmation
                        // text.
                        Map changes = RescueAmountDialog.netCountsByPosition(linkedList2);
                        Set<Map.Entry> entries = (Set<Map.Entry>) changes.entrySet();
                        String changeLabels = "";
                        for (Map.Entry entry : entries) {
                            RescueAmountModel model = dlg.rescueAmountModel;
                            if (model == null) {
                                Checks2.requireField("rescueAmountModel");
                                throw null;
                            }
                            List amounts = model.getRescueAmountList();
                            Number idx = (Number) entry.getKey();
                            String itemName = ((RescueAmount) amounts.get(idx.intValue())).getItemName();
                            Number delta = (Number) entry.getValue();
                            // A positive net count picks the increase wording, zero the change
                            // wording and a negative count the decrease wording, always with the
                            // absolute value; a net -3 on an item gives its name, the decrease
                            // wording and 3.
                            String verb = delta.intValue() > 0 ? "本次增加" : (delta.intValue() >= 0 ? "本次變動" : "本次減少");
                            Number absDelta = Math.abs(((Number) entry.getValue()).intValue());
                            StringBuilder sb = new StringBuilder();
                            sb.append(changeLabels);
                            sb.append(itemName);
                            sb.append(" ");
                            sb.append(verb);
                            sb.append(" ");
                            // The builder starts with the text so far, and formatChange's result
                            // becomes the new text before the next entry.
                            String delta2 = JsonUtils.formatChange(absDelta.intValue(), " \n", sb);
                            changeLabels = delta2;
                        }
                        String confirmMessage = changeLabels.concat(" 確認無誤送出??");
                        AlertDialogInstance dialog = dlg.confirmDialog;
                        AlertDialogController controller = dialog.controller;
                        // The message is set on the controller and, if its message view already
                        // exists, on that view too, so the dialog shows the new text either way.
                        controller.message = confirmMessage;
                        TextView textView = controller.messageView;
                        if (textView != null) {
                            textView.setText(confirmMessage);
                        }
                        dialog.show();
                    }
                } else {
                    // Any other clicked view simply closes the dialog.
                    dlg.dismiss();
                }
                return kotlinUnit;
            }
            default: {
                RescueAmountDialog dlg = this.rescueDialog;
                Context ctx = this.context;
                String msg = (String) data;
                msg.getClass();
                // success is tested first, so a reply containing both words reloads the amounts
                // and shows no toast.
                boolean success = StringSplitter5.contains(msg, "success", false);
                if (success) {
                    dlg.fetchRescueAmounts();
                } else {
                    boolean fail = StringSplitter5.contains(msg, "fail", false);
                    if (fail) {
                        Toast.makeText(ctx, "資料更新失敗！", 1).show();
                    }
                }
                // Pending operations are cleared on every reply, including one that contains
                // neither word.
                dlg.pendingOperations.clear();
                return kotlinUnit;
            }
        }
    }
}
