/*
 * Handles taps on the brigade grouping screen. One listener type serves many buttons, and the
 * actionType fixed at construction picks a single branch of onClick. Each branch reads case
 * numbers, the case object, the static request queue and the app context from the
 * BrigadeGroupingActivity it was given. It then opens a dialog, starts another activity, toggles
 * the menu, shows a popup or finishes the screen. Most dialogs get a ColorDrawable of color 0, a
 * fully transparent window background, before show(). Cases 14 and 15 first check that the user
 * joined the case and has permission.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.MAP02010101New;
import com.meltedor.appofficer63.PLI02010101;
import com.meltedor.appofficer63.station.BrigadeGroupingActivity;

import java.util.ArrayList;

public final class ActionClickListener2 implements View.OnClickListener {

    /**
     * Values 0 to 16 have their own branch. Any other value falls to the default branch, which
     * opens CaseParams.
     */
    public final int actionType;
    /**
     * Source of all state read in onClick, and the host that dialogs, intents and toasts are
     * attached to.
     */
    public final BrigadeGroupingActivity activity;

    public ActionClickListener2(BrigadeGroupingActivity activity, int actionType) {
        super();
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int actionId;
        Dialog dialog;
        // Every branch ends in return, so exactly one action runs per tap.
        switch (this.actionType) {

            case 0:
                actionId = 0;

                // Builds the case information dialog from the tapped view's context and the
                // activity's default case number.
                dialog = new CaseInfoDialog(v.getContext(), BrigadeGroupingActivity.requestQueue, this.activity.defaultCsNo, this.activity.appContext);
                // actionId is 0 here, so the window background is fully transparent and only the
                // dialog's own layout is drawn.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(actionId));
                dialog.show();
                return;

            case 1:
                // Uses activity.activity as the context instead of the tapped view's context, and
                // passes both csNo and csObject.
                Dialog caseDetail = new CaseDetailDialog(this.activity.activity,
                        this.activity.csNo, BrigadeGroupingActivity.requestQueue, this.activity.csObject, this.activity.appContext);
                caseDetail.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                caseDetail.show();
                return;

            case 2:
                RescueAmountDialog.Companion dialogFactory = RescueAmountDialog.Companion;
                // The third argument is entry 13 of appContext's parameters. The dialog is built
                // from the default case number and the case object.
                RescueAmountDialog rescueDialog =
                        new RescueAmountDialog(
                                v.getContext(),
                                this.activity.defaultCsNo,
                                this.activity.appContext.getParam(13),
                                true,
                                this.activity.appContext,
                                this.activity.csObject,
                                BrigadeGroupingActivity.requestQueue);
                rescueDialog.a();
                rescueDialog.show();
                return;

            case 3:
                // Asks the user to confirm sending an emergency distress message for firefighters
                // trapped at the fire scene.
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this.activity.activity);
                dialogBuilder.setTitle("是否發出緊急求救");
                dialogBuilder.setMessage("若火場有消防人員受困情形\n選擇確認發出緊急求救訊息");
                // Both buttons use DialogClickAction and differ only in the int passed in.
                DialogInterface.OnClickListener cancelListener = new DialogClickAction(0);
                dialogBuilder.setNegativeButton("取消", cancelListener);
                DialogInterface.OnClickListener confirmListener = new DialogClickAction(1);
                dialogBuilder.setPositiveButton("確認", confirmListener);
                dialogBuilder.show();
                return;

            case 4:
                try {
                    // Opens the next screen only when caseNo and deptNo are both non-null and
                    // non-empty. The whole block is inside the try, so an exception, for example
                    // from a null csObject or settings, ends the tap silently.
                    CaseInfo info = this.activity.csObject.settings;
                    String csNo = info.caseNo;
                    if (csNo != null) {
                        String deptNo = info.deptNo;
                        if (deptNo != null) {
                            // An empty case or department number shows the toast below instead of
                            // opening the screen.
                            if (!csNo.equals("") && !this.activity.csObject.settings.deptNo.equals("")) {
                                Intent intent4 = new Intent(this.activity.activity, PLI02010101.class);
                                intent4.putExtra("csno", this.activity.csObject.settings.caseNo);
                                intent4.putExtra("depno", this.activity.csObject.settings.deptNo);
                                // Request code 510 identifies this result when it comes back to
                                // the activity through startActivityForResult.
                                this.activity.activity.startActivityForResult(intent4, 510);
                                return;
                            } else {
                                Toast.makeText(this.activity.activity, "[csno:strCsno][depno:strDeptNo]", 0).show();
                                return;
                            }
                        }
                    }

                    // Reached when either number is null.
                    Toast.makeText(this.activity.activity, "[csno:strCsno][depno:strDeptNo]", 0).show();
                    return;
                } catch (Exception e) {
                    Log.getStackTraceString(e);
                    return;
                }

            case 5:
                actionId = 0;

                // Passes both the default case number and csNo, plus a fixed department argument
                // string.
                dialog = new LsHistoryDialog(this.activity, BrigadeGroupingActivity.requestQueue, this.activity.defaultCsNo, this.activity.csNo, "strDeptNo");
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(actionId));
                dialog.show();
                return;

            case 6:
                // Only GONE counts as hidden, so a VISIBLE or INVISIBLE menu both go to GONE. The
                // icon is swapped so the button shows the opposite state.
                if (this.activity.menuLayout.getVisibility() == View.GONE) {
                    this.activity.menuLayout.setVisibility(View.VISIBLE);
                    this.activity.hideMenuButton.setImageResource(R.drawable.fc_open);
                    return;
                } else {
                    this.activity.menuLayout.setVisibility(View.GONE);
                    this.activity.hideMenuButton.setImageResource(R.drawable.fc_close);
                    return;
                }

            case 7:
                // The dialog's fields are assigned after construction and before show(), taking
                // the group list, selected index, request queue, case number, unit name and app
                // context from the activity.
                EditCountDialog editDialog = new EditCountDialog(this.activity, 0);
                new ArrayList<>();
                editDialog.context = this.activity;
                editDialog.tertiaryView = this.activity.groupList;
                editDialog.count = this.activity.selectedIndex;
                editDialog.editor = BrigadeGroupingActivity.requestQueue;
                editDialog.title = this.activity.defaultCsNo;
                editDialog.initialText = this.activity.unitName;
                editDialog.payload = this.activity.appContext;
                editDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                editDialog.show();
                return;

            case 8:
                // Closes the grouping screen itself.
                this.activity.finish();
                return;

            case 9:
                try {
                    // Any exception thrown while opening the popup is ignored.
                    this.activity.openPopupWindow(v);
                } catch (Exception e) {
                }
                return;

            case 10:

                // Starts with an empty item list and edit mode off, then copies the case number,
                // request queue, unit name and app context onto the dialog.
                ActionDialog actionDialog = new ActionDialog(this.activity);
                actionDialog.items = new ArrayList<>();
                actionDialog.editMode = false;
                actionDialog.context = this.activity;
                actionDialog.title = this.activity.defaultCsNo;
                actionDialog.target = BrigadeGroupingActivity.requestQueue;
                actionDialog.callback = this.activity.unitName;
                actionDialog.model = this.activity.appContext;
                actionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                actionDialog.show();
                return;

            case 11:
                Object sharedSource = OrgStructDialog.sharedSource;
                // The organisation structure dialog gets the unit, case number, selected index,
                // team, region and joinCase flag.
                dialog = new OrgStructDialog(this.activity,
                        BrigadeGroupingActivity.requestQueue,
                        this.activity.unitName,
                        this.activity.defaultCsNo,
                        this.activity.selectedIndex,
                        this.activity.teamName,
                        this.activity.regionName,
                        this.activity.joinCase,
                        this.activity.appContext);

                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.show();
                return;

            case 12:
                LayoutInflater inflater = this.activity.getLayoutInflater();
                View popupView = inflater.inflate(R.layout.custom_popup_window_summary, null);
                popupView.setVisibility(View.VISIBLE);
                // The popup takes a quarter of the screen width, e.g. 1080 px wide gives 270; the
                // height -2 is WRAP_CONTENT.
                int popupWidth = this.activity.displayMetrics.widthPixels / 4;
                // Kept in activity.popupWindow so the activity holds a reference to the popup it
                // is showing.
                this.activity.popupWindow = new PopupWindow(popupView, popupWidth, -2);
                this.activity.popupWindow.setFocusable(true);
                // Focusable and outside-touchable, together with the non-null background set next,
                // let a tap outside the popup dismiss it.
                this.activity.popupWindow.setOutsideTouchable(true);
                BitmapDrawable background = new BitmapDrawable();
                this.activity.popupWindow.setBackgroundDrawable(background);
                this.activity.popupWindow.showAsDropDown(v);
                TextView userNameView = (TextView) popupView.findViewById(R.id.tvUserName);
                // Shows a fixed case category text (fire, general or collective residential
                // building).
                userNameView.setText("案件類別: 火災 一般(集合)住宅");
                ImageButton logoutButton = (ImageButton) popupView.findViewById(R.id.imgBtnLogout);
                View.OnClickListener logoutListener = new LogoutListener(popupView, 0);
                logoutButton.setOnClickListener(logoutListener);
                return;

            case 13:
                // Opens the map screen with the case number, case object and joinCase flag as
                // extras.
                Intent inten = new Intent(this.activity, MAP02010101New.class);
                inten.putExtra("CsNo", this.activity.csNo);
                inten.putExtra("iCsObj", this.activity.csObject);
                inten.putExtra("joinCase", this.activity.joinCase);
                this.activity.startActivity(inten);
                return;

            case 14:
                // Two guards in order. Not having joined the case gives the "not in case" toast.
                // Having joined but with a teamName without the character 0 gives the "no
                // permission" toast.
                if (this.activity.joinCase) {
                    boolean hasPermission = this.activity.teamName.contains("0");
                    if (hasPermission) {
                        // The choice dialog receives a DispatchingHandler built with 11 and this
                        // listener.
                        Dialog choice2 = new ChoiceDialog2(this.activity, BrigadeGroupingActivity.requestQueue, this.activity.unitName, this.activity.defaultCsNo,
                                new DispatchingHandler(11, this), this.activity.appContext);
                        choice2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        choice2.show();
                        return;
                    } else {
                        Toast.makeText(this.activity.activity, "無權限", 0).show();
                        return;
                    }
                } else {
                    Toast.makeText(this.activity.activity, "無參與案件", 0).show();
                    return;
                }

            case 15:
                // Same two guards as case 14, but it opens AssignDialog with an
                // ActionHandlerWrapper built with 13 and this listener.
                if (this.activity.joinCase) {
                    boolean hasPermission = this.activity.teamName.contains("0");
                    if (hasPermission) {
                        this.activity.leaderTextView.getText().toString();
                        Dialog assignDialog = new AssignDialog(this.activity, BrigadeGroupingActivity.requestQueue,
                                this.activity.defaultCsNo, this.activity.caseNo, this.activity.commValue,
                                new ActionHandlerWrapper(13, this), this.activity.appContext);
                        assignDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        assignDialog.show();
                        return;
                    } else {
                        Toast.makeText(this.activity.activity, "無權限", 0).show();
                        return;
                    }
                } else {
                    Toast.makeText(this.activity.activity, "無參與案件", 0).show();
                    return;
                }

            case 16:
                CaseSearchDialog.Companion caseSearchDialogFactory = CaseSearchDialog.Companion;
                // Built from the view's context, the app context and the default case number.
                CaseSearchDialog searchDialog = new CaseSearchDialog(v.getContext(), this.activity.appContext, this.activity.defaultCsNo);
                searchDialog.a();
                searchDialog.show();
                return;

            default:
                CaseParams.Companion caseParamsFactory = CaseParams.Companion;
                // Reads csObject.settings.kind outside any try, so a null settings here throws
                // NullPointerException. The third argument is entry 3 of appContext's parameters.
                CaseParams caseParams = new CaseParams(v.getContext(),
                        this.activity.defaultCsNo,
                        this.activity.appContext.getParam(3),
                        this.activity.unitName,
                        this.activity.csObject.settings.kind,
                        this.activity.appContext,
                        BrigadeGroupingActivity.requestQueue);
                caseParams.a();
                caseParams.show();
                return;
        }
    }
}
