/*
 * Handles a dialog click in one of three modes. Mode 0 takes the UnitInfo at selection[0] from a
 * list and runs a station action for it through GroupWatchActivity. Mode 1 sends the chosen reply
 * string through HAN02010101new, and any other mode posts the chosen status through
 * IFO02010101new. Each path dismisses the dialog after acting.
 */
package unnamed;

import android.content.DialogInterface;

import com.meltedor.appofficer63.HAN02010101new;
import com.meltedor.appofficer63.IFO02010101new;
import com.meltedor.appofficer63.station.GroupWatchActivity;

import java.util.ArrayList;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    // 0: group selection, 1: HAN02010101new reply, otherwise IFO02010101new request
    public final int mode;
    /**
     * Only selection[0] is read, and only when the click happens, so changes made to the array
     * after construction are used.
     */
    public final int[] selection;
    public final Object target;
    public final Object data;

    /**
     * Sets mode 0. items must hold UnitInfo objects, and selection[0] must be a valid index into
     * it, or the click throws.
     */
    public DialogClickHandler(GroupWatchActivity groupWatchActivity, int[] selection, ArrayList items) {
        this.mode = 0;
        this.target = groupWatchActivity;
        this.selection = selection;
        this.data = items;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int mode = this.mode;
        int[] selection = this.selection;
        Object data = this.data;
        Object target = this.target;
        switch (mode) {
            case 0:
                GroupWatchActivity groupWatchActivity = (GroupWatchActivity) target;
                String itemName = ((UnitInfo) ((ArrayList) data).get(selection[0])).name;
                String itemCode = ((UnitInfo) ((ArrayList) data).get(selection[0])).code;
                String stationCode = ((UnitInfo) ((ArrayList) data).get(selection[0])).code;
                String serialNo = String.valueOf(((UnitInfo) ((ArrayList) data).get(selection[0])).serialNo);
                // The station code and the serial number, turned into a string, go to the
                // callback.
                groupWatchActivity.appContext.execute(GroupWatchActivity.appSession, new StationActionCallback(groupWatchActivity, stationCode, serialNo, 0));
                dialogInterface.dismiss();
                return;
            case 1:
                // The MultiCallback must wrap a ReplyCallback, or this cast throws
                // ClassCastException.
                ReplyCallback replyCallback = (ReplyCallback) ((MultiCallback) target).target;
                String[] replyOptions = (String[]) data;
                // which == -1 is DialogInterface.BUTTON_POSITIVE, which sends the first option
                // whatever is selected, while a list click sends the option at selection[0].
                if (which == -1) {
                    HAN02010101new replyActivity = replyCallback.activity;
                    HAN02010101new.sendRequest(replyActivity, replyCallback.account, replyOptions[0], replyActivity.displayName);
                } else {
                    HAN02010101new replyActivity = replyCallback.activity;
                    HAN02010101new.sendRequest(replyActivity, replyCallback.account, replyOptions[selection[0]], replyActivity.displayName);
                }
                dialogInterface.dismiss();
                return;
            default:
                RequestCallback requestCallback = (RequestCallback) ((MultiCallback) target).target;
                String[] requestOptions = (String[]) data;
                // Same rule as the reply branch: the positive button sends requestOptions[0], and
                // a list click sends the option at selection[0].
                if (which == -1) {
                    IFO02010101new requestActivity = requestCallback.activity;
                    IFO02010101new.postStatusReport(requestActivity, requestCallback.str1, requestOptions[0], requestActivity.userLabel);
                } else {
                    IFO02010101new requestActivity = requestCallback.activity;
                    IFO02010101new.postStatusReport(requestActivity, requestCallback.str1, requestOptions[selection[0]], requestActivity.userLabel);
                }
                dialogInterface.dismiss();
                return;
        }
    }

    /**
     * Used for modes other than 0; options must be a String array that selection[0] indexes.
     */
    public DialogClickHandler(MultiCallback multiCallback, String[] options, int[] selection, int mode) {
        this.mode = mode;
        this.target = multiCallback;
        this.data = options;
        this.selection = selection;
    }
}
