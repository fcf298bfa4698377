/*
 * Handles clicks on the other-organisation case screen. The stored action number selects one
 * branch: toggling the template panel, switching between list and map modes, opening the case info
 * screen, starting background work, showing a device id dialog, searching nearby places from the
 * current location, or opening a case dialog. Branches work on the shared activity's fields, and
 * several wrap their work so that any exception ends the click silently.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.HAN02010101_otherorg;
import com.meltedor.appofficer63.IFO02010101new;

import java.util.Date;

public final class OrgActionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 8 pick their own branch; any other value opens the popup window for the clicked
     * view.
     */
    public final int action;
    public final HAN02010101_otherorg activity;

    public OrgActionClickListener(HAN02010101_otherorg activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Location location = null;
        HAN02010101_otherorg activity = this.activity;
        // Declared up front because only action 7 assigns it, from a GPS or network fix.
        int action = this.action;
        
        switch (action) {
            case 0:
                {
                    // Only GONE counts as hidden, so a panel that is INVISIBLE is switched to GONE
                    // on this click.
                    if (activity.templateView.getVisibility() == View.GONE) {
                        activity.templateView.setVisibility(View.VISIBLE);
                        activity.hideMenuButton.setImageResource(R.drawable.fc_open);
                    } else {
                        activity.templateView.setVisibility(View.GONE);
                        activity.hideMenuButton.setImageResource(R.drawable.fc_close);
                    }
                    return;
                }

            case 1:
                try {
                    // An empty viewMode means the map is showing and "N" means list mode; each
                    // click swaps between them and stores the result in app slot 39. Any other
                    // value leaves the views alone but is still stored, and a null one throws in
                    // equals and is dropped by the catch.
                    String viewMode = activity.viewMode;
                    if (viewMode.equals("")) {
                        activity.mapView.setVisibility(View.GONE);
                        activity.viewMode = "N";
                        activity.btnShowListMap.setImageResource(R.drawable.bu2_m);
                        activity.caseListText.setText("案件清單\n(列表模式)");
                    } else {
                        viewMode = activity.viewMode;
                        if (viewMode.equals("N")) {
                            activity.mapView.setVisibility(View.VISIBLE);
                            activity.viewMode = "";
                            activity.btnShowListMap.setImageResource(R.drawable.bu2);
                            activity.caseListText.setText("案件清單\n(地圖模式)");
                        }
                    }
                    String modeValue = activity.viewMode;
                    activity.app.put(39, modeValue);
                    return;
                } catch (Exception e) {
                    return;
                }

            case 2:
                {
                    SerializableState state2 = activity.helper;
                    // The case info screen needs an enabled helper whose settings are handed over;
                    // without one, a notice is shown instead.
                    if (state2 != null && state2.enabled) {
                        Intent intent = new Intent(activity, IFO02010101new.class);
                        intent.putExtra("caseInfo", activity.helper.settings);
                        activity.startActivityForResult(intent, 400);
                    } else {
                        AppSettingsUtil.showUnavailableNotice(view);
                    }
                    return;
                }

            case 3:
                {
                    SerializableState state3 = activity.helper;
                    if (state3 != null && state3.enabled) {
                        Intent intent = new Intent(activity, IFO02010101new.class);
                        intent.putExtra("caseInfo", activity.helper.settings);
                        // Same as action 2 except for request code 450 instead of 400, so the two
                        // results arrive under different request codes.
                        activity.startActivityForResult(intent, 450);
                    } else {
                        AppSettingsUtil.showUnavailableNotice(view);
                    }
                    return;
                }

            case 4:
                try {
                    // The work is posted to the UI thread; an exception while posting is ignored.
                    activity.runOnUiThread(new ActionRunnable(19, this));
                    return;
                } catch (Exception e) {
                    return;
                }

            case 5:
                try {
                    CommonHelper helper = HAN02010101_otherorg.commonHelper;
                    String versionMode = "checkVer";
                    // The check runs on a new thread, so the click returns at once.
                    Runnable checkTask = new LocationCheckTask2(activity, versionMode, 1);
                    new Thread(checkTask).start();
                    return;
                } catch (Exception e) {
                    return;
                }

            case 6:
                try {
                    Context context = activity;
                    LayoutInflater inflater = LayoutInflater.from(context);
                    View viewInflater = inflater.inflate(R.layout.han02010705, null);
                    TextView textView = (TextView) viewInflater.findViewById(R.id.tvShowVerifycode);
                    String deviceId = activity.deviceId;
                    // The dialog shows the device id, with a close button and a copy button whose
                    // listener is given this click listener.
                    textView.setText(deviceId);

                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setView(viewInflater);
                    DialogInterface.OnClickListener onClickListener = new DialogClickAction(29);
                    builder.setPositiveButton("關閉", onClickListener);
                    DialogInterface.OnClickListener navListener = new DialogActionListener(13, this);
                    String buttonLabel = "複製";
                    builder.setNegativeButton(buttonLabel, navListener);
                    builder.show();
                    return;
                } catch (Exception e) {
                    return;
                }

            case 7:
                {
                    String searchText = activity.messageInput.getText().toString();
                    // Empty input, or input of exactly one space, only shows a toast asking for a
                    // place name; two spaces pass this check.
                    if (searchText.length() != 0 && !searchText.equals(" ")) {
                        LocationListener locationListener = activity.locationListener;
                        LocationManager locationManager = (LocationManager) activity.getSystemService("location");
                        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService("connectivity");
                        String gpsProvider = "gps";
                        String networkProvider = "network";
                        long minTime = 1000L;
                        float minDistance = 1f;
                        findLocation: {
                            // With both providers off, the user gets a toast and the location
                            // settings screen, and since location stays null the no-location toast
                            // follows as well.
                            if (!locationManager.isProviderEnabled(gpsProvider) && !locationManager.isProviderEnabled(networkProvider)) {
                                Toast permissionToast = Toast.makeText(activity.getApplicationContext(), "請開啟定位服務", 1);
                                permissionToast.show();
                                Intent settingsIntent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                                activity.startActivity(settingsIntent);
                            } else {
                                Location lastKnown;
                                if (locationManager.isProviderEnabled(gpsProvider)) {
                                    // Stop when neither fine nor coarse location permission is granted
                                    if (PermissionCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") != 0
                                            && PermissionCompat.checkSelfPermission(activity, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
                                        // Leaving the block here skips the no-location toast, so a
                                        // missing permission ends the click without any message.
                                        break findLocation;
                                    }
                                    // Updates are requested before the last fix is read, at most
                                    // once a second or once per metre moved, and are reported to
                                    // the activity's listener.
                                    locationManager.requestLocationUpdates(gpsProvider, minTime, minDistance, locationListener);
                                    lastKnown = locationManager.getLastKnownLocation(gpsProvider);
                                    // A GPS fix older than 180 seconds is discarded
                                    if (lastKnown != null
                                            && (new Date().getTime() - lastKnown.getTime()) / 1000L > 180L) {
                                        // Whole seconds are compared: a fix 180.9 s old divides to
                                        // 180 and is kept, while one 181 s old is dropped and the
                                        // network provider is tried.
                                        lastKnown = null;
                                    }
                                } else {
                                    lastKnown = null;
                                }
                                // The network is consulted only when GPS gave nothing usable; a
                                // GPS fix that passed the age check is used directly in the else
                                // branch.
                                if (lastKnown == null && locationManager.isProviderEnabled(networkProvider)) {
                                    locationManager.requestLocationUpdates(networkProvider, minTime, minDistance, locationListener);
                                    lastKnown = locationManager.getLastKnownLocation(networkProvider);
                                    // A network fix is only used when at most 300 seconds old
                                    if (lastKnown == null
                                            || (new Date().getTime() - lastKnown.getTime()) / 1000L <= 300L) {
                                        // A network fix 301 s old is rejected, leaving location
                                        // null; a null last fix is assigned as is, so location is
                                        // still null.
                                        location = lastKnown;
                                    }
                                } else {
                                    location = lastKnown;
                                }
                            }
                            if (location == null) {
                                Toast noLocationToast = Toast.makeText(activity, "無法定位座標", 1);
                                noLocationToast.show();
                            }
                        }
                        // Without a position there is nothing to center the map search on
                        if (location == null) {
                            return;
                        }
                        // Coordinates join as latitude,longitude, for example "25.03,121.56", and
                        // the URL puts the search text before them with a fixed zoom of 11.
                        String coordinates = location.getLatitude() + "," + location.getLongitude();
                        String finalUrl = "https://www.google.com.tw/maps/search/" + searchText + "/@" + coordinates
                                + ",11z/data=!3m1!4b1?hl=zh-TW";
                        // The map search opens in whichever app handles a VIEW intent for the URL.
                        Intent navIntent = new Intent("android.intent.action.VIEW", Uri.parse(finalUrl));
                        activity.startActivity(navIntent);
                    } else {
                        Toast emptyToast = Toast.makeText(activity, "請輸入欲查詢之地點名稱!!", 1);
                        emptyToast.show();
                    }
                    return;
                }

            case 8:
                {
                    // Built from app slots 9, 44 and 13 together with the helper's case number, so
                    // activity.helper and its settings must be non-null here.
                    Dialog dialog = new DialogFactory(activity, activity.app.get(9), HAN02010101_otherorg.commonHelper,
                            activity.helper.settings.caseNo, activity.app.get(44), activity.app.get(13), activity.app, true);
                    // A fully transparent background, color 0, leaves only the dialog's own layout
                    // visible.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    dialog.show();
                    return;
                }

            default:
                try {
                    // Failures while opening the popup are ignored.
                    activity.openPopupWindow(view);
                } catch (Exception e) {
                }
                return;
        }
    }
}
