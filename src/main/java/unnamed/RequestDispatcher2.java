/*
 * Turns a result string into one network request on the shared HAN02010101new.taskRunner, chosen
 * by requestType. Each branch builds its request from the activity's application context,
 * accountId and the string, and attaches a callback that holds this dispatcher. Types 0 to 4 each
 * pick their own request class. Any other value falls through to a getCarType request whose retry
 * policy is replaced before it is queued.
 */
package unnamed;

import android.content.Context;

import com.meltedor.appofficer63.HAN02010101new;

public final class RequestDispatcher2 implements CheckListCallback {
    public final int requestType;
    public final String accountId;
    public final HAN02010101new activity;

    public RequestDispatcher2(HAN02010101new activity, String content, int requestType) {
        this.requestType = requestType;
        this.activity = activity;
        this.accountId = content;
    }

    @Override
    public final void onResult(String str) {
        // Each case returns, so the code after the switch runs only for values outside 0 to 4.
        switch (this.requestType) {
            case 0:
                Context context0 = this.activity.getApplicationContext();
                String content = this.accountId;
                new DispatchData(content, "", "", context0, str, 4).send(HAN02010101new.taskRunner, new CallbackAdapter(13, this));
                return;
            case 1:
                HAN02010101new hak = this.activity;
                // The leader label combines callNo with param 7 in parentheses; callNo "A1" with
                // param "123" gives "A1(123)".
                String leaderBadgeNumber = hak.appContext.getParam(7);
                String leaderNameWithBadge = hak.callNo
                        + "("
                        + hak.appContext.getParam(7)
                        + ")";
                String unitCode = hak.deviceNo;
                context0 = this.activity.getApplicationContext();
                content = this.accountId;
                new LeaderStationRequestFactory(content, leaderBadgeNumber, leaderNameWithBadge, unitCode, context0, str, 10)
                        .sendAction(HAN02010101new.taskRunner, new CallbackRouter(20, this));
                return;

            case 2:
                String receivedTime = this.activity.appContext.getParam(3);
                new ServiceRequest(0, this.activity.getApplicationContext(), this.accountId, receivedTime, str)
                        .enqueueControlList(HAN02010101new.taskRunner, new CallbackRouter(22, this));
                return;

            case 3:
                context0 = this.activity.getApplicationContext();
                content = this.accountId;
                new RequestSender(context0, content, str).send(HAN02010101new.taskRunner, new CallbackAdapter(20, this));
                return;
            case 4:
                // The same unitId is passed on to the MultiTaskHolder callback along with this
                // dispatcher.
                String unitId = this.activity.appContext.getParam(9);
                String aggregateType;
                // aggregateType becomes "1" only when unitId contains neither "0" nor "1". For
                // example "2" gives "1", while "10" and "21" leave it empty.
                if (unitId.contains("0")) {
                    aggregateType = "";
                } else {
                    aggregateType = "1";
                    if (unitId.contains("1")) {
                        aggregateType = "";
                    }
                }
                new DispatchData(this.accountId, "", aggregateType, this.activity.getApplicationContext(), str, 4)
                        .send(HAN02010101new.taskRunner, new MultiTaskHolder(
                                this,
                                unitId,
                                28,
                                false));
                return;
        }

        // Fallback for any other requestType: posts accountId and the result string to the
        // getCarType path.
        Context appContext = this.activity.getApplicationContext();
        RequestParams params = new RequestParams();
        params.value = "";
        params.id = this.accountId;

        String baseUrl = ApiPaths.baseUrl;
        String url1 = JsonUtils.buildUrl(appContext, new StringBuilder(), "/tpefd/leaderStation/getCarType");
        // Replaces the earlier value, so the request carries the result string by the time it is
        // built.
        params.value = str;
        BaseRequest request = new ParamsRequest(params, url1, new ResponseDispatcher2(11, new CallbackAdapter(21, this)), new MediaSourceAdapter(26), 24);
        // The policy is set on the request before it is queued, so the runner sees it from the
        // first attempt.
        request.retryPolicy = new RetryPolicy(0, -1);
        HAN02010101new.taskRunner.add2(request);
    }
}
