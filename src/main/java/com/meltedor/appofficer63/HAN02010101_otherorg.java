/*
 * Runs the map-and-case-list screen for a user of another organisation, wiring each image button
 * to a listener object that carries shared state (the SerializableState helper, the app's numbered
 * parameter store) plus an integer selector. onCreate builds the views and listeners, starts the
 * return-data service for two app types and registers the "ToActivityOrg" receiver that onDestroy
 * later unregisters. onResume keeps the screen on, checks location on a background thread and
 * restarts a 10 second refresh timer; onPause undoes those steps. Case data sits in caseRecords,
 * which filterCaseRecords narrows before posting list and map tasks to the UI thread. Values such
 * as user id, role and device id are read from and written back to the application object through
 * getParam and setParam, which other screens share.
 */
package com.meltedor.appofficer63;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.gms.maps.SupportMapFragment;
import com.meltedor.appofficer.R;
import com.meltedor.service.serviceReturnData;

import java.util.ArrayList;
import java.util.Date;

import unnamed.ListenButtonHandler;
import unnamed.MapUtils;
import unnamed.JsonParser;
import unnamed.DispatchReceiver;
import unnamed.ItemClickHandler;
import unnamed.InsetsPaddingListener;
import unnamed.ActionRegistry;
import unnamed.i91;
import unnamed.ToolbarButtons;
import unnamed.ApkDownloadTask;
import unnamed.ScreenTimerTask;
import unnamed.PopupTextClickListener;
import unnamed.BackgroundTask3;
import unnamed.StatusButtonViews;
import unnamed.OrgActionClickListener;
import unnamed.CaseInfoViews;
import unnamed.MultiTaskHolder;
import unnamed.AppSettingsUtil;
import unnamed.LocationUpdateListener;
import unnamed.MultiTaskCallback;
import unnamed.n63;
import unnamed.AndroidCompat;
import unnamed.DelayedActivityTask;
import unnamed.DialogClickAction;
import unnamed.SerializableState;
import unnamed.LocationCheckTask2;
import unnamed.MapReadyCallback;
import unnamed.TaskRunner2;
import unnamed.ActivityMessageHandler;
import unnamed.MultiRoleHolder;
import unnamed.PermissionCompat;
import unnamed.CaseInfo;
import unnamed.ActionClickListener6;
import unnamed.CaseAdapter;
import unnamed.CommanderModeClickListener;
import unnamed.BaseActivity2;
import unnamed.ArrivalClickListener;
import unnamed.FormHelper;
import unnamed.OptionClickListener;

public class HAN02010101_otherorg extends BaseActivity2 {
    public View templateView;
    public DisplayMetrics dm;
    /**
     * Defaults to true and is overwritten in onCreate from AppSettingsUtil.isNetworkAvailable;
     * onResume runs the location check thread only while it is true.
     */
    public boolean networkingAvaliable = true;
    public TextView sysVersionText;
    public TextView unitText;

    public RelativeLayout checkVerRow;
    public TextView checkVerText;
    public TextView userNameText;
    public PopupWindow popupWindow;
    /**
     * Created on the first onResume and reused afterwards; onPause stops it and each resume gives
     * it a fresh ScreenTimerTask before starting it again.
     */
    public MultiRoleHolder refreshTimer;
    public ToolbarButtons hospitalPanel;
    public Group mapView;
    public CaseInfoViews buttonGroup;
    public ActionRegistry actionButtons;
    public ImageButton btnShowListMap, btnCase, btnCaseMap;

    public String serviceMode;

    public CaseAdapter m_discrainfoAdapter;
    public View popupView;

    public LinearLayout msgTestLayout;
    public TextView msgText;
    public COM02010101 app;
    /**
     * Static, so every instance of this activity shares one helper; each onCreate replaces it, and
     * onStop hands it this activity through cancelAll.
     */
    public static i91 commonHelper;

    public float screenX, screenY, phoneSizePX;
    public String deviceId;
    public LocationManager locationManager;

    /**
     * Assigned from param 14 in openPopupWindow; both onCreate and the popup test it for the
     * substring "car" to choose vehicle-style ids and labels.
     */
    public String userRole;
    public String userId;

    public boolean isTablet;
    public ListView caseRecordList;
    public TextView caseListText;
    public ImageButton hideMenuButton;

    /**
     * An empty string makes onResume show the map frame with the bu2 icon, while "N" hides the map
     * and shows bu2_m; any other value leaves both unchanged.
     */
    public String viewMode;


    public SerializableState helper;
    /**
     * Raw list whose elements are cast to CaseInfo by filterCaseRecords, so anything else stored
     * here would fail that cast.
     */
    public ArrayList caseRecords = new ArrayList();
    /**
     * Holds "latitude,longitude" of the case matched by param 26 in filterCaseRecords, for example
     * "25.03,121.56".
     */
    public String lastLatLng = "";


    /**
     * Null until assigned; onPause and refreshMap guard every use with a null check, so the
     * lifecycle methods work before the map is set up.
     */
    public MultiTaskHolder mapController;

    public FrameLayout mapFrame;
    public EditText messageInput;


    public final ActivityMessageHandler backKeyHandler = new ActivityMessageHandler(this);


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The superclass runs first so the window exists before the content view and insets are
        // set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.han02010701new_otherorg);

        View padding = findViewById(R.id.padding);
        // On API 35 and above an InsetsPaddingListener on the decor view sizes the padding view;
        // on older versions that view is hidden, so it takes no space.
        if (android.os.Build.VERSION.SDK_INT >= 35) {
            n63.u(
                    getWindow().getDecorView(),
                    new InsetsPaddingListener(padding, 7)
            );
        } else {
            padding.setVisibility(View.GONE);
        }

        app = (COM02010101) getApplicationContext();
        app.getParam(2);
        app.getParam(8);

        // Recreated on every onCreate, replacing the static helper any previous instance left
        // behind.
        commonHelper = AppSettingsUtil.createRequestQueue(HAN02010101_otherorg.this);

        serviceMode = COM02010101.appType;
        viewMode = "";
        hospitalPanel = new ToolbarButtons();
        hospitalPanel.controls = new StatusButtonViews();
        buttonGroup = new CaseInfoViews(0);
        actionButtons = new ActionRegistry();
        helper = new SerializableState();
        dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        // Treats a screen as a tablet when its height in dp exceeds 720: 2400 px at density 3.0 is
        // 800 dp, giving true, while 1920 px at 3.0 is 640 dp, giving false.
        isTablet = (dm.heightPixels / dm.density) > 720.0f;
        screenX = FormHelper.getScreenWidthRatio(this);
        screenY = FormHelper.getScreenHeightRatio(this);

        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0);
        final ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorMatrix);

        ((ImageButton) findViewById(R.id.imgBtnSetting)).setOnClickListener(settingClick);
        btnShowListMap = (ImageButton) findViewById(R.id.imgBtnShowListMap);
        btnCase = (ImageButton) findViewById(R.id.imgBtnCase);
        btnCaseMap = (ImageButton) findViewById(R.id.imgBtnCaseMap);
        //  按鍵監聽
        btnShowListMap.setOnClickListener(showListMapClick);
        btnCase.setOnClickListener(caseClick);
        btnCaseMap.setOnClickListener(caseMapClick);
        ((Spinner) findViewById(R.id.sp_type)).setVisibility(View.GONE);
        final String[] list_items = getResources().getStringArray(R.array.list_type);
        //聲明adapter為程式要載入的 list_item_spinner處裡
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.list_item_spinner, android.R.id.text1, list_items);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Each case button is stored in buttonGroup and its handler in actionButtons, so other
        // code can reach the view and its listener separately.
        buttonGroup.liveButton = (ImageButton) findViewById(R.id.imgBtnLive);
        actionButtons.liveListener = new OptionClickListener(helper, app);
        ((ImageButton) buttonGroup.liveButton).setOnClickListener((OptionClickListener) actionButtons.liveListener);
        ((ImageButton) buttonGroup.liveButton).setVisibility(View.GONE);


        buttonGroup.navigationButton = (ImageButton) findViewById(R.id.imgBtnNavigation);
        // Navigation and information both use ArrivalClickListener and differ in the params passed
        // (3 and 7 here, 13 and 29 below) and in the trailing selector, 1 here and 0 below.
        actionButtons.navigationListener = new ArrivalClickListener(helper, app.getParam(3), app.getParam(7), app, 1);
        ((ImageButton) buttonGroup.navigationButton).setOnClickListener((ArrivalClickListener) actionButtons.navigationListener);


        buttonGroup.listenButton = (ImageButton) findViewById(R.id.imgBtnListen);
        actionButtons.listenListener = new ListenButtonHandler(commonHelper, app.getParam(3), app.getParam(13), app.getParam(9), app.getParam(61), app.getParam(62), app);
        ((ImageButton) buttonGroup.listenButton).setOnClickListener((ListenButtonHandler) actionButtons.listenListener);
        ((ImageButton) buttonGroup.listenButton).setVisibility(View.GONE);


        buttonGroup.informationButton = (ImageButton) findViewById(R.id.imgBtnInformation);
        actionButtons.informationListener = new ArrivalClickListener(helper, app.getParam(13), app.getParam(29), app, 0);
        ((ImageButton) buttonGroup.informationButton).setOnClickListener((ArrivalClickListener) actionButtons.informationListener);
        ((ImageButton) buttonGroup.informationButton).setVisibility(View.GONE);

        buttonGroup.qrScanButton = (ImageButton) findViewById(R.id.imgBtnQrScan);
        actionButtons.qrScanListener = new OptionClickListener(helper, commonHelper, app);
        ((ImageButton) buttonGroup.qrScanButton).setOnClickListener((OptionClickListener) actionButtons.qrScanListener);

        String roleCode = app.getParam(10);
        // Param 10 is used as an index into JsonParser.defaultFlags, so it must be a decimal integer
        // inside that array's bounds; a null or empty code falls back to index 0.
        boolean bRef = JsonParser.defaultFlags[roleCode != null && roleCode.length() > 0 ? Integer.parseInt(roleCode) : 0];

        hospitalPanel.zoomOutButton = (ImageButton) findViewById(R.id.imgBtnHospitalList_o);
        ActionClickListener6 hospitalListClick = new ActionClickListener6(helper, commonHelper, app);
        hospitalPanel.zoomOutButton.setOnClickListener(hospitalListClick);
        // A substring test, so a role code such as "5" or "15" keeps the hospital list button
        // while "3" hides it.
        if (!app.getParam(10).contains("5"))
            hospitalPanel.zoomOutButton.setVisibility(View.GONE);

        hospitalPanel.menuButton = (ImageButton) findViewById(R.id.imgBtnHistory_o);
        ActionClickListener6 historyClick = new ActionClickListener6(app, helper, commonHelper, 1);
        hospitalPanel.menuButton.setOnClickListener(historyClick);

        hospitalPanel.backButton = (ImageButton) findViewById(R.id.imgBtnOtherOrgEQPT);
        hospitalPanel.backButton.setVisibility(View.VISIBLE);
        hospitalPanel.backButton.setOnClickListener(new OrgActionClickListener(this, 8));

        // Defaults to param 13, but a role containing "car" uses param 7 instead; the choice is
        // passed to the commander listener below.
        String carId = app.getParam(13);
        if (userRole != null && userRole.contains("car"))
            carId = app.getParam(7);


        hospitalPanel.playButton = (ImageButton) findViewById(R.id.imgBtnCommanderMode_o);
        // Receives the values userRole and userId hold at this moment, plus params 10, 9 and 3 and
        // the carId chosen above.
        actionButtons.commanderListener = new CommanderModeClickListener(helper, userRole, userId, app.getParam(10), app.getParam(9), app.getParam(3), carId, app);

        hospitalPanel.playButton.setOnClickListener((CommanderModeClickListener) actionButtons.commanderListener);


        ConstraintLayout clReturnTime = (ConstraintLayout) this.findViewById(R.id.cl_return_time);

        StatusButtonViews card01 = hospitalPanel.controls;
        card01.outButton = (ImageButton) findViewById(R.id.imgBtnOut01);
        card01.jamButton = (ImageButton) findViewById(R.id.imgBtnJam);
        card01.arriveButton = (ImageButton) findViewById(R.id.imgBtnArrive);
        card01.leaveSpotButton = (ImageButton) findViewById(R.id.imgBtnLeaveSpot);
        card01.arriveHospitalButton = (ImageButton) findViewById(R.id.imgBtnArriveHospital);
        card01.goAwayButton = (ImageButton) findViewById(R.id.imgBtnGoAway);
        card01.backToTeamButton = (ImageButton) findViewById(R.id.imgBtnBackToTeam);
        card01.setReadyButton = (ImageButton) findViewById(R.id.imgBtnSetReady);

        // openPopupWindow reads param 6 into this field again each time the popup opens.
        userId = app.getParam(6);

        caseRecordList = (ListView) findViewById(R.id.lvCaseRecord);
        caseListText = (TextView) findViewById(R.id.tvCaseList);

        actionButtons.searchButton = (ImageButton) findViewById(R.id.imgBtnSearch);
        ((ImageButton) actionButtons.searchButton).setOnClickListener(searchClick);

        ConnectivityManager cm =
                (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        networkingAvaliable = AppSettingsUtil.isNetworkAvailable(HAN02010101_otherorg.this);

        SupportMapFragment mapFragment =
                ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map));

        // The map arrives later through MapReadyCallback with selector 2, so it is not ready when
        // onCreate returns.
        mapFragment.getMapAsync(new MapReadyCallback(2, this));

        // The same R.id.map container that holds the map fragment; onResume toggles its visibility
        // according to viewMode.
        mapFrame = (FrameLayout)
                findViewById(R.id.map);
        messageInput =
                (EditText) findViewById(R.id.etMessage);

        mapView = (Group)
                findViewById(R.id.mapViewGroup);
        templateView = findViewById(R.id.templateIfo02010729);

        hideMenuButton = (ImageButton) findViewById(R.id.imgBtnHideMenu);
        hideMenuButton.setOnClickListener(hideMenuClick);

        // Any exception in this block, such as a null param 27, skips the remaining steps and
        // shows the Wi-Fi toast below.
        try {

            deviceId = app.getParam(27).toLowerCase();

            // With no stored id, one is built from ANDROID_ID plus a compact timestamp,
            // lower-cased and saved as param 27, so later launches read the stored value instead
            // of building a new one.
            if (deviceId.equals("")) {
                deviceId =
                        Settings.Secure.getString(this.getContentResolver(),
                                Settings.Secure.ANDROID_ID
                        ) + MultiRoleHolder.currentTimestampCompact();
                deviceId = deviceId.toLowerCase();
                app.setParam(27, deviceId);
            }


            // if no data connection , pop warning
            if (!networkingAvaliable) {


                // Not cancelable, so the user must tap the positive button, which runs
                // DialogClickAction with selector 0.
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setTitle("連線錯誤");
                dialog.setMessage("無法連結網路!請關閉飛航模式或至設定確認您已開啟Wi-Fi或3G行動網路。" + " The request timed out");
                dialog.setIcon(android.R.drawable.ic_dialog_info);
                dialog.setCancelable(false);
                dialog.setPositiveButton("確定", new DialogClickAction(0)).show();


            }

            // DelayedActivityTask runs on its own background thread, and only when param 7 is
            // non-empty.
            if (!app.getParam(7).equals("")) {
                Runnable runnable = new DelayedActivityTask(this, 0);
                Thread mythread = new Thread(runnable);
                mythread.start();
            }

        } catch (Exception ex) {

            Toast.makeText(getApplicationContext(), "請開啟wifi功能", Toast.LENGTH_LONG).show();
        }

        // The return-data service starts only for app types "ttfd" and "tpfd", and only when the
        // running-service scan does not already find it; API 26 and above start it as a foreground
        // service through AndroidCompat.
        if (serviceMode.equals("ttfd") || serviceMode.equals("tpfd")) {

            Intent returnServiceIntent = new Intent(this, serviceReturnData.class);
            if (!isReturnServiceRunning()) {
                if (Build.VERSION.SDK_INT >= 26) {
                    AndroidCompat.startForegroundServiceOtherOrg(this, returnServiceIntent);
                } else {
                    startService(returnServiceIntent);
                }
            }
        }


        // Params 47 and 48 are overwritten with "1" and "14" on every creation, replacing any
        // earlier values.
        app.setParam(47, "1");
        app.setParam(48, "14");
        app.getParam(48);
        app.getParam(47);

        // returnReceiver is a field initializer, so it is built before this method runs; on API 33
        // and above registration goes through AndroidCompat, and older versions call
        // registerReceiver directly.
        if (returnReceiver != null) {
            IntentFilter intentFilter = new IntentFilter("ToActivityOrg");
            if (Build.VERSION.SDK_INT >= 33) {
                AndroidCompat.registerReceiverOtherOrg(this, returnReceiver, intentFilter);
            } else {
                registerReceiver(returnReceiver, intentFilter);
            }


        }

    }


    // menu popup button
    public void openPopupWindow(View view) {
        // A new popup is inflated on each call, and its width is a quarter of the screen width,
        // for example 1080 px gives 270 px.
        popupView = getLayoutInflater().inflate(R.layout.han02010704, null);
        popupWindow = new PopupWindow(popupView, dm.widthPixels / 4, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true); // 取得焦點
        popupWindow.setOutsideTouchable(true); // 點擊外部關閉
        // Setting a background drawable lets the outside-touch setting above dismiss the popup on
        // older platform versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable()); // 設置背景
        popupWindow.showAsDropDown(view); // 設置顯示

        unitText = (TextView) popupView.findViewById(R.id.tvUnit);

        String unitSet = app.getParam(2);


        unitText.setText("單位:" + unitSet);

        userNameText = (TextView) popupView.findViewById(R.id.tvUserName);

        // Role and id are re-read from params every time, so the popup reflects the current
        // values.
        userRole = app.getParam(14);
        userId = app.getParam(6);
        String userName = app.getParam(8);
        // Joins param 7 and param 6 as "A12(u01)"; car roles see it after the vehicle label, other
        // roles see the name from param 8.
        String userNo = app.getParam(7) + "(" + app.getParam(6) + ")";
        if (userRole.contains("car"))
            userNameText.setText("車機:".concat(userNo));
        else
            userNameText.setText("姓名:" + userName);

        RelativeLayout imgBtnLogout = (RelativeLayout)
                popupView.findViewById(R.id.imgBtnLogout);
        imgBtnLogout.setOnClickListener(logoutClick);

        // checkVerRow and checkVerText are set only here, and startInstall reads both, so the
        // popup must have been opened before an install starts.
        checkVerRow = (RelativeLayout)
                popupView.findViewById(R.id.imgBtnCheckVer);
        checkVerRow.setOnClickListener(checkVerClick);

        checkVerText = (TextView)
                popupView.findViewById(R.id.tvBtnCheckVer);


        RelativeLayout verifyCodeView = (RelativeLayout)
                popupView.findViewById(R.id.imgBtnShowVerifyCode);
        verifyCodeView.setOnClickListener(verifyCodeClick);

        String sysVersion = (String) app.config.versionName;
        sysVersionText = (TextView)
                popupView.findViewById(R.id.tvSysVersion);
        sysVersionText.setText("版本號:" + sysVersion);


        msgTestLayout = (LinearLayout) popupView.findViewById(R.id.llMsgTest);
        msgText = (TextView) popupView.findViewById(R.id.tvMsg01);
        // The version text and the message text share PopupTextClickListener and differ only in
        // the selector, 0 and 1.
        sysVersionText.setOnClickListener(new PopupTextClickListener(this, 0));
        msgText.setOnClickListener(new PopupTextClickListener(this, 1));


    }


    // request Locations
    public final void requestLocation() {
        locationManager = (LocationManager)
                this.getSystemService(Context.LOCATION_SERVICE);
        ConnectivityManager cm =
                (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        // When neither GPS nor network location is enabled, a UI task prompts the user to turn on
        // location, and no updates are requested.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            try {
                runOnUiThread(new LocationCheckTask2(this, "請開啟定位服務，並同意提高定位精確度，否則無法回傳目前位置", 0));
            } catch (Exception ex) {
                // ignored
            }
        } else {
            Location location = null;
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                // Without either location permission the method returns at once, without trying
                // the network provider.
                if (PermissionCompat.checkSelfPermission(HAN02010101_otherorg.this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && PermissionCompat.checkSelfPermission(HAN02010101_otherorg.this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                // Requests GPS updates every 1000 ms or 1 m to locationListener; the registration
                // stays active after this method returns.
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 1, locationListener);

                // A last GPS fix older than 180 s is discarded; for example a fix 200 s old
                // becomes null, so the network provider is tried next.
                location = location != null ? location :
                        locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (location != null) {
                    long nowTime = (new Date()).getTime();
                    long locTime = location.getTime();
                    long timePass = (nowTime - locTime) / 1000;
                    location = timePass > 180 ? null : location;
                }

            }

            // Network is tried only when GPS gave no fresh fix, and it allows an older fix of up
            // to 300 s.
            if (location == null && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 1, locationListener);

                location = location != null ? location :
                        locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

                if (location != null) {
                    long nowTime = (new Date()).getTime();
                    long locTime = location.getTime();
                    long timePass = (nowTime - locTime) / 1000;
                    location = timePass > 300 ? null : location;
                }
            }
            // With no fresh fix from either provider the user is asked to check the high-accuracy
            // mode, while the registered updates keep running.
            if (location == null) {
                try {
                    runOnUiThread(new LocationCheckTask2(this, "請確認目前定位模式是否為高精確度", 0));
                } catch (Exception ex) {
                    // ignored
                }
            }
        }

    }

    // logout
    public final void logout(String errorCode) {
        // The return-data service is stopped before the report fields are cleared, so it does not
        // keep running after logout.
        if (isReturnServiceRunning()) {
            Intent returnServiceIntent = new Intent(this, serviceReturnData.class);
            stopService(returnServiceIntent);
        }

        FormHelper.clearReportFields(this.app);
        // Param 33 is set to "E04" before the login screen starts.
        this.app.setParam(33, "E04");

        // The device id is passed to the login activity as "devno".
        Bundle bundle = new Bundle();
        bundle.putString("devno", this.deviceId);

        try {
            Intent intent = new Intent(this, LGI02010101.class);
            intent.putExtras(bundle);
            this.startActivity(intent);
            // finish runs only if startActivity succeeded, since both share the try; a failure is
            // swallowed and this screen stays open.
            finish();
        } catch (Exception ex) {
        }
    }


    // filter case record by selected item
    public final void filterCaseRecords(String selectedItem) {

        try {
            // The filterApplied flag on app.config is set before any filtering, even when the
            // steps below fail.
            app.config.filterApplied = true;
            String specifiedCaseID = app.getParam(26);
            ArrayList target = new ArrayList();
            ArrayList emptyList = new ArrayList();

            // A non-empty param 26 wins over selectedItem: only the first record with that caseNo
            // is kept, its position goes to lastLatLng, and a list of zero or one item is posted;
            // onResume resets param 26 to empty.
            if (specifiedCaseID != null && !specifiedCaseID.equals("")) {
                if (caseRecords.size() > 0) {
                    for (int i = 0; i < caseRecords.size(); i++) {
                        if (((CaseInfo) caseRecords.get(i)).caseNo.equals(specifiedCaseID)) {
                            target.add((CaseInfo) caseRecords.get(i));
                            lastLatLng = ((CaseInfo) caseRecords.get(i)).latitude + "," + ((CaseInfo) caseRecords.get(i)).longitude;
                            break;
                        }
                    }
                }
                runOnUiThread(new TaskRunner2(this, target, 16, false));
                return;
            }

            if (selectedItem.equals("全部")) {
                // "全部" (all) takes the caseRecords list itself, not a copy, so later changes to
                // caseRecords show through target.
                target = caseRecords;
            } else if ((caseRecords != null) && (caseRecords.size() > 0)) {
                for (int i = 0; i < caseRecords.size(); i++) {
                    // A substring match on kind, so a record whose kind contains the selected text
                    // is kept even when kind holds more than that text.
                    if (((CaseInfo) caseRecords.get(i)).kind.contains(selectedItem))
                        target.add((CaseInfo) caseRecords.get(i));
                }
            }

            // Posts three UI tasks in order: BackgroundTask3 with selector 2 on the filtered list,
            // TaskRunner2 selector 16 on it, then TaskRunner2 selector 17 on an empty list.
            runOnUiThread(new BackgroundTask3(this, target, HAN02010101_otherorg.this, 2));
            runOnUiThread(new TaskRunner2(this, target, 16, false));
            // When called on the UI thread, runOnUiThread runs the task at once, so an exception
            // from the map task surfaces here; the Maps SDK's "not initialized" message prompts
            // the user to update Google Play services.
            try {
                runOnUiThread(new TaskRunner2(this, emptyList, 17, false));
            } catch (Exception ex) {
                if (ex.getMessage().equals("IBitmapDescriptorFactory is not initialized")) {
                    Toast.makeText(HAN02010101_otherorg.this, "您必須更新Google Play服務，才能執行這個應用程式。", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(HAN02010101_otherorg.this, ex.getMessage(), Toast.LENGTH_LONG).show();
                }
            }


        } catch (Exception ex) {
            Toast.makeText(HAN02010101_otherorg.this, ex.getMessage(), Toast.LENGTH_LONG).show();
        }


    }

    public static void startInstall(HAN02010101_otherorg context, String filePath, String fileName) {
        String verNum = context.checkVerText.getText().toString();

        // A "%" in checkVerText is read as a download already in progress, so its current text is
        // shown in a dialog instead of starting a second download.
        if (verNum.contains("%")) {

            AlertDialog.Builder dialog = new AlertDialog.Builder(context);
            dialog.setTitle("安裝中");

            dialog.setMessage(verNum).setPositiveButton("確認", new DialogClickAction(2)).create().show();

        } else {

            // ApkDownloadTask receives checkVerText and checkVerRow, and the row is disabled so a
            // further tap cannot start another task.
            new ApkDownloadTask(context, filePath, fileName, context.checkVerText, context.checkVerRow).execute(new String[]{filePath});
            context.checkVerRow.setEnabled(false);

        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Balances the registration made at the end of onCreate.
        unregisterReceiver(returnReceiver);
    }


    public final ItemClickHandler serviceReceiver = new ItemClickHandler(1, this);


    //  check service of returning data is running or not
    public final boolean isReturnServiceRunning() {
        ActivityManager manager =
                (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);

        // Scans running services for the class name of serviceReturnData; onCreate,
        // onActivityResult and logout use the result to avoid starting twice and to stop only a
        // running service.
        for (ActivityManager.RunningServiceInfo service :
                manager.getRunningServices(Integer.MAX_VALUE))
            if ("com.meltedor.service.serviceReturnData".equals(service.service.getClassName()))
                return true;
        return false;
    }


    // receives the "ToActivityOrg" broadcast
    public final DispatchReceiver returnReceiver = new DispatchReceiver(2, this);

    // handle back key
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is the back key; the leave dialog is shown before the event goes on to the
        // superclass.
        if (keyCode == 4) {

            MapUtils.showLeaveDialog(HAN02010101_otherorg.this, new ActivityMessageHandler(this));
        }


        return super.onKeyDown(keyCode, event);
    }


    @Override
    public final void onPause() {

        // Clears the keep-screen-on flag that onResume sets.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        if (refreshTimer != null)
            refreshTimer.stop();

        if (m_discrainfoAdapter != null) {
            // Setting the selection to -1 and invalidating the adapter clears the highlighted row
            // while the screen is away.
            m_discrainfoAdapter.selectedPosition = -1;
            m_discrainfoAdapter.notifyDataSetInvalidated();
        }
        if (mapController != null)
            mapController.pause();
        super.onPause();

    }

    @Override
    public final void onResume() {

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The location check runs on a new thread with selector 1, so the resume is not held up.
        if (networkingAvaliable)
            new Thread(new LocationCheckTask2(this, "onResume", 1)).start();
        refreshMap();

        // Clearing param 26 means filterCaseRecords filters by selectedItem instead of one
        // specified case until param 26 is set again.
        app.setParam(26, "");


        if (viewMode.equals("")) {
            btnShowListMap.setImageResource(R.drawable.bu2);
            mapFrame.setVisibility(View.VISIBLE);
        } else if (viewMode.equals("N")) {
            btnShowListMap.setImageResource(R.drawable.bu2_m);
            mapFrame.setVisibility(View.GONE);

        }


        // The timer fires every 10000 ms, which is 10 s, and receives a new ScreenTimerTask with
        // selector 5 on every resume.
        if (refreshTimer != null) {
            refreshTimer.tertiary = new ScreenTimerTask(this, 5);
            refreshTimer.setIntervalMillis(10000L);
            refreshTimer.start();

        } else {
            refreshTimer = new MultiRoleHolder(2);
            refreshTimer.tertiary = new ScreenTimerTask(this, 5);
            refreshTimer.setIntervalMillis(10000L);
            refreshTimer.start();
        }


        super.onResume();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 0 with result code 1234 starts the return-data service, using the same
        // running check and API 26 branch as onCreate.
        if (resultCode == 1234 && requestCode == 0) {
            Intent returnServiceIntent = new Intent(this, serviceReturnData.class);
            if (!isReturnServiceRunning()) {
                if (Build.VERSION.SDK_INT >= 26) {
                    AndroidCompat.startForegroundServiceOtherOrg(this, returnServiceIntent);
                } else {
                    startService(returnServiceIntent);
                }
            }
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public final void onStop() {
        super.onStop();

        // Read into a local and null-checked, because the static helper is set only by onCreate.
        i91 registry = HAN02010101_otherorg.commonHelper;
        if (registry != null) {
            registry.cancelAll(this);
        }

    }

    /**
     * Resumes the map controller and sets its circle click listener again (MultiTaskCallback
     * selector 23) on each call; a null controller is skipped.
     */
    public final void refreshMap() {
        if (mapController != null) {
            mapController.resume();
            mapController.setOnCircleClickListener(new MultiTaskCallback(23, this));
        }
    }

    /**
     * The single listener that requestLocation registers for both GPS and network updates.
     */
    public final LocationUpdateListener locationListener = new LocationUpdateListener(0);


    /**
     * Like the listeners below, this is a field initializer built at construction, so it already
     * exists when onCreate attaches it; the OrgActionClickListener instances differ only in their
     * selector, and onCreate builds selector 8 inline for the equipment button.
     */
    public final OrgActionClickListener settingClick = new
                OrgActionClickListener(this, 9);


    public final OrgActionClickListener hideMenuClick = new
                OrgActionClickListener(this, 0);


    public final OrgActionClickListener showListMapClick = new
                OrgActionClickListener(this, 1);

    public final OrgActionClickListener caseClick = new
                OrgActionClickListener(this, 2);


    public final OrgActionClickListener caseMapClick = new
                OrgActionClickListener(this, 3);


    public final OrgActionClickListener logoutClick = new OrgActionClickListener(this, 4);

    public final OrgActionClickListener checkVerClick = new OrgActionClickListener(this, 5);


    public final OrgActionClickListener verifyCodeClick = new OrgActionClickListener(this, 6);


    public final OrgActionClickListener searchClick = new OrgActionClickListener(this, 7);


}
