/*
 * Carries out one dialog button action chosen by kind, reading its inputs from target and payload,
 * whose runtime types each kind dictates; kinds 0 to 11 have their own cases and any other kind
 * renames a list entry. Picker kinds 2 to 6 copy the chosen number into a dialog or host and have
 * it redraw. Kinds 7, 8 and 10 start a fetchLocation request that carries typed text, and the rest
 * store a parameter, exit, open a dialog or rename. A kind paired with objects of the wrong types
 * fails with ClassCastException.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.meltedor.appofficer63.COM02010101;
import com.meltedor.appofficer63.LGI02010101;
import com.meltedor.appofficer63.MAP02010101New;
import com.meltedor.appofficer63.station.GroupWatchActivity;

import java.util.ArrayList;
import java.util.List;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * Fills the same three fields as the other constructor, taking the payload first and the
     * target typed as a View.
     */
    public DialogClickListener(Object payload, View etMessage, int i) {
        this.kind = i;
        this.payload = payload;
        this.target = etMessage;
    }

    public DialogClickListener(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0: {
                COM02010101 appContext = (COM02010101) this.target;
                // Kind 0 prepares AppParams before setParam(35, ...) stores the payload string,
                // then dismisses the dialog.
                AppParams.prepare(appContext);
                String value = (String) this.payload;
                appContext.setParam(35, value);
                dialog.dismiss();
                return;
            }
            case 1: {
                LeaveListener sessionCleaner = (LeaveListener) this.target;
                // Kind 1 clears the session before finishing the activity and exiting;
                // System.exit(0) does not return, so the return after it is never reached.
                sessionCleaner.clear();
                ((BaseActivity2) this.payload).finish();
                System.exit(0);
                return;
            }
            case 2: {
                NumberPicker numberPicker = (NumberPicker) this.target;
                PickerClickListener pickerClickListener = (PickerClickListener) this.payload;
                CalendarConfig host = pickerClickListener.host;
                host.selected = numberPicker.getValue();
                List<DateMarker> list = host.items;
                list.clear();
                // Kind 2 refills the existing list in place rather than replacing it, and the
                // label shows the selection over page plus one: selected 3 on page 0 reads "3/1".
                list.addAll(host.buildItems(host.source));
                host.label.setText(host.selected + "/" + (host.page + 1));
                host.callback.refresh();
                return;
            }
            case 3: {
                NumberPicker numberPicker2 = (NumberPicker) this.target;
                TrackerRef mapRef = (TrackerRef) this.payload;
                // Kinds 3 and 6 reach their dialog through a TrackerRef's target, while kinds 4
                // and 5 take it straight from payload.
                LayerDialog dialog2 = (LayerDialog) mapRef.target;
                dialog2.index = numberPicker2.getValue();
                dialog2.refresh();
                return;
            }
            case 4: {
                NumberPicker numberPicker3 = (NumberPicker) this.target;
                ZoneDialog dialog3 = (ZoneDialog) this.payload;
                dialog3.zoneIndex = numberPicker3.getValue();
                dialog3.refresh();
                return;
            }
            case 5: {
                NumberPicker numberPicker4 = (NumberPicker) this.target;
                LeaveReasonDialog dialog4 = (LeaveReasonDialog) this.payload;
                dialog4.minutes = numberPicker4.getValue();
                dialog4.updateTimeText();
                return;
            }
            case 6: {
                NumberPicker numberPicker5 = (NumberPicker) this.target;
                TrackerRef ownerRef = (TrackerRef) this.payload;
                LsHistoryDialog ownerDialog = (LsHistoryDialog) ownerRef.target;
                ownerDialog.currentPage = numberPicker5.getValue();
                ownerDialog.reloadData();
                return;
            }
            case 7: {
                EditText editText = (EditText) this.target;
                String searchText = editText.getText().toString();
                TrackerRef popupRef = (TrackerRef) this.payload;
                PopupDialog6 popupDialog = (PopupDialog6) popupRef.target;
                // Kind 7 shows the text in the popup first, then sends it in CallbackTask2 with
                // the popup's patientInfo as the request argument.
                popupDialog.messageText.setText(searchText + "");
                COM02010101 apiClient2 = (COM02010101) popupDialog.apiClient;
                i91 queue = (i91) popupDialog.patientInfo;
                CallbackTask2 callback = new CallbackTask2(popupDialog, searchText, "1", 1);
                apiClient2.fetchLocation(queue, callback);
                return;
            }
            case 8: {
                EditText editText2 = (EditText) this.target;
                String query = editText2.getText().toString();
                GroupWatchButtonListener listener = (GroupWatchButtonListener) this.payload;
                GroupWatchActivity activity = listener.activity;
                // Kind 8 uses the activity's static appSession and hands the typed query to
                // WatchResultCallback.
                activity.appContext.fetchLocation(GroupWatchActivity.appSession, new WatchResultCallback(activity, query, 3));
                return;
            }
            case 9: {
                GroupWatchActivity activity2 = (GroupWatchActivity) this.target;
                String region = (String) this.payload;
                i91 session = GroupWatchActivity.appSession;
                // Kind 9 opens the add-group dialog for the region held in payload.
                activity2.showAddGroupDialog(region);
                return;
            }
            case 10: {
                EditText editText3 = (EditText) this.target;
                String brigadeId = editText3.getText().toString();
                BrigadeDialogClickListener listener2 = (BrigadeDialogClickListener) this.payload;
                String leaderCode = listener2.params.leaderCode;
                GroupWatchAdapter3 adapter = listener2.owner;
                String groupCode = adapter.groupCode;
                String userCode = adapter.userCode;
                COM02010101 appContext2 = (COM02010101) adapter.clickListener;
                i91 imageLoader = GroupWatchAdapter3.imageLoader;
                // Kind 10 joins the typed brigade id with the leader code and the adapter's group
                // and user codes in one ActionDispatcher.
                ActionDispatcher callback2 = new ActionDispatcher(adapter, groupCode, leaderCode, brigadeId, userCode, 10);
                appContext2.fetchLocation(imageLoader, callback2);
                return;
            }
            case 11: {
                // Kind 11 follows target, its payload and that payload's target to reach the login
                // activity, then shows a MapViewHolder with the typed account and the shift
                // string.
                LGI02010101 loginActivity = (LGI02010101) ((DispatchCallback) ((NotificationPayload) this.target).payload).target;
                i91 stopHelper = loginActivity.stopHelper;
                String id = loginActivity.accountInput.getText().toString();
                String shift = (String) this.payload;
                MapViewHolder dialog5 = new MapViewHolder(loginActivity, 1);
                dialog5.activity = loginActivity;
                dialog5.queue = stopHelper;
                dialog5.account = id;
                dialog5.message = shift;
                // Color 0 is fully transparent, leaving only the dialog's own content visible.
                dialog5.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog5.show();
                return;
            }
            default: {
                EditText editText4 = (EditText) this.target;
                String newName = editText4.getText().toString();
                RenameLongClickListener listener3 = (RenameLongClickListener) this.payload;
                String groupCode2 = listener3.item.currentName;
                MapTeamAdapter adapter2 = listener3.owner;
                // The rename request is handed to the dispatcher with the item's current name as
                // the old value. The local entry then gets both name fields set to the new text
                // and the list redraws; a position outside the list throws from ArrayList.get.
                adapter2.dispatcher.execute(adapter2.teamRepo, new ChoiceListener(24, adapter2, newName, groupCode2));
                MAP02010101New mapView2 = adapter2.mapView;
                int position2 = listener3.position;
                ArrayList<UnitInfo> items = mapView2.groupItems;
                items.get(position2).name = newName;
                items.get(position2).displayName = newName;
                mapView2.adapter.refresh();
                return;
            }
        }
    }
}
