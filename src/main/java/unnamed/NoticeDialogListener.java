package unnamed;

import com.meltedor.service.serviceReturnData;

/**
 * Buttons of the service's general notice (kind 0 confirm, kind 1 leave). An urgent notice is
 * kept as seen only here, and the screen is then told to refresh (broadcast type 13), as the
 * service does at once for other notices.
 */
public final class NoticeDialogListener implements Refreshable {
    public final serviceReturnData service;
    public final boolean isUrgent;
    public final String caseNo;
    public final CaseMessage notice;
    public final int kind;

    public NoticeDialogListener(serviceReturnData service, boolean isUrgent, String caseNo, CaseMessage notice, int kind) {
        this.service = service;
        this.isUrgent = isUrgent;
        this.caseNo = caseNo;
        this.notice = notice;
        this.kind = kind;
    }

    @Override
    public final void onSuccess2() {
        if (isUrgent) {
            service.saveNoticeState(caseNo);
            service.broadcastToActivity(13, "", notice.caseNo, notice.seq, notice.caseAddress);
        }
        service.alertDialog.dismiss();
    }
}
