/*
 * Handles clicks for the map activity IFO02010101new. The mode fixed at construction picks one
 * branch of onClick, and each branch reads or changes the activity's fields, starts another
 * activity, or opens a dialog. Modes 1 and 2 switch on the clicked view's id, so one instance can
 * serve several buttons. Branches 8, 9, 10, 12, 14 and the default catch exceptions, so errors in
 * those branches do not leave onClick. The other branches have no catch.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.COM02010101;
import com.meltedor.appofficer63.IFO02010101new;
import com.meltedor.appofficer63.PLI02010101;
import com.meltedor.appofficer63.station2.FireEnterActivity;
import com.meltedor.appofficer63.station2.FireInfoActivity;
import com.meltedor.appofficer63.station2.FireReportActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public final class MapButtonClickListener
        implements View.OnClickListener {
    /**
     * Picks the onClick branch. Any value outside 0 to 14 runs the default branch, which starts
     * the location report.
     */
    public final int mode;
    public final IFO02010101new activity;

    public MapButtonClickListener(IFO02010101new ifO02010101new, int n) {
        this.mode = n;
        activity = ifO02010101new;
    }

    @Override
    public final void onClick(View view) {
        int n = mode;
        IFO02010101new ifO02010101new = activity;
        switch (n) {
            // Forwards the original view unchanged to the video listener held in the activity's
            // clickHandlers.
            case 0: {
                ((View.OnClickListener) ifO02010101new.clickHandlers.videoListener).onClick(view);
                return;
            }
            case 1: {
                // Three toolbar buttons share this mode and are told apart by view id. Any other
                // id does nothing.
                int n7 = view.getId();
                if (n7 == R.id.imgBtnInformation) {
                    // Starts a new instance of the same activity class instead of changing this
                    // one.
                    Intent intent = new Intent(ifO02010101new, IFO02010101new.class);
                    intent.putExtra("TagPageSource", "PageSourceInformation");
                    ifO02010101new.startActivity(intent);
                } else if (n7 == R.id.imgBtnReport) {
                    int visibility = ifO02010101new.returnTimeLayout.getVisibility();
                    View reportPanel = ifO02010101new.returnTimeLayout;
                    // 8 is View.GONE and 0 is View.VISIBLE. A hidden report panel is shown and its
                    // status refreshed; a visible one is hidden with no refresh.
                    if (visibility == 8) {
                        reportPanel.setVisibility(0);
                        // contains, not equals, decides the unit kind. Car units refresh with the
                        // case number and app value 7; other units refresh a person status with
                        // the case number and app value 13.
                        if (ifO02010101new.unitType.contains("car")) {
                            ifO02010101new.refreshCarStatus(ifO02010101new.caseContext.settings.caseNo, ifO02010101new.app.getValue(7));
                        } else {
                            String string = ifO02010101new.app.getValue(13);
                            ifO02010101new.refreshPersonStatus(ifO02010101new.caseContext.settings.caseNo, string);
                        }
                    } else {
                        reportPanel.setVisibility(8);
                    }
                } else if (n7 == R.id.imgBtnCommanderMode) {
                    ifO02010101new.toolbarButtons.getClass();
                    throw null;
                }
                return;
            }
            case 2: {
                // Resources are fetched once for the background swaps in both branches below.
                Resources resources = ifO02010101new.getResources();
                int n5 = view.getId();
                // The case and map buttons are mirror images. The case button shows the info
                // layout and hides the map layout and scale view; the map button does the reverse.
                // Each branch gives its own button the _m background and the other button the
                // plain one, so a change to one branch needs the matching change in the other.
                if (n5 == R.id.imgBtnCase) {
                    ((ConstraintLayout) ifO02010101new.caseInfoViews.infoLayout).setVisibility(0);
                    ((ConstraintLayout) ifO02010101new.caseInfoViews.mapLayout).setVisibility(8);
                    ((TextView) ifO02010101new.caseInfoViews.titleText).setText("\u6848\u4ef6\u986f\u793a");
                    ((ImageButton) ifO02010101new.caseInfoViews.caseButton).setBackground(resources.getDrawable(R.drawable.bu5_2_m, null));
                    ((ImageButton) ifO02010101new.caseInfoViews.showMapCaseButton).setBackground(resources.getDrawable(R.drawable.bu5, null));
                    ifO02010101new.mapScaleView.setVisibility(8);
                } else if (n5 == R.id.imgBtnShowMapCase) {
                    ((ConstraintLayout) ifO02010101new.caseInfoViews.infoLayout).setVisibility(8);
                    ((ConstraintLayout) ifO02010101new.caseInfoViews.mapLayout).setVisibility(0);
                    ((TextView) ifO02010101new.caseInfoViews.titleText).setText("\u5730\u5716\u6a21\u5f0f");
                    ((ImageButton) ifO02010101new.caseInfoViews.caseButton).setBackground(resources.getDrawable(R.drawable.bu5_2, null));
                    ((ImageButton) ifO02010101new.caseInfoViews.showMapCaseButton).setBackground(resources.getDrawable(R.drawable.bu5_m, null));
                    ifO02010101new.mapScaleView.setVisibility(0);
                } else if (n5 == R.id.imgBtnNavigation) {
                    ((View.OnClickListener) ifO02010101new.clickHandlers.navigationListener).onClick(view);
                }
                return;
            }
            case 3: {
                // Toggles the toolbar scroll view between GONE and VISIBLE and sets the up button
                // icon to match: fc_open while shown, fc_close while hidden.
                int n4 = ifO02010101new.toolbarButtons.scrollView.getVisibility();
                ToolbarButtons toolbarButtons = ifO02010101new.toolbarButtons;
                if (n4 == 8) {
                    toolbarButtons.scrollView.setVisibility(0);
                    ifO02010101new.toolbarButtons.upButton.setImageResource(R.drawable.fc_open);
                } else {
                    toolbarButtons.scrollView.setVisibility(8);
                    ifO02010101new.toolbarButtons.upButton.setImageResource(R.drawable.fc_close);
                }
                return;
            }
            case 4: {
                // Coordinates are stored as strings. parseDouble throws on null or unparsable
                // text, and this branch has no catch, so such an error leaves onClick.
                double d = Double.parseDouble(ifO02010101new.caseInfo.latitude);
                double d2 = Double.parseDouble(ifO02010101new.caseInfo.longitude);
                LatLng latLng = new LatLng(d, d2);
                String string = ifO02010101new.caseInfo.address;
                float f = ifO02010101new.screenWidth;
                float f2 = ifO02010101new.screenHeight;
                boolean bl = ifO02010101new.largeScreen;
                i91 requestQueue = IFO02010101new.requestQueue;
                COM02010101 common = ifO02010101new.app;
                // The dialog's fields are set after construction and before show: an empty item
                // list, zoom 16, the case position, the address as title, screen width and height
                // as x and y, the large-screen flag, the shared request queue and the app object.
                LocationDialog locationDialog = new LocationDialog(ifO02010101new);
                locationDialog.items = new ArrayList<>();
                locationDialog.zoom = 16.0f;
                locationDialog.host = ifO02010101new;
                locationDialog.context = ifO02010101new;
                locationDialog.position = latLng;
                locationDialog.title = string;
                locationDialog.requestQueue = requestQueue;
                locationDialog.x = f;
                locationDialog.y = f2;
                locationDialog.enabled = bl;
                locationDialog.common = common;
                // ColorDrawable(0) is fully transparent, so only the dialog's own layout shows
                // behind its content.
                locationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                locationDialog.show();
                return;
            }
            case 5: {
                // Modes 5, 6 and 7 each start a station screen with the current case number under
                // cs_no. Mode 6 also passes the case address under addressStr.
                Intent intent = new Intent(ifO02010101new, FireReportActivity.class);
                String string = ifO02010101new.caseContext.settings.caseNo;
                intent.putExtra("cs_no", string);
                ifO02010101new.startActivity(intent);
                return;
            }
            case 6: {
                Intent intent = new Intent(ifO02010101new, FireInfoActivity.class);
                String string = ifO02010101new.caseContext.settings.caseNo;
                intent.putExtra("cs_no", string);
                string = ifO02010101new.caseContext.settings.address;
                intent.putExtra("addressStr", string);
                ifO02010101new.startActivity(intent);
                return;
            }
            case 7: {
                Intent intent = new Intent(ifO02010101new, FireEnterActivity.class);
                String string = ifO02010101new.caseContext.settings.caseNo;
                intent.putExtra("cs_no", string);
                ifO02010101new.startActivity(intent);
                return;
            }
            case 8: {
                try {
                    // The case and department numbers come from string resources, not from the
                    // current case. The result comes back to this activity under request code 510.
                    // An exception stops the launch and goes no further than this catch.
                    Resources resources = ifO02010101new.getResources();
                    String string = resources.getString(R.string.csno);
                    String string5 = resources.getString(R.string.dept_no);
                    Intent intent = new Intent(ifO02010101new, PLI02010101.class);
                    intent.putExtra("csno", string);
                    intent.putExtra("depno", string5);
                    ifO02010101new.startActivityForResult(intent, 510);
                }
                catch (Exception exception) {
                    Log.getStackTraceString(exception);
                }
                return;
            }
            case 9: {
                try {
                    // Exceptions from moving the camera to the case are dropped.
                    IFO02010101new.moveCameraToCase(ifO02010101new);
                }
                catch (Exception exception) {
                }
                return;
            }
            case 10: {
                try {
                    // Inflates the layer-control layout and sets each checkbox from the activity's
                    // matching show flag. LayerDialogListener receives every checkbox, and the
                    // positive button uses it.
                    View layerView = LayoutInflater.from(ifO02010101new).inflate(R.layout.ifo02010702, null);
                    CheckBox cbHydrant = (CheckBox) layerView.findViewById(R.id.cbHydrant);
                    CheckBox cbUrgentHydrant = (CheckBox) layerView.findViewById(R.id.cbUngentHydrant);
                    CheckBox cbAllHydrant = (CheckBox) layerView.findViewById(R.id.cbAllHydrant);
                    CheckBox cbAed = (CheckBox) layerView.findViewById(R.id.cbAED);
                    CheckBox cbMobile = (CheckBox) layerView.findViewById(R.id.cbMobile);
                    CheckBox cbDangerPlace = (CheckBox) layerView.findViewById(R.id.cbDanplace);
                    CheckBox cbDangerPlaceObject = (CheckBox) layerView.findViewById(R.id.cbDanplaceObj);
                    CheckBox cbNcu = (CheckBox) layerView.findViewById(R.id.cbNCU);
                    CheckBox cbP35 = (CheckBox) layerView.findViewById(R.id.cbP35);
                    CheckBox cbP36 = (CheckBox) layerView.findViewById(R.id.cbP36);
                    CheckBox cbDecPlaceGroup = (CheckBox) layerView.findViewById(R.id.cbDecPlaceGroup);
                    // The all-hydrant box is made visible only for car units whose permission code
                    // contains 0 and whose car number passes the check below. Otherwise it keeps
                    // the visibility set in the layout.
                    if (ifO02010101new.permissionCode.contains("0") && ifO02010101new.unitType.contains("car")) {
                        String string2;
                        // A car number longer than 3 characters gives its second-to-last
                        // character. For ABC12 that is substring(3, 4), which is 1, so the box is
                        // shown. Shorter numbers give 9, and any 9 leaves the box as laid out.
                        if (ifO02010101new.carNumber.length() > 3) {
                            String string4 = ifO02010101new.carNumber;
                            string2 = string4.substring(string4.length() - 2, ifO02010101new.carNumber.length() - 1);
                        } else {
                            string2 = "9";
                        }
                        if (string2 != "9" && !string2.equals("9")) {
                            cbAllHydrant.setVisibility(0);
                        }
                    }
                    CheckBox cbIconPolygon = (CheckBox) layerView.findViewById(R.id.cbIconPolygon);
                    CheckBox cbActivityPolygon = (CheckBox) layerView.findViewById(R.id.cbActivityPolygon);
                    CheckBox cbToxicPlace = (CheckBox) layerView.findViewById(R.id.cbToxicplace);
                    CheckBox cbSpecialArea = (CheckBox) layerView.findViewById(R.id.cbSpecialArea);
                    CheckBox cbImportantArea = (CheckBox) layerView.findViewById(R.id.cbImportantArea);
                    CheckBox cbManArea = (CheckBox) layerView.findViewById(R.id.cbmanArea);
                    CheckBox cbWomanArea = (CheckBox) layerView.findViewById(R.id.cbvomanArea);
                    CheckBox cbGroupArea = (CheckBox) layerView.findViewById(R.id.cbogroupArea);
                    cbHydrant.setChecked(ifO02010101new.showHydrants);
                    cbUrgentHydrant.setChecked(ifO02010101new.showUrgentHydrant);
                    cbAllHydrant.setChecked(ifO02010101new.showAllHydrant);
                    cbAed.setChecked(ifO02010101new.showAeds);
                    cbMobile.setChecked(ifO02010101new.showCars);
                    cbDangerPlace.setChecked(ifO02010101new.showDanPlaces);
                    cbDangerPlaceObject.setChecked(ifO02010101new.showDanObjects);
                    cbToxicPlace.setChecked(ifO02010101new.showToxicPlaces);
                    cbIconPolygon.setChecked(ifO02010101new.showIconPolygons);
                    cbActivityPolygon.setChecked(ifO02010101new.showAreaPolygons);
                    cbSpecialArea.setChecked(ifO02010101new.showSpecialAreas);
                    cbImportantArea.setChecked(ifO02010101new.showImportantArea);
                    cbNcu.setChecked(ifO02010101new.showNcu);
                    cbP35.setChecked(ifO02010101new.showP35);
                    cbP36.setChecked(ifO02010101new.showP36);
                    cbDecPlaceGroup.setChecked(ifO02010101new.showDecPlaces);
                    cbManArea.setChecked(ifO02010101new.showManArea);
                    cbWomanArea.setChecked(ifO02010101new.showWomanArea);
                    cbGroupArea.setChecked(ifO02010101new.showGroupArea);
                    AlertDialog.Builder builder = new AlertDialog.Builder(ifO02010101new);
                    builder.setTitle("\u5716\u5c64\u63a7\u5236");
                    builder.setView(layerView);
                    LayerDialogListener layerDialogListener = new LayerDialogListener(this, cbToxicPlace, cbSpecialArea, cbImportantArea, cbHydrant, cbAllHydrant, cbAed, cbMobile, cbDangerPlace, cbDangerPlaceObject, cbUrgentHydrant, cbIconPolygon, cbActivityPolygon, cbManArea, cbWomanArea, cbGroupArea, cbNcu, cbP35, cbP36, cbDecPlaceGroup);
                    builder.setPositiveButton("\u78ba\u5b9a", layerDialogListener);
                    Dialog alertDialog = builder.create();
                    alertDialog.show();
                    // The width is changed after show, to half of displayMetrics.widthPixels. A
                    // 1080-pixel screen gives a 540-pixel dialog.
                    WindowManager.LayoutParams attributes = alertDialog.getWindow().getAttributes();
                    attributes.width = ifO02010101new.displayMetrics.widthPixels / 2;
                    alertDialog.getWindow().setAttributes(attributes);
                }
                catch (Exception exception) {
                }
                return;
            }
            case 11: {
                // Delegates to a static helper on the activity, passing the clicked view.
                IFO02010101new.handleStatusButton(ifO02010101new, view);
                return;
            }
            case 12: {
                try {
                    CaseDetail caseItem = ifO02010101new.caseRecord;
                    // Nothing happens without a case record or a current location. A case whose
                    // isLocated is N, in any letter case, shows a long toast instead of
                    // navigating.
                    if (caseItem != null) {
                        if (caseItem.isLocated.equalsIgnoreCase("N")) {
                            Toast.makeText(ifO02010101new.getApplicationContext(), "\u6b64\u6848\u4ef6\u672a\u5b9a\u4f4d\uff0c\u4e0d\u63d0\u4f9b\u81ea\u52d5\u5c0e\u822a\uff01", 1).show();
                        } else if (ifO02010101new.getCurrentLocation() != null) {
                            String latitude = ifO02010101new.caseRecord.latitude;
                            // A null or empty latitude or longitude keeps the previous centerLat
                            // or centerLng value.
                            if (latitude != null && !latitude.equals("")) {
                                ifO02010101new.centerLat = Double.parseDouble(ifO02010101new.caseRecord.latitude);
                            }
                            String longitude = ifO02010101new.caseRecord.longitude;
                            if (longitude != null && !longitude.equals("")) {
                                ifO02010101new.centerLng = Double.parseDouble(ifO02010101new.caseRecord.longitude);
                            }
                            // Navigation starts only when AppSettingsUtil.canNavigate allows it.
                            // The URI joins the center as lat,lng with mode d, for example
                            // google.navigation:q=1.5,2.5&mode=d. The intent is limited to the
                            // maps app package.
                            if (AppSettingsUtil.canNavigate(ifO02010101new.getApplicationContext())) {
                                String string = ifO02010101new.centerLat + "," + ifO02010101new.centerLng;
                                Uri uri = Uri.parse("google.navigation:q=" + string + "&mode=d");
                                Intent intent = new Intent("android.intent.action.VIEW", uri);
                                intent.setPackage("com.google.android.apps.maps");
                                ifO02010101new.startActivity(intent);
                            }
                        }
                    }
                }
                catch (Exception exception) {
                    // Any failure, such as an unparsable coordinate, is handled on the UI thread
                    // by a TaskDispatcher4 of kind 26.
                    ifO02010101new.runOnUiThread(new TaskDispatcher4(26, this));
                }
                return;
            }
            case 13: {
                // Toggles between a flat camera and a tilted camera over the case position, both
                // at zoom 30. Leaving 3D sets tilt and bearing to 0; entering sets tilt 45 and
                // bearing 67. The flag, the map's enabled flag and the button icon change
                // together. Double.valueOf throws on bad coordinates here, and this branch has no
                // catch.
                if (ifO02010101new.is3dView) {
                    ifO02010101new.is3dView = false;
                    ifO02010101new.map.setEnabledFlag(false);
                    ifO02010101new.button3D.setBackground(ifO02010101new.getDrawable(R.drawable.app_3d01));
                    double d = Double.valueOf(ifO02010101new.caseRecord.latitude);
                    double d3 = Double.valueOf(ifO02010101new.caseRecord.longitude);
                    LatLng latLng = new LatLng(d, d3);
                    CameraPosition cameraPosition = new CameraPosition(latLng, 30.0f, 0.0f, 0.0f);
                    ifO02010101new.map.animateCamera(CameraUpdates.newCameraPosition(cameraPosition));
                    return;
                }
                ifO02010101new.is3dView = true;
                ifO02010101new.map.setEnabledFlag(true);
                ifO02010101new.button3D.setBackground(ifO02010101new.getDrawable(R.drawable.app_3d02));
                double d2 = Double.valueOf(ifO02010101new.caseRecord.latitude);
                double d4 = Double.valueOf(ifO02010101new.caseRecord.longitude);
                CameraPosition cameraPosition = new CameraPosition(new LatLng(d2, d4), 30.0f, 45.0f, 67.0f);
                ifO02010101new.map.animateCamera(CameraUpdates.newCameraPosition(cameraPosition));
                return;
            }
            case 14: {
                try {
                    // The stored longitude and latitude are converted by
                    // CoordinateConverter.toWgs84, and the result is split on commas. Part 0 goes
                    // into removeButton and part 1 into leftButton. A result with fewer than two
                    // parts throws, and the catch below drops it.
                    String[] parts = CoordinateConverter.toWgs84(Double.valueOf(ifO02010101new.caseInfo.longitude), Double.valueOf(ifO02010101new.caseInfo.latitude)).split(",");
                    String string = parts[0];
                    String string2 = parts[1];
                    MultiCallback multiCallback = new MultiCallback(25, this);
                    // The dialog is built with kind 2, and its fields are set before show:
                    // rightButton is 200, the host is a MultiCallback of kind 25 holding this
                    // listener, and the client is the activity.
                    AddRecordDialog addRecordDialog = new AddRecordDialog(ifO02010101new, 2);
                    addRecordDialog.items = new ArrayList<>();
                    addRecordDialog.rightButton = "200";
                    addRecordDialog.context = ifO02010101new;
                    addRecordDialog.host = multiCallback;
                    addRecordDialog.removeButton = string;
                    addRecordDialog.leftButton = string2;
                    addRecordDialog.client = ifO02010101new;
                    addRecordDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    addRecordDialog.show();
                }
                catch (Exception exception) {
                }
                return;
            }
            default: {
                try {
                    // A null caseInfo skips the report entirely.
                    if (ifO02010101new.caseInfo != null) {
                        // The button is disabled before the background report starts, so it cannot
                        // be clicked again while disabled.
                        ifO02010101new.povhButton.setEnabled(false);
                        // The timestamp uses the device's default time zone and locale, formatted
                        // as yyyy/MM/dd HH:mm:ss.
                        String string = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date());
                        double d = Double.parseDouble(ifO02010101new.caseInfo.latitude);
                        double d2 = Double.parseDouble(ifO02010101new.caseInfo.longitude);
                        // LocationReportTask takes longitude before latitude. It runs on a new
                        // plain thread, away from the UI thread.
                        LocationReportTask locationReportTask = new LocationReportTask(this, d2, d, string);
                        new Thread(locationReportTask).start();
                    }
                }
                catch (Exception exception) {
                }
                return;
            }
        }
    }
}
