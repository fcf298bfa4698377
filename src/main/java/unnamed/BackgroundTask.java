/*
 * Runs one of four jobs for the activity, picked by mode, from a thread that is not the UI thread,
 * passing results back with runOnUiThread. Mode 0 waits two seconds and then checks location
 * services. Mode 2 fetches all vehicle positions into cachedList and posts a TaskDispatcher4
 * update. Mode 1 and any other value send a logout request; on a reply of exactly "true" they stop
 * the service if running, clear saved report data and open LGI02010101 with the device number.
 * Otherwise they post a message chosen by whether maps are available.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;

import com.meltedor.appofficer63.HAN02010101new;
import com.meltedor.appofficer63.LGI02010101;
import com.meltedor.service.serviceReturnData;

import java.util.ArrayList;

public final class BackgroundTask implements Runnable {
    /**
     * 0 location check, 1 logout, 2 vehicle positions, any other value the logout that adds
     * isTrain.
     */
    public final int mode;
    public final HAN02010101new activity;

    public BackgroundTask(HAN02010101new activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = this.mode;
        HAN02010101new activity = this.activity;
        switch (i) {
            case 0:
                try {
                    // The sleep blocks this thread for 2000 ms; an interrupt or an exception from
                    // the check falls into the catch and ends the job silently.
                    Thread.sleep(2000);
                    activity.checkLocationServices();
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 1:
                ArrayList logoutParams = new ArrayList();
                // Each value is passed through StringUtils.encode before posting.
                logoutParams.add(new Pair("data", StringUtils.encode("logout")));
                logoutParams.add(new Pair("", StringUtils.encode(activity.deviceNo)));
                // Only the exact string "true" counts as success; any other reply takes the else
                // branch.
                if (CameraHelper.postRequest(activity.getApplicationContext(), logoutParams).equals("true")) {
                    // The service is stopped only when isServiceRunning reports it as running.
                    if (activity.isServiceRunning()) {
                        activity.stopService(new Intent(activity, serviceReturnData.class));
                    }
                    FormHelper.clearReportFields(activity.appContext);
                    Bundle bundle = new Bundle();
                    bundle.putString("", activity.deviceNo);
                    bundle.putString("deviceStatus", "");
                    try {
                        Intent intent = new Intent(activity, LGI02010101.class);
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                        // finish removes this activity so back does not return to it after logout.
                        activity.finish();
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                } else {
                    // The result is kept on the activity, and MessageRunnable 0 or 1 is posted
                    // because views may only be touched on the UI thread.
                    activity.mapsAvailable = AppSettingsUtil.isAvailable(activity.getApplicationContext());
                    if (activity.mapsAvailable) {
                        activity.runOnUiThread(new MessageRunnable(this, 0));
                        return;
                    } else {
                        activity.runOnUiThread(new MessageRunnable(this, 1));
                        return;
                    }
                }
            case 2:
                ArrayList gpsParams = new ArrayList();
                gpsParams.add(new Pair("data", StringUtils.encode("MobileGPS")));
                gpsParams.add(new Pair("", StringUtils.encode("ALL")));
                try {
                    // Any exception from the URL lookup, post, decode or parse is swallowed,
                    // leaving cachedList unchanged and posting no update.
                    String url = AppSettingsUtil.getApiUrl(activity.getApplicationContext(), "ApiMobileGps");
                    int defaultValue = FormHelper.DEFAULT_VALUE;
                    activity.cachedList = StringUtils.parseVehicles(StringUtils.decode(AppSettingsUtil.post(url, gpsParams)));
                    // The UI update is posted only after cachedList holds the new vehicles.
                    activity.runOnUiThread(new TaskDispatcher4(23, this));
                    return;
                } catch (Exception ignored) {
                    return;
                }
            default:
                // Same logout as mode 1, but it clears the report summary and adds isTrain set to
                // "1".
                ArrayList trainParams = new ArrayList();
                trainParams.add(new Pair("data", StringUtils.encode("logout")));
                trainParams.add(new Pair("", StringUtils.encode(activity.deviceNo)));
                if (CameraHelper.postRequest(activity.getApplicationContext(), trainParams).equals("true")) {
                    if (activity.isServiceRunning()) {
                        activity.stopService(new Intent(activity, serviceReturnData.class));
                    }
                    FormHelper.clearReportSummary(activity.appContext);
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("", activity.deviceNo);
                    bundle2.putString("deviceStatus", "");
                    bundle2.putString("isTrain", "1");
                    try {
                        Intent intent2 = new Intent(activity, LGI02010101.class);
                        intent2.putExtras(bundle2);
                        activity.startActivity(intent2);
                        activity.finish();
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                } else {
                    activity.mapsAvailable = AppSettingsUtil.isAvailable(activity.getApplicationContext());
                    if (activity.mapsAvailable) {
                        activity.runOnUiThread(new MessageRunnable(this, 0));
                        return;
                    } else {
                        activity.runOnUiThread(new MessageRunnable(this, 1));
                        return;
                    }
                }
        }
    }
}
