/*
 * Turns a callback value into one network request chosen by kind and queues it on the activity's
 * shared task runner. It also forwards a picked date to the activity's appContext. Kinds 1 to 4
 * and the default branch combine the stored account and credential with the received name and
 * attach a reply handler that holds this object. Kind 0 builds a form request, and kind 6 sends
 * case fields read from the activity when the callback fires.
 */
package unnamed;

import android.content.Context;

import com.meltedor.appofficer63.HAN02010101new;

import java.util.Date;

/**
 * Receives a callback value and sends the request selected by kind,
 * or posts a picked date back to the activity.
 */
public final class ReplyCallback
        implements CheckListCallback, DateCallback {

    public final HAN02010101new activity;
    public final String account;
    public final String credential;
    /**
     * Fixed at construction; the switch in onResult reads it on every callback, so one instance
     * always sends the same kind of request.
     */
    public final int kind;

    public ReplyCallback(final HAN02010101new activity, final String account, final String credential, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.account = account;
        this.credential = credential;
    }

    @Override
    public void onResult(final String name) {
        switch (kind) {
            case 0: {
                HAN02010101new activity = this.activity;
                String payload = activity.appContext.getString(27);
                Context appContext = activity.getApplicationContext();
                // The tag starts empty and is overwritten with name once the base path has been
                // read, so the request finally carries name as its tag.
                StationRequest request = new StationRequest(29);
                request.tag = "";
                request.url = this.account;
                request.payload = payload;
                // The base path comes from the application context, not from the activity.
                String basePath = ApiPaths.getBasePath(appContext);
                request.tag = name;
                i91 queue = HAN02010101new.taskRunner;
                CallbackAdapter callback = new CallbackAdapter(18, this);
                // The dispatcher wraps a CallbackAdapter that holds this object, and the logger is
                // passed separately for errors.
                ResponseDispatcher dispatcher = new ResponseDispatcher(9, callback);
                VolleyErrorLogger errorLogger = new VolleyErrorLogger(23);
                BaseRequest retryableRequest = new FormRequest(request, basePath, dispatcher, errorLogger, 18);
                // The retry policy jd0(0, -1) replaces whatever policy the request was built with.
                retryableRequest.retryPolicy = new jd0(0, -1);
                queue.a(retryableRequest);
                break;
            }
            case 1: {
                HAN02010101new activity = this.activity;
                Context appContext = activity.getApplicationContext();
                String account = this.account;
                String credential = this.credential;
                // Besides account, credential and name, the inquiry carries a fixed title string
                // and two empty strings. Its reply goes to MultiCallback mode 0 holding this
                // object.
                InquiryRequest inquiry = new InquiryRequest(account, credential, "電子圍籬詢問交接", "", "", appContext, name, 2);
                inquiry.enqueue(HAN02010101new.taskRunner, new MultiCallback(0, this));
                break;
            }
            // Kinds 2, 3 and 4 differ only in the ServiceRequest code, the enqueue method and the
            // MultiCallback mode: 19 with notice and 2, 6 with dispatch and 4, and 3 with case
            // query and 7.
            case 2: {
                HAN02010101new activity = this.activity;
                Context appContext = activity.getApplicationContext();
                String account = this.account;
                String credential = this.credential;
                ServiceRequest serviceRequest = new ServiceRequest(19, appContext, account, credential, name);
                serviceRequest.enqueueNotice(HAN02010101new.taskRunner, new MultiCallback(2, this));
                break;
            }
            case 3: {
                HAN02010101new activity = this.activity;
                Context appContext = activity.getApplicationContext();
                String account = this.account;
                String credential = this.credential;
                ServiceRequest serviceRequest = new ServiceRequest(6, appContext, account, credential, name);
                serviceRequest.enqueueDispatch(HAN02010101new.taskRunner, new MultiCallback(4, this));
                break;
            }
            case 4: {
                HAN02010101new activity = this.activity;
                Context appContext = activity.getApplicationContext();
                String account = this.account;
                String credential = this.credential;
                ServiceRequest serviceRequest = new ServiceRequest(3, appContext, account, credential, name);
                serviceRequest.enqueueCaseQuery(HAN02010101new.taskRunner, new MultiCallback(7, this));
                break;
            }
            // Kind 6 reads call number, device number and display name from the activity when the
            // callback runs, and passes credential in the visitor slot.
            case 6: {
                HAN02010101new activity = this.activity;
                String caseCode = activity.callNo;
                String terminalId = activity.deviceNo;
                String displayName = activity.displayName;
                String visitorId = this.credential;
                Context appContext = activity.getApplicationContext();
                String account = this.account;
                CaseUpdateData caseUpdateData = new CaseUpdateData(account, caseCode, terminalId, displayName, visitorId, appContext, name);
                // Its reply goes to a new ActionListenerFactory, not back to this object.
                caseUpdateData.enqueue(HAN02010101new.taskRunner, new ActionListenerFactory(2));
                break;
            }
            // Kind 5, any kind above 6 and any negative kind end up here and send a vehicle query.
            default: {
                HAN02010101new activity = this.activity;
                Context appContext = activity.getApplicationContext();
                String account = this.account;
                String credential = this.credential;
                ServiceRequest serviceRequest = new ServiceRequest(8, appContext, account, credential, name);
                serviceRequest.enqueueVehicleQuery(HAN02010101new.taskRunner, new CallbackDispatcher4(0, this));
                break;
            }
        }
    }

    @Override
    public void onDateSelected(final Date date) {
        // The date is wrapped with this object and code 2 in a ClickAction, which is posted with
        // the task runner through the activity's appContext.
        activity.appContext.post(HAN02010101new.taskRunner, new ClickAction(this, 2, date));
    }

}
