package unnamed;

import android.content.Context;

import com.meltedor.appofficer63.COM02010101;

/**
 * A step time of the car on a case ("A" out ... "G", "C" to hospital). Built by
 * MapUtils.enqueueTask it waits for the token and then reports; built with the token it is the
 * form FormPostRequest type 7 sends (cs_no, radio_code, car_no, cs_lad, event_status,
 * event_time, modifier_id, token), and the answer, the car's status, goes to a ReportListener2.
 */
public final class TransportBackend implements CheckListCallback {
    public Object apiKey;
    public Object sessionCache;
    public Object settingsSource;
    public Object retryPolicy;
    public Object clock;
    public Object cacheDir;
    public Object resultRef;
    // The token in the form; the ReportListener2 while waiting for the token.
    public Object pendingRef;
    public Context context;
    public i91 queue;

    public TransportBackend(String caseNo, String callNo, String carNo, String flow, String step, String time,
                            BaseActivity2 activity, i91 queue, ReportListener2 listener) {
        this(caseNo, callNo, carNo, flow, step, time, null, activity, null);
        this.queue = queue;
        this.pendingRef = listener;
    }

    public TransportBackend(String caseNo, String callNo, String carNo, String flow, String step, String time,
                            String modifierId, Context context, String token) {
        this.apiKey = caseNo;
        this.sessionCache = callNo;
        this.settingsSource = carNo;
        this.retryPolicy = flow;
        this.clock = step;
        this.cacheDir = time;
        this.resultRef = modifierId;
        this.context = context;
        this.pendingRef = token;
    }

    /** The token arrived: report the step, changed by the logged-in account (param 13). */
    @Override
    public final void onResult(String token) {
        String account = ((COM02010101) context.getApplicationContext()).getParam(13);
        new TransportBackend((String) apiKey, (String) sessionCache, (String) settingsSource, (String) retryPolicy,
                (String) clock, (String) cacheDir, account, context, token).schedule(queue, new MultiCallback(29, this));
    }

    /** Posts the form; the answer is read as a car status (TaskDispatcher6 kind 10). */
    public final void schedule(i91 queue, ReportListener2 listener) {
        String url = ApiPaths.getTpefdPath(context).concat("/leaderStation/setCarTime");
        BaseRequest request = new FormPostRequest(this, url, new TaskDispatcher6(null, listener, 10, false), new MediaSourceHelper(), 7);
        request.retryPolicy = new RequestRetryPolicy(0, -1);
        queue.add(request);
    }
}
