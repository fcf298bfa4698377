package unnamed;

import com.meltedor.service.serviceReturnData;

/**
 * Confirm button of the service's system notices. Kind 0 (emergency reporting system message)
 * keeps the notice as seen and, when the notice carries a web address, has the screen open it;
 * kind 1 (PAI notice) keeps the notice as seen.
 */
public final class NoticeActionListener implements Refreshable {
    public final serviceReturnData service;
    public final String caseNo;
    public final CaseMessage notice;
    public final String text;
    public final int kind;

    public NoticeActionListener(serviceReturnData service, String caseNo, CaseMessage notice, String text, int kind) {
        this.service = service;
        this.caseNo = caseNo;
        this.notice = notice;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final void onSuccess2() {
        // caseNo is the seen-list with this notice's time key added.
        service.saveNoticeState(caseNo);
        if (kind == 0 && notice.url.contains("http")) {
            // Broadcast type 0 shows the address in the screen's web dialog.
            service.broadcastToActivity(0, notice.url, notice.caseNo, text, notice.caseAddress);
        }
        service.alertDialog.dismiss();
    }
}
