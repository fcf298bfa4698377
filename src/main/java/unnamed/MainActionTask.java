/*
 * Runnable that performs one action on the given activity, chosen by actionId. Action 0 posts a
 * case-handle request and reacts to error markers in the reply. Action 1 presses the refresh
 * button, 2 starts a location fetch, and 3 re-enables reloading and refreshing. Any other id posts
 * a logout. On success the logout stops the data service, clears the report summary and opens the
 * login screen; otherwise a message chosen by network state is posted to the UI thread.
 * Arrow-style cases never fall through.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;

import com.meltedor.appofficer63.COM02010101;
import com.meltedor.appofficer63.IFO02010101new;
import com.meltedor.appofficer63.LGI02010101;
import com.meltedor.service.serviceReturnData;

import java.util.ArrayList;

public final class MainActionTask implements Runnable {
    /**
     * 0 to 3 select the actions above. Any other value logs out.
     */
    public final int actionId;
    public final IFO02010101new activity;

    public MainActionTask(IFO02010101new activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (actionId) {
            case 0 -> {
                COM02010101 account = activity.app;
                // With a null or empty token, action 0 does nothing.
                String token = (String) account.cachedResult;
                if (token != null && !token.equals("")) {
                    String city = activity.app.getValue(3);
                    String deviceId = activity.app.getValue(27).toLowerCase();
                    String caseString;
                    // Unit type "3" requests the "voCaseHandle" data. Every other unit type
                    // requests "CaseHandle".
                    if (activity.unitType.equals("3") || activity.unitType == "3") {
                        caseString = "voCaseHandle";
                    } else {
                        caseString = "CaseHandle";
                    }
                    // Each request value goes through StringUtils.encode, and the token is read
                    // from cachedResult again.
                    ArrayList<Pair<String, String>> request = new ArrayList<>();
                    request.add(new Pair<>("data", StringUtils.encode(caseString)));
                    request.add(new Pair<>("deptno", StringUtils.encode(city)));
                    request.add(new Pair<>("devtyp", StringUtils.encode("1")));
                    request.add(new Pair<>("devno", StringUtils.encode(deviceId)));
                    request.add(new Pair<>("tkn", StringUtils.encode((String) account.cachedResult)));
                    try {
                        String caseHandleApi = AppSettingsUtil.getApiUrl(this.activity.getApplicationContext(), "ApiCaseHandle");
                        // If the post throws, response stays empty and the checks below run on the
                        // decoded empty string.
                        String response = "";
                        try {
                            response = AppSettingsUtil.post(caseHandleApi, request);
                        } catch (Exception e) {
                            e.getMessage();
                        }
                        // A reply holding E02 is ignored. E03 or E04 send the user back to login
                        // with that code. Otherwise only a reply of at least 265 characters stores
                        // a compact timestamp in slot 40; a 264-character reply does not.
                        if (!(response = StringUtils.decode(response)).contains("<message>E02</message>")) {
                            if (response.contains("<message>E03</message>")) {
                                activity.returnToLogin("E03");
                            } else if (response.contains("<message>E04</message>")) {
                                activity.returnToLogin("E04");
                            } else if (!(response.equals("") || response.length() < 265)) {
                                activity.app.setValue(40, MultiRoleHolder.currentTimestampCompact());
                            }
                        }
                    } catch (Exception exception) {
                    }
                }
            }
            case 2 -> {
                ArrayList items = IFO02010101new.items;
                // Marks the activity as loading before the location request starts.
                // MapInfoWindowHandler in mode 2 handles the result.
                activity.loading = true;
                activity.app.fetchLocation(IFO02010101new.requestQueue, new MapInfoWindowHandler(activity, 2));
            }
            // Fires the refresh button's click listener as if the user had tapped it.
            case 1 -> activity.refreshButton.performClick();
            case 3 -> {
                Boolean flag = true;
                activity.canReload = flag;
                activity.canRefresh = flag;
            }
            default -> {
                // Logout request that carries only the action name and the device number, both
                // encoded.
                ArrayList<Pair<String, String>> list = new ArrayList<>();
                list.add(new Pair<>("data", StringUtils.encode("logout")));
                list.add(new Pair<>("devno", StringUtils.encode(activity.deviceNo)));
                String data = CameraHelper.postRequest(this.activity.getApplicationContext(), list);
                // Only the exact reply "true" counts as a successful logout.
                if (data.equals("true")) {
                    if (activity.isReturnDataServiceRunning()) {
                        activity.stopService(new Intent(activity, serviceReturnData.class));
                    }
                    FormHelper.clearReportSummary(activity.app);
                    // Passes the device number, an empty device status and isTrain "1" on to the
                    // login screen.
                    Bundle mainBundle = new Bundle();
                    mainBundle.putString("devno", activity.deviceNo);
                    mainBundle.putString("deviceStatus", "");
                    mainBundle.putString("isTrain", "1");
                    try {
                        Intent mainIntent = new Intent(activity, LGI02010101.class);
                        mainIntent.putExtras(mainBundle);
                        activity.startActivity(mainIntent);
                        // Closes this activity once the login screen is started. An exception in
                        // this block is swallowed, leaving the user where they are.
                        activity.finish();
                    } catch (Exception e) {
                    }
                } else {
                    // The result is stored on the activity. Message 0 is posted when the network
                    // is up and message 1 when it is down.
                    activity.networkAvailable = AppSettingsUtil.isNetworkAvailable(activity.getApplicationContext());
                    if (activity.networkAvailable == true) {
                        activity.runOnUiThread(new MessageRunnable(this, 0));
                    } else {
                        activity.runOnUiThread(new MessageRunnable(this, 1));
                    }
                }
            }

        }
    }

}
