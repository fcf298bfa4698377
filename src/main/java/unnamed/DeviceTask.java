/*
 * Runs a background job for an LGI02030101 activity, chosen by mode. Mode 0 posts an encoded
 * EmplCar request to the address stored under ApiEmplCar and parses the decoded reply into
 * GeoPoints with the activity's unit name. It then rebuilds carList and emplList, posts a
 * CarListUiTask, and hands the same reply to the worker. Any other mode posts a logout for the
 * device number; on success it stops serviceReturnData and returns to LGI02010101, and otherwise
 * it posts a DispatchTask.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;

import com.meltedor.appofficer63.LGI02010101;
import com.meltedor.appofficer63.LGI02030101;
import com.meltedor.service.serviceReturnData;

import java.util.ArrayList;

public final class DeviceTask implements Runnable {
    /**
     * 0 selects the position fetch; every other value takes the logout branch.
     */
    public final int mode;
    public final LGI02030101 activity;

    public DeviceTask(LGI02030101 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ArrayList<Pair<String, String>> params = new ArrayList<>();
                params.add(new Pair<>("data", StringUtils.encode("EmplCar")));
                try {
                    // Blocks the calling thread for 100 ms, so this task belongs on a worker
                    // thread, with UI work sent through runOnUiThread.
                    Thread.sleep(100);

                    this.activity.getResources();
                    Context context = this.activity.getApplicationContext();
                    String action = AppSettingsUtil.getSetting(context, "ApiEmplCar");
                    int defaultValue = FormHelper.DEFAULT_VALUE;
                    final String data = StringUtils.decode(AppSettingsUtil.post(action, params));
                    ArrayList<GeoPoint> geoPointList = StringUtils.parseGeoPoints(data,
                            this.activity.unitName);
                    geoPointList.size();
                    // New lists replace the old ones, so positions from an earlier run never
                    // linger.
                    this.activity.carList = new ArrayList<>();
                    this.activity.emplList = new ArrayList<>();

                    //將所有車輛和員工的經緯度資訊作轉換
                    if (geoPointList.size() > 0) {
                        for (int position = 0; position < geoPointList.size(); ++position) {
                            // Points with an empty latitude or longitude are dropped; for example,
                            // three parsed points with one blank latitude give two entries in each
                            // list.
                            if (!"".equals(geoPointList.get(position).latitude) && !"".equals(geoPointList.get(position).longitude)) {
                                this.activity.carList.add(geoPointList.get(position).latitude + "," + geoPointList.get(position).longitude);
                                // Each emplList entry joins latitude, longitude, label and detail
                                // with commas, while the matching carList entry keeps only the
                                // first two.
                                activity.emplList.add(geoPointList.get(position).latitude + "," + geoPointList.get(position).longitude + "," + geoPointList.get(position).label + "," + geoPointList.get(position).detail);
                            }
                        }
                    }

                    //沒有經緯會資訊的狀況
                    if (this.activity.carList.size() != 0) {
                        // CarListUiTask gets mode 0 when at least one usable position exists and
                        // mode 1 otherwise.
                        activity.runOnUiThread(new CarListUiTask(this, 0));

                    } else {

                        activity.runOnUiThread(new CarListUiTask(this, 1));
                    }

                    String unit = this.activity.unitName ;

                    final LGI02030101 activity = this.activity ;

                    // Reuses the decoded reply and unit name captured above, so the follow-up job
                    // works on the same response.
                    this.activity.worker.execute(this.activity.stopHelper, new ChoiceListener(19,activity,data,unit));

                } catch (Exception e) {

                    // Any failure in mode 0, such as an interrupted sleep or a failed request or
                    // parse, ends the task here, and the steps not yet reached are skipped.
                    e.getMessage();

                }
                break;

            default:
                ArrayList<Pair<String, String>> list = new ArrayList<>();
                list.add(new Pair<>("data", StringUtils.encode("logout")));
                list.add(new Pair<>("devno", StringUtils.encode(this.activity.devno)));
                Context context = this.activity.getApplicationContext();
                String result = CameraHelper.postRequest(context, list);
                // Only the exact response "true" counts as a successful logout; anything else
                // posts DispatchTask mode 2.
                boolean condition = result.equals("true");
                if (condition) {
                    // Scans all running services with no count limit and stops the first one whose
                    // class name matches.
                    for (ActivityManager.RunningServiceInfo info : ((ActivityManager) this.activity.getSystemService("activity")).getRunningServices(Integer.MAX_VALUE)) {
                        boolean flag = info.service.getClassName()
                                .equals("com.meltedor.service.serviceReturnData");
                        if (flag) {
                            activity.stopService(new Intent(activity, serviceReturnData.class));
                            break;
                        }
                    }

                    FormHelper.clearReportFields(this.activity.worker);
                    Bundle bundle = new Bundle();
                    bundle.putString("devno", this.activity.devno);
                    // An empty deviceStatus goes with the device number to the next screen.
                    bundle.putString("deviceStatus", "");

                    try {
                        Intent intent;

                        intent = new Intent(this.activity, LGI02010101.class);
                        intent.putExtras(bundle);

                        this.activity.startActivity(intent);
                        // If starting the activity throws, the exception is swallowed and finish
                        // is not reached, so this activity stays open.
                        this.activity.finish();
                    } catch (Exception e) {
                    }
                } else {
                    this.activity.runOnUiThread(new DispatchTask(2, this));
                }
        }
    }
}
