package unnamed;

import com.meltedor.appofficer63.station2.FireInfoActivity;

import org.json.JSONArray;

import java.util.ArrayList;

/**
 * Keeps the fire info screen current: the chat list reply refills the strategy and note lists,
 * a layer filled in the layer dialog is posted as a new layer once the token is there, the file
 * service's token starts the download of the layers' images, and the members picked in the
 * check-in picker join the screen's member list (layerItems), which the picker shows next time.
 */
public final class RefreshCallback implements CaseQueryListener, DeviceInfoCallback, CheckListCallback, ItemsListener {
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

    @Override
    public void onResult(String token) {
        activity.downloadLayerImages(activity.drawItems, 0, activity.csNo, token);
    }

    @Override
    public void accept(Object items) {
        activity.layerItems.addAll((ArrayList) items);
    }
}
