package unnamed;

import com.meltedor.service.serviceReturnData;

/**
 * Buttons of the service's alert notice. For an address change (mapFlag), kind 0 has the screen
 * navigate to the case (broadcast type 17 with the case number in value) and kind 1 navigates by
 * the new address in value (broadcast type 7). An urgent alert is kept as seen only here.
 */
public final class AddressDialogListener implements Refreshable {
    public final serviceReturnData service;
    public final boolean mapFlag;
    public final String value;
    public final boolean isUrgent;
    public final String caseNo;
    public final int kind;

    public AddressDialogListener(serviceReturnData service, boolean mapFlag, String value, boolean isUrgent, String caseNo, int kind) {
        this.service = service;
        this.mapFlag = mapFlag;
        this.value = value;
        this.isUrgent = isUrgent;
        this.caseNo = caseNo;
        this.kind = kind;
    }

    @Override
    public final void onSuccess2() {
        if (isUrgent) {
            service.saveNoticeState(caseNo);
        }
        if (mapFlag) {
            if (kind == 0) {
                service.broadcastToActivity(17, "", value, "", "");
            } else {
                service.broadcastToActivity(7, value, "", "", "");
            }
        }
        service.alertDialog.dismiss();
    }
}
