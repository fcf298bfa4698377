/*
 * Handles clicks on one action button, picked by an action code given at construction, either in a
 * case detail fragment or in the group watch popup. With a group watch activity, code 0 toggles
 * the message rows and codes 1 to 5 close the popup and pass the matching section button to the
 * activity's withdraw listener. With a fragment, the code picks one task: a delayed view task,
 * copying the case number, map navigation, switching building info, calling the reporter, playing
 * audio, two kinds of case popup, or a no-permission message. Each dialog gets a transparent
 * window background before it is shown.
 */
package unnamed;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.meltedor.appofficer63.COM02010101;
import com.meltedor.appofficer63.IFO02010101new;
import com.meltedor.appofficer63.station.GroupWatchActivity;

import java.util.ArrayList;

public final class MenuClickListener implements View.OnClickListener {

    public final int action;
    public final CaseDetailFragment owner;
    // Set instead of owner for the group watch screen's popup menu
    public final GroupWatchActivity watch;

    /**
     * Fragment form: watch stays null, so onClick takes the switch on action below.
     */
    public MenuClickListener(CaseDetailFragment fragment,int action) {
        this.action =action;
        owner=fragment;
        watch = null;
}

    // Popup menu of the group watch screen: the title (0) shows or hides the message rows, rows 1
    // to 5 close the popup and toggle the gather, check-in, withdraw, medical or quick section.
    public MenuClickListener(GroupWatchActivity activity, int action) {
        this.action = action;
        owner = null;
        watch = activity;
    }

    @Override
    public final void onClick(View it) {
        // The activity form is tested first, since owner is null there and the switch below would
        // fail on it.
        if (watch != null) {
            if (action == 0) {
                watch.msgTestLayout.setVisibility(watch.msgTestLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                return;
            }
            // The array order sets the meaning of codes 1 to 5: action 1 picks gatherButton and
            // action 5 picks quickButton.
            View[] sections = {watch.gatherButton, watch.registButton, watch.withdrawButton, watch.medicalButton, watch.quickButton};
            // The popup is dismissed before the section listener runs, so whatever that listener
            // shows is not left under an open popup.
            watch.popupWindow.dismiss();
            watch.withdrawClickListener.onClick(sections[action - 1]);
            return;
        }
        View itCopy;
        switch (action) {
            case 0:
                itCopy=it;
                try {
                    // A DelayedViewTask with the value 20 is posted 600 ms after the click is
                    // handled; any exception from either step is caught and ignored.
                    ViewUtils.handleClick(itCopy);
                    new Handler().postDelayed(
                            new DelayedViewTask(itCopy, 20, owner),
                            600L
                    );
                } catch (Exception e) {
                }
                break;

            case 1:
                ((ClipboardManager) (owner.hostContext != null ? owner.hostContext.getSystemService("clipboard") : null)).setPrimaryClip(ClipData.newPlainText("text", owner.caseNoView.getText().toString()));
                Toast.makeText(owner.k(), "複製案號\"" + owner.caseNoView.getText() + "\"", 1).show();

                break;

            case 2: {
                // getClass() here and in case 3 serves as a null check: a null value throws at
                // this line before it is used.
                Context contextItemTemp=owner.viewContext;
                contextItemTemp.getClass();
                // Its three buttons map in order to ActionDispatcher4 codes 0, 1 and 2 on the
                // owner, and the message names the case address.
                Dialog choiceDialog = new ChoiceDialog(
                        contextItemTemp,"前往", "將前往\"" + owner.caseDetail.settings.address + "\" 地圖詳細頁",
                        "Google\nMap\n導航",
                        "確定",
                        "以地址導航",
                        new ActionDispatcher4(owner,0),
                        new ActionDispatcher4(owner,1),
                        new ActionDispatcher4(owner,2)
                );
                Window choiceWindow = choiceDialog.getWindow();
                // A ColorDrawable of 0 is fully transparent, so only the dialog's own layout
                // shows; the other dialogs here do the same.
                choiceWindow.setBackgroundDrawable(new ColorDrawable(0));
                choiceDialog.show();
                break;
            }

            case 3:
                // Toggles between the two building info texts
                String infoText;
                // ready tracks which of the two strings is showing: true after index 0 is set and
                // false after index 1, so each click swaps them.
                if (owner.ready) {
                    owner.ready = false;
                    Object obj = owner.pendingItems.get(1);
                    obj.getClass();
                    infoText = (String) obj;
                } else {
                    owner.ready = true;
                    Object obj = owner.pendingItems.get(0);
                    obj.getClass();
                    infoText = (String) obj;
                }
                owner.buildingInfoView.setText(infoText);
                // Text shorter than 3 characters turns opaque black (-16777216 is 0xFF000000) and
                // the view is disabled; nothing in this listener enables it again.
                if (infoText.length() < 3) {
                    owner.buildingInfoView.setTextColor(-16777216);
                    owner.buildingInfoView.setEnabled(false);
                }

                break;

            case 4: {
                // Offers to dial only when the caller text is non-empty and differs from the
                // no-phone placeholder; otherwise a toast says the number does not exist.
                if (owner.callmanView.getText().length() > 0 && !owner.callmanView.getText().equals("無報案人電話")) {
                    Dialog confirmDialog = new ConfirmDialog(
                            owner.k(), "前往撥號", "是否撥號給報案人",
                            new ActionDispatcher4(owner,3),
                            1
                    );
                    Window confirmWindow = confirmDialog.getWindow();
                    confirmWindow.setBackgroundDrawable(new ColorDrawable(0));
                    confirmDialog.show();
                } else {
                    Toast.makeText(owner.k(), "電話不存在", 1).show();
                }

                break;
            }

            case 5: {
                // The player gets the case number and address, the shared request queue from
                // IFO02010101new, and the fragment's repository.
                Dialog playerDialog = new Mp3Player(
                        owner.k(),
                        owner.caseDetail.settings.caseNo,
                        IFO02010101new.requestQueue,
                        owner.caseDetail.settings.address,
                        owner.repository
                );
                Window playerWindow = playerDialog.getWindow();
                playerWindow.setBackgroundDrawable(new ColorDrawable(0));
                playerDialog.show();
                break;
            }

            case 6: {
                Context popupContext = owner.k();
                String caseId = owner.caseDetail.settings.caseNo;
                COM02010101 repository = owner.repository;
                // Cases 6 and 7 build the same popup and differ only in the constructor's second
                // argument, 0 here and 2 below; items, context, case id and repository are all set
                // before show.
                PopupDialog4 popup = new PopupDialog4(popupContext, 0);
                popup.items = new ArrayList<>();
                popup.dialogContext = popupContext;
                popup.caseId = caseId;
                popup.repository = repository;
                Window popupWindow = popup.getWindow();
                popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                popup.show();
                break;
            }

            case 7: {
                Context popupContext = owner.k();
                String caseId = owner.caseDetail.settings.caseNo;
                COM02010101 repository = owner.repository;
                PopupDialog4 popup = new PopupDialog4(popupContext, 2);
                popup.items = new ArrayList<>();
                popup.dialogContext = popupContext;
                popup.caseId = caseId;
                popup.repository = repository;
                Window popupWindow = popup.getWindow();
                popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                popup.show();
                break;
            }

            default:
                // Any code outside 0 to 7 only shows a short toast saying there is no permission
                // to change the commander.
                Toast.makeText(owner.hostContext, "無權限變更指揮官", 0).show();
                break;
        }
    }
}
