/*
 * Handles a string entered in a team-member dialog, with mode choosing what to do: modes 0 and 1
 * run router tasks 13 and 14, mode 2 sends the input with the dialog's field map to the
 * member-update URL, and any other mode runs task 17 only for a value from 0 to 30.
 */
package unnamed;

import java.util.HashMap;

public final class ValidatedInputHandler implements StringCallback, CheckListCallback {
    public final int mode;
    public final TeamMemberDialog host;

    public ValidatedInputHandler(TeamMemberDialog host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onResult(String input) {
        switch (mode) {
            case 0:
                host.api.execute(host.callbackTarget, new RouterTask(this, 13, input));
                return;
            case 1:
                host.api.execute(host.callbackTarget, new RouterTask(this, 14, input));
                return;
            case 2: {
                HashMap fields = TeamMemberDialog.buildFieldMap(host);
                // Adds area type 5 to the dialog's fields for this request.
                fields.put("area-type", "5");
                String url = ApiPaths.updateEnterMemberUrl(host.context);
                MultiCallback2 onResult = new MultiCallback2(29, this);
                new TaskDispatcher6(url, input, fields).send(host.callbackTarget, new CallbackAdapter2(3, onResult));
                return;
            }
            default:
                // Only values from 0 to 30 are accepted
                if (Integer.valueOf(input).intValue() > 30 || Integer.valueOf(input).intValue() < 0) {
                    TeamMemberDialog.showInfoDialog(host, "\u7de8\u8f2f\u6b63\u6578\u8a08\u6642",
                            "\u6700\u591a\u8a2d\u5b9a\u70ba0~30\u4e4b\u9593\u7684\u6578\u503c");
                } else {
                    host.api.execute(host.callbackTarget, new RouterTask(this, 17, input));
                }
                return;
        }
    }
}
