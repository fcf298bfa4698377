/*
 * Runs a device logout and its follow-ups, with selector choosing the step. Selector 0 posts a
 * logout request for this device and, on a "true" reply, stops serviceReturnData if it is running,
 * clears report fields, opens LGI02010101 with the device number and finishes the activity. On any
 * other reply it schedules a selector 1 or 2 instance on the UI thread. Selector 1 shows a
 * device-not-found toast and any other value a no-network toast.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.widget.Toast;

import com.meltedor.appofficer63.COM02010101;
import com.meltedor.appofficer63.LGI02010101;
import com.meltedor.appofficer63.station2.EditImageActivity;
import com.meltedor.service.serviceReturnData;

import java.util.ArrayList;
import java.util.Locale;

public final class DeviceCheckTask implements Runnable {
    public final int selector;
    public final EditImageActivity activity;

    public DeviceCheckTask(EditImageActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void run() {
        StringBuilder stringBuilder;
        switch (this.selector) {
            // Builds the form pairs data = encoded "logout" and devno = encoded, lower-cased param
            // 27, posts them, and branches on whether the reply is exactly "true".
            case 0:
                ActivityCompanion activityCompanion = EditImageActivity.Companion;
                ArrayList arrayList = new ArrayList();
                arrayList.add(new Pair("data", StringUtils.encode("logout")));
                stringBuilder = new StringBuilder();
                COM02010101 common = this.activity.common;
                // getClass() here only forces a NullPointerException if common is null, before its
                // param is read.
                common.getClass();
                String toLowerCase = common.getParam(27).toLowerCase(Locale.getDefault());
                toLowerCase.getClass();
                stringBuilder.append(StringUtils.encode(toLowerCase));
                stringBuilder.append("");
                arrayList.add(new Pair("devno", stringBuilder.toString()));
                // Any reply other than "true" counts as failure; the network check below only
                // decides which message the user sees.
                if (CameraHelper.postRequest(this.activity.getApplicationContext(), arrayList).equals("true")) {
                    Object systemService = this.activity.getSystemService("activity");
                    systemService.getClass();
                    // Stop the background upload service if it is still running
                    for (ActivityManager.RunningServiceInfo runningServiceInfo : ((ActivityManager) systemService).getRunningServices(Integer.MAX_VALUE)) {
                        if (Checks2.areEqual(runningServiceInfo.service.getClassName(), "com.meltedor.service.serviceReturnData")) {
                            this.activity.stopService(new Intent(this.activity, serviceReturnData.class));
                            break;
                        }
                    }
                    // After a successful logout the stored report fields are cleared before moving
                    // to the login screen.
                    FormHelper.clearReportFields(this.activity.common);
                    Bundle bundle = new Bundle();
                    stringBuilder = new StringBuilder();
                    COM02010101 common2 = this.activity.common;
                    common2.getClass();
                    String toLowerCase2 = common2.getParam(27).toLowerCase(Locale.getDefault());
                    toLowerCase2.getClass();
                    // Unlike the request, the bundle carries the device number lower-cased but not
                    // encoded.
                    stringBuilder.append(toLowerCase2);
                    stringBuilder.append("");
                    bundle.putString("devno", stringBuilder.toString());
                    bundle.putString("deviceStatus", "");
                    // If starting the login activity throws, the method returns without finishing
                    // the current activity.
                    try {
                        Intent intent = new Intent(this.activity, LGI02010101.class);
                        intent.putExtras(bundle);
                        this.activity.startActivity(intent);
                        this.activity.finish();
                        return;
                    } catch (Exception unused) {
                        return;
                    }
                } else if (AppSettingsUtil.isNetworkAvailable(this.activity)) {
                    // The messages are shown through runOnUiThread as new instances of this task
                    // with selector 1 or 2.
                    this.activity.runOnUiThread(new DeviceCheckTask(this.activity, 1));
                    return;
                } else {
                    this.activity.runOnUiThread(new DeviceCheckTask(this.activity, 2));
                    return;
                }
            case 1:
                ActivityCompanion activityCompanion2 = EditImageActivity.Companion;
                // Toast duration 1 is Toast.LENGTH_LONG, which the no-network message below also
                // uses.
                Toast.makeText(this.activity, "查無此裝置", 1).show();
                return;
            default:
                ActivityCompanion activityCompanion3 = EditImageActivity.Companion;
                Toast.makeText(this.activity, "無網路連線，請確認是否有連到網路網路後，再試一次！", 1).show();
                return;
        }
    }
}
