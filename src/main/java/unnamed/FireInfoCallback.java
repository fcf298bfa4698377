/*
 * Receives a floor name from a checklist callback and sends the device's record, read from the
 * DeviceInfo and the activity, to the server as string parameters. Mode 0 targets the create
 * endpoint with is-delete fixed at "0". Any other mode targets the update endpoint and also sends
 * seq, with is-delete taken from the device. Both paths build the full URL from
 * ApiPaths.selectUrl. They then hand the map and the floor name to TaskDispatcher6 and enqueue it
 * on the activity's request queue with a result callback that holds this object.
 */
package unnamed;

import com.meltedor.appofficer63.station2.FireInfoActivity;

import java.util.HashMap;

public final class FireInfoCallback implements CheckListCallback {
  public final DeviceInfo listener;
  public final FireInfoActivity activity;
    /**
     * 0 selects create; every other value selects update.
     */
    public final int mode;

    public FireInfoCallback(FireInfoActivity activity, DeviceInfo listener, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void onResult(String floorName) {
        int mode = this.mode;
        FireInfoActivity activity = this.activity;
        DeviceInfo deviceInfo = this.listener;
        switch (mode) {
            case 0: {
                HashMap params = new HashMap();
                params.put("cs-no", activity.csNo);
                params.put("luser", activity.userName);
                params.put("is-delete", "0");
                // The floor parameter comes from the device's status, while the floorName argument
                // goes to TaskDispatcher6 rather than into this map.
                params.put("floor", String.valueOf(deviceInfo.status));
                params.put("memo", deviceInfo.host);
                params.put("direction", String.valueOf(deviceInfo.code));
                params.put("name", deviceInfo.description);

                params.toString();
                String baseUrl = ApiPaths.baseUrl;
                FireInfoActivity ctx = activity.activity;
                String url = ApiPaths.selectUrl(ctx) + "/tpefd/infoCdsInfoLayer/create";
                TaskDispatcher6 helper = new TaskDispatcher6(url, params, floorName);
                helper.enqueue(activity.requestQueue, new MultiCallback3(14, this));
                break;
            }
            default: {
                HashMap params = new HashMap();
                // Update differs from create only by adding seq from the device's type and by
                // taking is-delete from the device's level instead of fixing it at "0".
                params.put("seq", String.valueOf(deviceInfo.type));
                params.put("cs-no", activity.csNo);
                params.put("luser", activity.userName);
                params.put("is-delete", String.valueOf(deviceInfo.level));
                params.put("floor", String.valueOf(deviceInfo.status));
                params.put("memo", deviceInfo.host);
                params.put("direction", String.valueOf(deviceInfo.code));
                params.put("name", deviceInfo.description);

                String baseUrl = ApiPaths.baseUrl;
                FireInfoActivity ctx = activity.activity;
                String url = ApiPaths.selectUrl(ctx) + "/tpefd/infoCdsInfoLayer/update";
                TaskDispatcher6 helper = new TaskDispatcher6(url, params, floorName);
                helper.enqueue(activity.requestQueue, new CallbackAdapter2(23, this));
                break;
            }
        }
    }
}
