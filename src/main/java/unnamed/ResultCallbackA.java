/*
 * Forwards a check-list result to a station request for the case held by a CaseDetailDialog. Mode
 * 0 builds a kind 11 StationRequest and calls enqueueDisasters. Any other mode builds kind 22 and
 * calls enqueueTyped. Each request gets the dialog's case source and a MultiCallback2 (kind 24 or
 * 25) that holds this callback.
 */
package unnamed;

import android.content.Context;

public final class ResultCallbackA implements CheckListCallback {
    public final int mode;
    public final CaseDetailDialog dialog;

    public ResultCallbackA(CaseDetailDialog caseDetailDialog, int n) {
        this.mode = n;
        this.dialog = caseDetailDialog;
    }

    @Override
    public final void onResult(String string) {
        int n = this.mode;
        CaseDetailDialog caseDetailDialog = this.dialog;
        switch (n) {
            case 0: {
                String string2 = caseDetailDialog.caseKey;
                Context context = caseDetailDialog.context;
                // The result string is the last constructor argument, after the dialog's context
                // and case key.
                StationRequest stationRequest = new StationRequest(11, context, string2, string);
                MultiCallback2 multiCallback2 = new MultiCallback2(24, this);
                stationRequest.enqueueDisasters(caseDetailDialog.caseSource, multiCallback2);
                return;
            }
            default: {
                String string3 = caseDetailDialog.caseKey;
                Context context = caseDetailDialog.context;
                StationRequest stationRequest = new StationRequest(22, context, string3, string);
                MultiCallback2 multiCallback2 = new MultiCallback2(25, this);
                stationRequest.enqueueTyped(caseDetailDialog.caseSource, multiCallback2);
                return;
            }
        }
    }
}
