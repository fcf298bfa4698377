/*
 * Callback that, when given a result string, sends one of three requests through the activity's
 * shared taskRunner, picked by the action code fixed at construction; the incoming string goes
 * into each request. Code 0 builds a LeaderStationRequestFactory from account, token, device id
 * and application context. Code 1 sends a DispatchData carrying a value derived from app setting
 * 9. Any other code sends a DispatchData with account, token and device id.
 */
package unnamed;

import android.content.Context;

import com.meltedor.appofficer63.HAN02010101new;

public final class ServerResponseHandler implements CheckListCallback {
    public final int action;
    public final HAN02010101new activity;
    public final String account;
    public final String token;
    public final String deviceId;

    public ServerResponseHandler(HAN02010101new activity, String account, String token, String deviceId, int action) {
        this.action = action;
        this.activity = activity;
        this.account = account;
        this.token = token;
        this.deviceId = deviceId;
    }

    @Override
    public final void onResult(String action) {
        // The switch reads the field this.action; the parameter of the same name is the string
        // passed into each request.
        switch (this.action) {
            case 0:
                Context context = this.activity.getApplicationContext();
                String account2 = this.account;
                String token2 = this.token;
                String deviceId2 = this.deviceId;

                new LeaderStationRequestFactory(account2, "", token2, deviceId2, context, action, 1).sendRequest(HAN02010101new.taskRunner, new StubCallbacks(1));
                break;
            case 1:
                // A stored value containing "0" or "1" becomes empty, anything else becomes "1";
                // for example "10" gives "" and "2" gives "1".
                String value = this.activity.appContext.getValue(9);
                boolean containsAny0 = value.contains("0");
                if (containsAny0) {
                    value = "";
                } else {
                    boolean containsAny1 = value.contains("1");
                    if (containsAny1) {
                        value = "";
                    } else {
                        value = "1"; // 默认值
                    }
                }

                Context appContext = this.activity.getApplicationContext();
                String account3 = this.account;
                String resultString = value;
                String unit = "";
                new DispatchData(account3, unit, resultString, appContext, action, 4).send(HAN02010101new.taskRunner, new CallbackRouter(24, this));
                break;
            default:
                String token3 = this.token;
                String deviceId3 = this.deviceId;
                String account4 = this.account;
                // Requests on this path report back through a MultiCallback holding this handler.
                new DispatchData(account4, token3, deviceId3, action).send(HAN02010101new.taskRunner, new MultiCallback(6, this));
                break;
        }
    }
}
