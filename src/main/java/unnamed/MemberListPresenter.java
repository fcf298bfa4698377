/*
 * Supports a TeamDialog. onResult posts a form with the dialog's user name, its team id and the
 * given csNo to the getModelByCsNoPos endpoint through the dialog's controller. onItemClick
 * toggles one member in and out of the dialog's selection list and refreshes the list adapter.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

public final class MemberListPresenter implements ImageListener, CheckListCallback {

    public final TeamDialog presenter;

    public MemberListPresenter(TeamDialog dialog) {
        this.presenter = dialog;
    }

    @Override
    public void onResult(String csNo) {
        HashMap formData = new HashMap<>();
        TeamDialog dialog = this.presenter;
        // The user name is stored under an empty key.
        formData.put("", dialog.userName);
        formData.put("team-id", dialog.groupCode);
        Context context = dialog.context;
        String baseUrl = ApiPaths.baseUrl;
        String endpoint = ApiUrls.build(context, new StringBuilder(), "/tpefd/infoCdsEnterMember/getModelByCsNoPos");
        new TaskDispatcher6(endpoint, formData, csNo).submit(dialog.controller, new SwitchCallback(14, this));
    }

    @Override
    public void onItemClick(int position) {
        TeamDialog teamDialogVar = this.presenter;
        PassengerRecord memberRecord = (PassengerRecord) ((ArrayList) teamDialogVar.members).get(position);
        ArrayList list = (ArrayList) teamDialogVar.memberArg;
        // The record's selected flag and its place in memberArg change together, so the flag shows
        // whether the record is in the list. The position must index into members.
        if (memberRecord.selected) {
            list.remove(memberRecord);
            memberRecord.selected = false;
        } else {
            list.add(memberRecord);
            memberRecord.selected = true;
        }
        ListAdapterBase baseAdapter = (ListAdapterBase) teamDialogVar.contentLayout;
        // Redraws the list so the toggled selection shows.
        baseAdapter.notifyChanged();
    }
}
