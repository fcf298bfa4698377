/*
 * Sends an organization case request once a check-list result string arrives, and the mode picks
 * how. Mode 0 builds a form request for the org-case-handle path with the case id and the result
 * as its token, then queues it on the activity's shared queue. Any other mode passes context, case
 * id and result to a RequestSender.
 */
package unnamed;

import android.content.Context;

import com.meltedor.appofficer63.HAN02010101_otherorg;

public final class OrgCaseCallback implements CheckListCallback {
    public final HAN02010101_otherorg activity;
    public final String caseId;
    public final int mode;
    public OrgCaseCallback(HAN02010101_otherorg otherorg02010101, String caseId, int mode) {
        this.mode=mode;
        activity=otherorg02010101;
        this.caseId=caseId;
    }
    @Override
    public final void onResult(String result) {
        final Context context = activity.getApplicationContext();
        switch (mode) {
            case 0:
                RequestQueue2 RpmRecord = new RequestQueue2();
                RpmRecord.token = "";
                RpmRecord.identifier = caseId;
                String baseUrl = ApiPaths.baseUrl;
                String url = JsonUtils.appendPath(context, new StringBuilder(), "/tpefd/leaderStation/orgCaseHandle");
                // The result replaces the empty token set above, so the form carries the value
                // this callback was given.
                RpmRecord.token = result;
                i91 requestQueue = HAN02010101_otherorg.commonHelper;
                // Responses pass through ResponseHandler to this CallbackAdapter, which holds a
                // reference back to this object.
                CallbackAdapter callback = new CallbackAdapter(12,this);
                ResponseHandler listener = new ResponseHandler(2, callback);
                VolleyErrorLogger errorListener = new VolleyErrorLogger(24);
                BaseRequest request =  new FormRequest(RpmRecord,url,listener,errorListener, 22);
                request.retryPolicy =new RequestRetryPolicy(0,-1);
                requestQueue.add(request);
                break;
            default:
                new RequestSender(context,caseId,result).send(HAN02010101_otherorg.commonHelper, new CallbackRouter(15,this));
        }
    }
}
