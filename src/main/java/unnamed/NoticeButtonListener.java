package unnamed;

import com.meltedor.service.serviceReturnData;

/**
 * Buttons of the service's notice dialog. Every button keeps the notice as seen and closes the
 * dialog; an answer that the screen acts on is broadcast to it ("ToActivity" type in brackets):
 * dispatch order: show summary (1), show detail (2), navigate (14); cancelled dispatch: back to
 * team (8), still to the scene (9); command handover: accept (6); pre-dispatch: show the order
 * (12); volunteer dispatch: accept (5), decline (3); volunteer cancel: back to team (10), still to
 * the scene (11). The other kinds (leave, cancel, confirm) only close.
 */
public final class NoticeButtonListener implements Refreshable {
    public final serviceReturnData service;
    public final String caseNo;
    public final CaseMessage notice;
    public final int kind;

    public NoticeButtonListener(serviceReturnData service, String caseNo, CaseMessage notice, int kind) {
        this.service = service;
        this.caseNo = caseNo;
        this.notice = notice;
        this.kind = kind;
    }

    /** The dispatch order's first button: receive the dispatch and show its summary. */
    public NoticeButtonListener(serviceReturnData service, CaseMessage notice, String caseNo) {
        this(service, caseNo, notice, 2);
    }

    @Override
    public final void onSuccess2() {
        // caseNo is the seen-list with this notice's time key added.
        service.saveNoticeState(caseNo);
        int type;
        switch (kind) {
            case 2:
                type = 1;
                break;
            case 3:
                type = 2;
                break;
            case 4:
                type = 14;
                break;
            case 5:
                type = 8;
                break;
            case 6:
                type = 9;
                break;
            case 7:
                type = 6;
                break;
            case 9:
                type = 12;
                break;
            case 11:
                type = 5;
                break;
            case 12:
                type = 3;
                break;
            case 13:
                type = 10;
                break;
            case 14:
                type = 11;
                break;
            default:
                type = -1;
                break;
        }
        if (type >= 0) {
            service.broadcastToActivity(type, "", notice.caseNo, notice.seq, notice.caseAddress);
        }
        service.alertDialog.dismiss();
    }
}
