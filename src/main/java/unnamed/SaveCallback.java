/*
 * Continues a check-list flow for a CaseDetailDialog once a result string arrives. Mode 0 sends
 * the dialog's case key and the result through an ApiParamsRunnable. Any other mode builds a
 * kind-9 ServiceRequest that also carries data value 3 from the dialog's data service. Both modes
 * send on the dialog's request queue and pass this callback into a SwitchCallback, using code 25
 * or 26.
 */
package unnamed;

import android.content.Context;

public final class SaveCallback implements CheckListCallback {
    public final int mode;
    public final CaseDetailDialog owner;

    public SaveCallback(CaseDetailDialog caseDetailDialog, int i) {
        this.mode = i;
        this.owner = caseDetailDialog;
    }

    @Override // unnamed.CheckListCallback
    public final void onResult(String str) {
        int i = this.mode;
        CaseDetailDialog caseDetailDialog = this.owner;
        switch (i) {
            case 0:
                String str2 = caseDetailDialog.caseKey;
                ApiParamsRunnable apiParamsRunnable = new ApiParamsRunnable(caseDetailDialog.context, str2, str);
                SwitchCallback switchCallback = new SwitchCallback(25, this);
                apiParamsRunnable.execute(caseDetailDialog.requestQueue, switchCallback);
                return;
            default:
                String str3 = caseDetailDialog.caseKey;
                String dataValue = caseDetailDialog.dataService.getDataValue(3);
                ServiceRequest serviceRequest = new ServiceRequest(9, caseDetailDialog.context, str3, dataValue, str);
                SwitchCallback switchCallback2 = new SwitchCallback(26, this);
                serviceRequest.enqueueSafetyCheck(caseDetailDialog.requestQueue, switchCallback2);
                return;
        }
    }
}
