package unnamed;

/**
 * Reports the car ready for dispatch (back status 0) on the case screen, once the token is
 * fetched: a GpsMessageSender report by the user, whose answer updates the ready button.
 */
public final class ActionController implements CheckListCallback {
    public final String caseNo;
    public final String callNo;
    public final String userId;
    public final BaseActivity2 activity;
    public final i91 requestQueue;
    public final StatusButtonViews views;
    public final CaseStatusCallback listener;

    public ActionController(String caseNo, String carNo, String callNo, String userId, BaseActivity2 activity,
                            i91 requestQueue, StatusButtonViews views, CaseStatusCallback listener) {
        this.caseNo = caseNo;
        this.callNo = callNo;
        this.userId = userId;
        this.activity = activity;
        this.requestQueue = requestQueue;
        this.views = views;
        this.listener = listener;
    }

    @Override
    public final void onResult(String token) {
        new GpsMessageSender(callNo, caseNo, 0, "", userId, -1, activity, requestQueue, views, listener).onResult(token);
    }
}
