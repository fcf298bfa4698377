/*
 * Takes a result string through onResult and sends a follow-up request that carries it through the
 * shared commonHelper. Mode 0 sends a "009_003_01" dispatch request with a sort code derived from
 * the app and routes the reply to a CallbackRouter. Every other mode sends a status report holding
 * the stored status and note, with StubCallbacks as the handler.
 */
package unnamed;

import com.meltedor.appofficer63.HAN02010101_otherorg;

public final class RequestHandler implements ComponentContainer, CheckListCallback {
    public final String accountId;
    public final String status;
    public final String note;
    public final HAN02010101_otherorg activity;
    public final int mode;

    public RequestHandler(HAN02010101_otherorg context,String accountId ,String status,String note,int mode) {
        this.mode = mode;
        this.activity = context;
        this.accountId = accountId;
        this.status = status;
        this.note = note;
    }

    @Override
    public final void onResult(final String res) {
        switch (mode){
            case 0:
                String jmsort = activity.app.getString(9);
                String sort = "1";
                // "0" is tested first, so "10" yields F; a value holding neither digit keeps "1".
                if (jmsort.contains("0")) {
                    sort = "F";
                } else if (jmsort.contains("1")) {
                    sort = "A";
                }
                DispatchData requestFactory = new DispatchData(accountId,"009_003_01",sort, activity.getApplicationContext() ,res, 4);
                requestFactory.send(HAN02010101_otherorg.commonHelper,new CallbackRouter(14,RequestHandler.this));
                break;
            default:
                // The status and note fixed at construction travel with the result string.
                LeaderStationRequestFactory leaderRequestFactory = new LeaderStationRequestFactory(accountId, "狀態回報", status, note, activity.getApplicationContext(), res, 1);
                leaderRequestFactory.sendRequest(HAN02010101_otherorg.commonHelper, new StubCallbacks(0));
                break;
        }
    }
}
