/*
 * Runnable that for action 0 posts a car login for the activity's device and car number; on
 * success it writes login state into the activity's prefs and opens the next screen, and on
 * failure it shows a message. Any other action only shows carNo in a toast.
 */
package unnamed;

import android.content.Intent;
import android.util.Pair;
import android.widget.Toast;

import com.meltedor.appofficer63.HAN02010101new;
import com.meltedor.appofficer63.LGI02030101;

import java.util.ArrayList;

public final class LoginCarTask implements Runnable {
    public final int action;
    public final LGI02030101 activity;
    public final String carNo;

    public LoginCarTask(LGI02030101 activity, String string, int mode) {
        this.action = mode;
        this.activity = activity;
        this.carNo = string;
    }

    @Override
    public void run() {
        int mode = this.action;
        String carNo = this.carNo;
        LGI02030101 activity = this.activity;
        
        switch (mode) {
            case 0:
                // These prefs are read before the request so the same values can be written back
                // under the post-login keys.
                String teamStation = activity.prefs.get(6);
                String tempString2 = activity.prefs.get(3);
                String tempString3 = activity.prefs.get(2);

                ArrayList params = new ArrayList();
                params.add(new Pair("data", StringUtils.wrap("login_car")));
                params.add(new Pair("devno", StringUtils.wrap(activity.devno)));
                params.add(new Pair("carno", StringUtils.wrap(carNo)));
                            
                params.toString();
                String string = StringUtils.unwrap(AppSettingsUtil.postForm(AppSettingsUtil.getApiUrl(activity.getApplicationContext(), "ApiLoginCar"), params));

                // The lower-cased text is used only for the "false" test; a response of exactly
                // "false" gets the generic service error.
                if (string.toLowerCase().contains("false")) {
                    if (string.equals("false")) {
                        activity.showMessage("服務錯誤1");
                    } else {
                        if (string.contains("E05")) {
                            // The message inserts the third comma-separated field of the response.
                            activity.showMessage("車牌重複登入，" + string.split(",")[2] + "已登入此車輛");
                        } else if (string.contains("E04")) {
                            activity.showMessage("無此裝置");
                            // E04 also calls forceLogin with the code.
                            activity.forceLogin("E04");
                        } else {
                            activity.showMessage("車牌重複登入，請聯絡管理人員或工程師，感恩！");
                        }
                    }
                } else {
                    // Key 14 is set to "car" and key 7 to carNo; the value read from key 3 is
                    // written to both 4 and 3, and key 2's value to 5.
                    activity.prefs.put(14, "car");
                    activity.prefs.put(6, teamStation);
                    activity.prefs.put(7, carNo);
                    activity.prefs.put(4, tempString2);
                    activity.prefs.put(3, tempString2);
                    activity.prefs.put(5, tempString3);
                    // "0" is checked before "1", so a response holding both stores "0", and one
                    // holding neither leaves key 32 unchanged.
                    if (string.contains("0")) {
                        activity.prefs.put(32, "0");
                    } else if (string.contains("1")) {
                        activity.prefs.put(32, "1");
                    }
                    Intent intent = new Intent(activity, HAN02010101new.class);
                    activity.startActivity(intent);
                    // Finishing the login activity means back navigation does not return to it.
                    activity.finish();
                }
                break;
            default:
                // 1 is Toast.LENGTH_LONG.
                Toast.makeText(activity.getApplication(), carNo, 1).show();
                break;
        }
    }
}
