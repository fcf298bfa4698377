package unnamed;

/**
 * Reports the car ready for dispatch (back status 0) from a screen that hears back through a
 * DialogHost, once the token is fetched (as ActionController, through VehicleReportTask).
 */
public final class DeclineTask implements CheckListCallback {
    public final String caseNo;
    public final String callNo;
    public final String userId;
    public final BaseActivity2 activity;
    public final i91 requestQueue;
    public final DialogHost host;

    public DeclineTask(String caseNo, String carNo, String callNo, String userId, BaseActivity2 activity,
                       i91 requestQueue, DialogHost host) {
        this.caseNo = caseNo;
        this.callNo = callNo;
        this.userId = userId;
        this.activity = activity;
        this.requestQueue = requestQueue;
        this.host = host;
    }

    @Override
    public final void onResult(String token) {
        new VehicleReportTask(callNo, caseNo, 0, "", userId, -1, activity, requestQueue, host).onResult(token);
    }
}
