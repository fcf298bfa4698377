/*
 * Callback adapter for GroupWatchActivity; several of its methods pick their behavior from the
 * mode given at construction. onResult receives a session value and sends one of three requests
 * through the activity's shared appSession queue. Mode 0 fetches the getCPList path, mode 1 sends
 * a StationRequest, and any other mode posts startGather. Each reply is routed back through a
 * CallbackRouter bound to this listener. The remaining methods forward to the activity to refresh
 * a case, enter a group or show another organization's info dialog.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.Toast;

import com.meltedor.appofficer63.station.GroupWatchActivity;

public final class StationActionListener implements CheckListCallback, ActionCallback {
    public final int mode;
    public final GroupWatchActivity activity;

    public StationActionListener(GroupWatchActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    public void notifyStatus(String str) {
        int i = this.mode;
        GroupWatchActivity activity = this.activity;
        switch (i) {
            case 8:
                GroupWatchActivity.refreshCase(activity, str);
                return;
            default:
                // Outside mode 8 a refresh needs the activity to have joined the case and to hold
                // permission flag "0"; otherwise only a toast is shown.
                if (activity.joinCase) {
                    if (activity.permissionFlags.contains("0")) {
                        GroupWatchActivity.refreshCase(activity, str);
                        return;
                    } else {
                        Toast.makeText(activity.activity, "", 0).show();
                        return;
                    }
                }
                Toast.makeText(activity.activity, "", 0).show();
                return;
        }
    }

    @Override
    public void onResult(String str) {
        int i = this.mode;
        GroupWatchActivity activity = this.activity;
        switch (i) {
            case 0: {
                String caseId = activity.caseId;
                Context applicationContext = activity.getApplicationContext();
                RequestParams params = new RequestParams();
                // sessionId starts as an empty string and is overwritten with the received value
                // once the URL is built.
                params.sessionId = "";
                params.caseId = caseId;
                String baseUrl = ApiPaths.baseUrl;
                String url = JsonUtils.buildUrl(applicationContext, new StringBuilder(), "/tpefd/leaderStation/getCPList");
                params.sessionId = str;
                i91 queue = GroupWatchActivity.appSession;
                // The reply passes through a CallbackDispatcher that wraps a CallbackRouter
                // holding this listener, so responses come back to this object.
                CallbackRouter relay = new CallbackRouter(10, this);
                CallbackDispatcher listener = new CallbackDispatcher(21, relay);
                VolleyErrorLogger errorListener = new VolleyErrorLogger(20);
                BaseRequest request = new ParamsRequest(params, url, listener, errorListener, 12);
                // Assigning retryPolicy after construction replaces whatever policy the request
                // was built with.
                request.retryPolicy = new RetryPolicy(0, -1);
                queue.add(request);
                return;
            }
            case 1: {
                String caseId = activity.caseId;
                String cpId = activity.cpId;
                Context applicationContext = activity.getApplicationContext();
                // Mode 1 leaves URL building and queueing to StationRequest.send, with replies
                // routed through a CallbackRouter of code 0.
                new StationRequest(12, applicationContext, caseId, cpId, str).send(GroupWatchActivity.appSession, new CallbackRouter(0, this));
                return;
            }
            default: {
                String caseId = activity.caseId;
                String titleText = activity.titleText;
                String cpId = activity.cpId;
                Context applicationContext = activity.getApplicationContext();
                StationRequest stationRequest = new StationRequest(25);
                stationRequest.sessionId = "";
                stationRequest.caseId = caseId;
                stationRequest.title = titleText;
                stationRequest.cpId = cpId;
                String baseUrl = ApiPaths.baseUrl;
                String url = JsonUtils.buildUrl(applicationContext, new StringBuilder(), "/tpefd/leaderStation/startGather");
                stationRequest.sessionId = str;
                i91 queue = GroupWatchActivity.appSession;
                CallbackRouter callback = new CallbackRouter(5, this);
                CallbackDispatcher listener = new CallbackDispatcher(21, callback);
                VolleyErrorLogger errorHandler = new VolleyErrorLogger(17);
                // Unlike mode 0's ParamsRequest, startGather is sent as a JsonParamsRequest
                // carrying the case id, title and cpId.
                BaseRequest request = new JsonParamsRequest(stationRequest, url, listener, errorHandler, 6);
                request.retryPolicy = new RetryPolicy(0, -1);
                queue.add(request);
                return;
            }
        }
    }

    public void submitRecord(String str, String str2) {
        int i = this.mode;
        GroupWatchActivity activity = this.activity;
        switch (i) {
            // Both branches make the same call, passing the activity's current cpId between the
            // two given arguments.
            case 5:
                activity.tryEnterGroup(str, activity.cpId, str2);
                return;
            default:
                activity.tryEnterGroup(str, activity.cpId, str2);
                return;
        }
    }

    public void submitDetails(int i, String str, String str2) {
        // The int argument is ignored; the two strings go straight to tryEnterGroup with an empty
        // third argument.
        this.activity.tryEnterGroup(str, str2, "");
    }

    public void showMessageDialog(String str) {
        GroupWatchActivity activity = this.activity;
        OtherOrgInfoDialog otherOrgInfoDialog = new OtherOrgInfoDialog(activity.activity, activity.caseId, GroupWatchActivity.appSession, str, activity.appContext);
        otherOrgInfoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        otherOrgInfoDialog.show();
    }
}
