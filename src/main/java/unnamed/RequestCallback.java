/*
 * Turns a result string or a date into a request sent on the activity's shared request queue.
 * onResult picks one request type by kind and passes str1, str2 and the received string, along
 * with a callback object that holds a reference to this instance. onDate ignores kind and always
 * enqueues a ClickAction built with the date.
 */
package unnamed;

import com.meltedor.appofficer63.IFO02010101new;

import java.util.Date;

/**
 * kind picks the request to send; 2 and any unlisted value fall to the default case query. All
 * requests share IFO02010101new.requestQueue.
 */
public final class RequestCallback implements CheckListCallback, DateCallback {
    public final IFO02010101new activity;
    public final String str1 ;
    public final String str2 ;
    public final int kind;

    public RequestCallback(IFO02010101new activity, String str1, String str2, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.str1 = str1;
        this.str2 = str2;

    }

    // Sends the request selected by kind
    @Override
    public void onResult(String str3) {
        // kind is fixed at construction, so one instance always sends the same request type.
        switch (kind) {
            case 0:
                new ServiceRequest(8, activity.getApplicationContext(), str1, str2, str3).enqueueVehicleQuery(IFO02010101new.requestQueue, new MultiCallback(17, this));
                break;
            case 1:
                new ServiceRequest(19, activity.getApplicationContext(), str1, str2, str3).enqueueNotice(IFO02010101new.requestQueue, new NoticeCallbackDispatcher(12, this));
                break;
            case 3:
                // Case 3 reads the activity's x1, y1 and v1 when the result arrives, not when this
                // object was built, and uses callbacks that do not refer back to this.
                new CaseUpdateData(str1, activity.x1, activity.y1, activity.v1, str2, activity.getApplicationContext(), str3).send(IFO02010101new.requestQueue, new StubCallbacks(12));
                break;
            case 4:
                new ServiceRequest(6, activity.getApplicationContext(), str1, str2, str3).enqueueDispatch(IFO02010101new.requestQueue, new MultiCallback(23, this));
                break;
            case 5:
                // Case 5 sends a fixed text label, two empty strings and the number 2 along with
                // the two stored strings and the result.
                new HandoverRequest(str1, str2, "電子圍籬詢問交接", "", "", activity.getApplicationContext(), str3, 2).send(IFO02010101new.requestQueue, new DispatchCallback(15, this));
                break;
            default:
                new ServiceRequest( 3, activity.getApplicationContext(), str1, str2, str3).enqueueCaseQuery(IFO02010101new.requestQueue, new MultiCallback(24, this));
                break;
        }
    }

    @Override
    public void onDate(Date date) {
        activity.app.enqueue(IFO02010101new.requestQueue, new ClickAction(this, 26, date));

    }
}
