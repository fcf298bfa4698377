package unnamed;

import com.meltedor.appofficer63.station2.FireInfoActivity;

import org.json.JSONArray;

/**
 * Keeps the fire info screen current: the chat list reply refills the strategy and note lists,
 * and a layer filled in the layer dialog is posted as a new layer once the token is there.
 */
public final class RefreshCallback implements CaseQueryListener, DeviceInfoCallback {
    public final FireInfoActivity activity;

    public RefreshCallback(FireInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onListResponse(JSONArray array) {
        FireInfoActivity.parseChatItems(activity, array);
    }

    @Override
    public void onResult(DeviceInfo info) {
        activity.appContext.fetchLocation(activity.requestQueue, new FireInfoCallback(activity, info, 0));
    }
}
