/*
 * Takes a check-list result string and sends it to the server in one of several ways, chosen by
 * the actionType fixed at construction. Actions 0 and 1 build a form POST to the base API path,
 * with the account as name and the result as text. Actions 2, 3, 4 and any other value hand the
 * account and result to dedicated request builders. Every request goes onto IFO02010101new's
 * shared requestQueue, with a dispatcher wrapping this callback. Only action 0 sets the activity's
 * checkListSent flag.
 */
package unnamed;

import android.content.Context;

import com.meltedor.appofficer63.IFO02010101new;

public final class ResultCallback2 implements CheckListCallback {
    public final IFO02010101new activity;
    public final int actionType;
    public final String account;

    public ResultCallback2(IFO02010101new activity, String account, int action1) {
        this.actionType = action1;
        this.activity = activity;
        this.account = account;

    }
    @Override
    public final void onResult(String result) {

        switch (actionType){
            case 0:
                // Set before the request is queued, so it stays true even if the POST later fails.
                activity.checkListSent = true;
            	Context context = activity.getApplicationContext();
                RequestParams params = new RequestParams();
                // text starts empty and is replaced by result below, so the sent text is always
                // the result.
                params.text = "";
                params.name = account;
                String url =  ApiPaths.getBasePath(context);
                params.text = result;
                i91 queue = IFO02010101new.requestQueue;
                CallbackDispatcher4 dispatcher = new CallbackDispatcher4(7, this);
                ResponseForwarder forwarder = new ResponseForwarder(13, dispatcher);
                TypedDispatcher errorDispatcher = new TypedDispatcher(26);
                // The two form posts differ only in their response and error handlers and in the
                // final argument, 3 here and 4 in action 1.
                BaseRequest request = new FormPostRequest(params, url, forwarder, errorDispatcher, 3);
                request.retryPolicy = new RetryPolicy(0, -1);
                queue.add2(request);
                break;
            case 1:
            	context = activity.getApplicationContext();
            	params = new RequestParams();
            	params.text = "";
            	params.name = account;
                url =  ApiPaths.getBasePath(context);
                params.text = result;
                queue = IFO02010101new.requestQueue;
                DispatchCallback callback = new DispatchCallback(4, this);
                ResponseRelay relay = new ResponseRelay(16, callback);
                WorkManagerHelper errorHelper = new WorkManagerHelper(27);
                request = new FormPostRequest(params, url, relay, errorHelper, 4);
                request.retryPolicy = new RetryPolicy(0, -1);
                queue.add2(request);
                break;
            case 2:
            	context = activity.getApplicationContext();
            	 (new StationRequest(19, context, account, result)).enqueueTyped(IFO02010101new.requestQueue, new MultiCallback(13, this));
            	break;
            case 3:
                // Combines app value 13 with the activity's current group key, code text and label
                // text into a TokenRequest.
                String formValue = activity.app.getValue(13);
                String groupKey = activity.currentGroup.key;
                String codeText = activity.codeText;
                String labelText = activity.labelText;
                context = activity.getApplicationContext();
                TokenRequest tokenRequest = new TokenRequest(groupKey, codeText, formValue, account, labelText, context, result, 3);
                tokenRequest.enqueue(IFO02010101new.requestQueue, new DispatchCallback(8, this));
                break;
            case 4:
            	context = activity.getApplicationContext();
                (new RequestSender(context, account, result)).send(IFO02010101new.requestQueue, new CallbackDispatcher4(16, this));
                break;
            default:
                String value = activity.app.getValue(7);
                // title is displayName followed by app value 7 in parentheses; for example,
                // "Alpha" and "7" give "Alpha(7)".
                String title = activity.displayName + "(" + activity.app.getValue(7) + ")";
                String note = activity.noteText;
                context = activity.getApplicationContext();
                (new LeaderStationRequestFactory(account, value, title, note, context, result, 10)).sendAction(IFO02010101new.requestQueue, new CallbackDispatcher4(19, this));
        }


    }
}
