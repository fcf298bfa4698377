/*
 * Runs the main dispatch screen for a logged-in user. onCreate reads session values from the
 * application object by numeric parameter index, finds and wires the status buttons, drawer
 * buttons, case list, map fragment and menu popup, and then queues the startup requests. Every
 * server call passes the shared static taskRunner and a callback object to
 * appContext.fetchLocation; those callbacks later feed results back through methods such as
 * applyCaseList, updateStatusButtons and showCaseMarkers. Case data moves from applyCaseList,
 * which matches, sorts and filters it, into list and marker tasks posted to the UI thread.
 * onResume and onPause pair up the broadcast receiver, the ten-second refresh timer, the
 * keep-screen-on flag and the map holder, and onResume also starts the return-data service if it
 * is not running.
 */
package com.meltedor.appofficer63;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.github.pengrad.mapscaleview.MapScaleView;
import com.google.android.gms.maps.SupportMapFragment;
import com.meltedor.appofficer.R;
import com.meltedor.service.serviceReturnData;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import unnamed.MainActionClickListener;
import unnamed.ListenButtonHandler;
import unnamed.MapUtils;
import unnamed.BackgroundTask;
import unnamed.CaseStatusState;
import unnamed.JsonParser;
import unnamed.MapCallbacks;
import unnamed.DispatchReceiver;
import unnamed.ListAdapter2;
import unnamed.SessionHolder2;
import unnamed.MapNavigationCallbacks;
import unnamed.DateTimePickerDialog2;
import unnamed.ItemClickHandler;
import unnamed.MapItemsHolder;
import unnamed.LocationCheckTask;
import unnamed.ReportPresenter;
import unnamed.InsetsPaddingListener;
import unnamed.UiUtils;
import unnamed.StatusTimeLongClickListener;
import unnamed.ChoiceListener;
import unnamed.ActionListenerFactory;
import unnamed.RequestQueue;
import unnamed.i91;
import unnamed.ActionRegistry;
import unnamed.ClickHandler;
import unnamed.ListCallbackState;
import unnamed.ToolbarButtons;
import unnamed.ApkDownloadTask;
import unnamed.ScreenTimerTask;
import unnamed.AlertBuilder;
import unnamed.BackgroundTask3;
import unnamed.StatusButtonViews;
import unnamed.CaseListHolder;
import unnamed.CaseInfoViews;
import unnamed.MultiTaskHolder;
import unnamed.AppSettingsUtil;
import unnamed.LocationUpdateListener;
import unnamed.RequestDispatcher2;
import unnamed.MatchedRecord;
import unnamed.ErrorReporter;
import unnamed.MarkerAddTask;
import unnamed.ActionClickListener4;
import unnamed.n63;
import unnamed.ChildMap;
import unnamed.AndroidCompat;
import unnamed.ReplyCallback;
import unnamed.DialogClickAction;
import unnamed.SerializableState;
import unnamed.MapRenderer;
import unnamed.MapReadyCallback;
import unnamed.ServerResponseHandler;
import unnamed.MultiRoleHolder;
import unnamed.PermissionCompat;
import unnamed.CaseInfo;
import unnamed.ItemLongClickListener;
import unnamed.TaskRunnable2;
import unnamed.ActionClickListener6;
import unnamed.ResponseClickListener;
import unnamed.CommanderModeClickListener;
import unnamed.FirebaseAppOptions;
import unnamed.BaseActivity2;
import unnamed.SlideHelper;
import unnamed.ArrivalClickListener;
import unnamed.DialogClickHandler2;
import unnamed.CrashlyticsComponent;
import unnamed.WorkTask;
import unnamed.FormHelper;
import unnamed.StationServiceCallback;
import unnamed.OptionClickListener;
import unnamed.XmlClickListener;
import unnamed.ApiParamsRunnable;

public class HAN02010101new extends BaseActivity2 {
    /**
     * Static so the static helpers below can reach it. onCreate replaces it with a new queue each
     * time the activity is created, every fetchLocation call in this class passes it, and onStop
     * unregisters this activity from it.
     */
    public static i91 taskRunner;
    public String bannerFlag;
    public LocationManager locationManager;
    public MultiTaskHolder mapFragment;
    public FrameLayout mapContainer;
    public EditText messageInput;
    public Group mapViewGroup;
    public View popupView;
    public ImageButton hideMenuButton;
    /**
     * The application object cast to COM02010101. Its getParam/setParam pair works as the session
     * store: this class and the callbacks it queues read and write it by numeric index.
     */
    public COM02010101 appContext;
    /**
     * The same object as appContext.config. applyCaseList reads its handledOnly flag to choose
     * between showing every case and handing off to filterCases, and filterCases sets that flag.
     */
    public MapRenderer appState;
    /**
     * Holds CaseInfo entries. applyCaseList first replaces it with the incoming list and then with
     * the sorted copy, and filterCases reads it to build the visible subset.
     */
    public List caseList;
    /**
     * Created in onResume on first use. Every resume gives it a fresh ScreenTimerTask and a 10000
     * ms interval before starting it, and onPause stops it.
     */
    public MultiRoleHolder refreshTimer;
    public ArrayList cachedList;
    public ImageButton listMapButton;
    /**
     * The subset of caseData.records whose case number appears in caseList, rebuilt by
     * applyCaseList for each new list. filterCases narrows it further to choose which markers to
     * draw.
     */
    public ArrayList matchedRecords;
    public ImageButton caseButton;
    /**
     * Supplies the records that applyCaseList matches against caseList. When it is null,
     * applyCaseList produces an empty match list instead of failing.
     */
    public CaseListHolder caseData;
    public ImageButton caseMapButton;
    /**
     * onPause clears its selected case number and invalidates it, so no row stays highlighted when
     * the screen comes back.
     */
    public ListAdapter2 caseAdapter;
    public CaseInfoViews buttonPanel;
    public ToolbarButtons toolbarButtons;
    public DisplayMetrics displayMetrics;
    public ActionRegistry controllerSet;
    /**
     * True when the screen height in density-independent pixels exceeds 720. For example, 1920 px
     * at density 2.0 gives 960 and sets it, while 1280 px at density 2.0 gives 640 and leaves it
     * false.
     */
    public boolean tabletMode;
    /**
     * One instance, created in onCreate and handed to most drawer and status listeners, so they
     * all see the same state. applyDispatchState sets its enabled flag, and updateStatusButtons
     * reads its case number.
     */
    public SerializableState dispatchState;
    public float screenWidth;
    public ReportPresenter actionHandler;
    public float screenHeight;
    /**
     * Built in onCreate. handleActionClick calls it when a stage already has a recorded time, and
     * updateStatusButtons gives it the latest case number and status state.
     */
    public StatusTimeLongClickListener longPressHandler;
    /**
     * A zero-saturation filter. It is applied to a button background together with 0.5 alpha to
     * show the button as unavailable.
     */
    public ColorMatrixColorFilter grayFilter;
    public SlideHelper popupHelper;
    /**
     * Applied together with alpha 1.0 to restore a button. Setting it replaces any gray filter set
     * earlier on the same background drawable.
     */
    public ColorMatrixColorFilter colorFilter;
    public float scaleFactor;
    public ConstraintLayout returnTimeLayout;
    public RelativeLayout checkVerLayout;
    public TextView checkVerText;
    public TextView sysVersionText;
    public TextView caseListText;
    public TextView caseTypeButton;
    public MediaPlayer mediaPlayer;
    public TextView carStatusText;
    public PopupWindow popupWindow;
    public View menuView;
    public TextView messageBoxText;
    public RelativeLayout todayMsgLayout;
    public View historyDivider;
    public View carDivider;
    public TextView unitText;
    public TextView todayMsgText;
    public TextView userNameText;
    public LinearLayout historyLayout;
    public LinearLayout changeCarLayout;
    public ListView caseListView;
    public ConnectivityManager mConnectivityManager;
    /**
     * A lower-cased device identifier taken from parameter 27. onCreate generates and stores one
     * when that parameter is empty, and it is passed as "devno" to both login screens.
     */
    public String deviceNo;
    /**
     * Read from parameter 6. The character second from the end decides whether the hospital stages
     * apply; for example, "AB91" yields "9".
     */
    public String callNo;
    public String displayName;
    public String orgType;
    public String accessLevel;
    public String unitId;
    /**
     * A main-thread handler created with the activity and shared with the SlideHelper built in
     * onCreate.
     */
    public final Handler handler = new Handler();
    /**
     * Parsed from parameter 87 in onCreate. The value 1 selects handled-only cases; 0, any other
     * number or an unparsable parameter selects all cases.
     */
    public int caseFilterMode = 0;
    /**
     * Holds the network check made in onCreate. When it is false, onCreate shows a blocking alert
     * and onResume skips the background location check.
     */
    public boolean mapsAvailable = true;
    public String roleType = "";
    /**
     * onResume shows the map container for "" and hides it for "N". Any other value leaves the
     * container as it was.
     */
    public String mapVisibility = "";
    public String carName = "";
    /**
     * filterCases sets it to "latitude,longitude" of the single selected case.
     */
    public String caseLocation = "";
    /**
     * Read from parameter 44 in onCreate to decide whether to open the other-organization screen
     * instead of finishing setup.
     */
    public String otherOrgFlag = "";
    public MapScaleView scaleView = null;
    public CaseStatusState caseInfo = new CaseStatusState();
    /**
     * Chooses which variant of the list request openStatusDialog queues: 0 when false, 1 when
     * true.
     */
    public boolean pendingRefresh = false;
    public Boolean trueFlag = Boolean.TRUE;
    public int lastSelected = -1;
    /** Case number of the selected list row; kept for the next list adapter. */
    public String lastQuery = "";
    /** First record of the last mobile GPS list. */
    public MapItemsHolder selectedItem;
    /** Timer ticks left before the car list is requested again. */
    public int mapRefreshCount = 0;
    public String nowCallNo = "";
    public final ItemClickHandler stopTrigger = new ItemClickHandler(2, this);
    /**
     * Each MainActionClickListener pairs this activity with an integer code. Codes 0 through 20
     * are each used exactly once in this class, some on these final fields and the rest created
     * inline in onCreate and initMenuPopup.
     */
    public final MainActionClickListener settingClick = new MainActionClickListener(this, 20);
    public final MainActionClickListener hideMenuClick = new MainActionClickListener(this, 0);
    public final MainActionClickListener listMapClick = new MainActionClickListener(this, 1);
    public final MainActionClickListener caseClick = new MainActionClickListener(this, 2);
    public final MainActionClickListener caseMapClick = new MainActionClickListener(this, 3);
    /**
     * checkLocationServices and getCurrentLocation pass this same listener instance to
     * requestLocationUpdates for both the GPS and the network provider.
     */
    public final LocationUpdateListener locationListener = new LocationUpdateListener(1);
    public final MainActionClickListener logoutClick = new MainActionClickListener(this, 4);
    public final MainActionClickListener reportClick = new MainActionClickListener(this, 5);
    public final MainActionClickListener historyClick = new MainActionClickListener(this, 6);
    public final MainActionClickListener changeCarClick = new MainActionClickListener(this, 7);
    public final MainActionClickListener verifyCodeClick = new MainActionClickListener(this, 8);
    public final MainActionClickListener searchClick = new MainActionClickListener(this, 9);
    public final MainActionClickListener reportBtnListener = new MainActionClickListener(this, 18);
    public final MapCallbacks mapCallback = new MapCallbacks(this);
    public int activeFlow = 0;
    /**
     * Registered for the "ToActivity" action in onResume and unregistered in onPause. The two
     * calls must stay paired, because unregistering a receiver that is not registered throws.
     */
    public final DispatchReceiver resultReceiver = new DispatchReceiver(3, this);
    /**
     * The click listener (code 19) for the six stage buttons of the car role. The jam and
     * set-ready buttons go straight to actionHandler instead.
     */
    public final MainActionClickListener actionClick = new MainActionClickListener(this, 19);
    /**
     * The long-click listener shared by all eight status buttons in the car role.
     */
    public final ItemLongClickListener actionLongClick = new ItemLongClickListener(this, 0);

    /**
     * Refuses to start a second download while checkVerText shows a percentage. If that text
     * contains "%", a dialog titled "安裝中" (installing) repeats it. Otherwise an ApkDownloadTask
     * starts with the URL and local path, and checkVerLayout is disabled so the menu entry can't
     * start another. The text view and layout come from initMenuPopup, which must run first.
     */
    public static void startInstall(HAN02010101new module, String apkUrl, String localPath) {
        String statusText = module.checkVerText.getText().toString();
        if (statusText.contains("%")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(module);
            builder.setTitle("安裝中");
            builder.setMessage(statusText).setPositiveButton("確認", new DialogClickAction(7)).create().show();
            return;
        }
        new ApkDownloadTask(module, apkUrl, localPath, module.checkVerText, module.checkVerLayout).execute(new String[]{apkUrl});
        module.checkVerLayout.setEnabled(false);
    }

    /**
     * Queues a ServerResponseHandler of kind 2. sendRequestAlt uses kind 1 and sendStatusRequest
     * uses kind 0, with the same argument layout.
     */
    public static void sendRequest(HAN02010101new module, String callNo, String payload, String httpMethod) {
        module.appContext.fetchLocation(taskRunner, new ServerResponseHandler(module, callNo, payload, httpMethod, 2));
    }

    /**
     * Publishes a freshly fetched case list. Parameter 49 records whether the list is empty. Only
     * the held records whose case number appears in the list are kept. The list is sorted by the
     * choice stored in parameters 24 and 25, and then either everything is shown or the work
     * passes to filterCases, depending on appState.handledOnly.
     */
    public static void applyCaseList(HAN02010101new activity, ArrayList sourceList) {
        int size = sourceList.size();
        COM02010101 app = activity.appContext;
        String defaultSortKey = "0";
        if (size > 0) {
            // "1" for a non-empty list and "0" for an empty one; nothing else about the list is
            // stored here.
            app.setParam(49, "1");
        } else {
            app.setParam(49, "0");
        }

        activity.caseList = sourceList;
        // This worker thread starts before the matching and sorting below, so it runs alongside
        // the rest of this method.
        new Thread(new BackgroundTask(activity, 2)).start();

        CaseListHolder caseListHolder = activity.caseData;
        List allMatchedRecords = caseListHolder != null ? caseListHolder.records : null;

        // For each record, the inner loop stops at the first case with an equal, non-null case
        // number. A record is therefore added at most once, even if several cases share its
        // number, and a record or case with a null number never matches.
        ArrayList matchedRecords = new ArrayList<>();
        if (allMatchedRecords != null && activity.caseList != null && allMatchedRecords.size() > 0 && activity.caseList.size() > 0) {
            for (int i = 0; i < allMatchedRecords.size(); i++) {
                for (int j = 0; j < activity.caseList.size(); j++) {
                    MatchedRecord record = (MatchedRecord) allMatchedRecords.get(i);
                    CaseInfo info = (CaseInfo) activity.caseList.get(j);
                    if (record.caseNo != null && info.caseNo != null && record.caseNo.equals(info.caseNo)) {
                        matchedRecords.add(record);
                        break;
                    }
                }
            }
        }
        activity.matchedRecords = matchedRecords;

        // The sort key defaults to "0" and the order to "2" when missing or empty. Key 0 with
        // order 2 leaves the list in arrival order, and a non-numeric value makes Integer.parseInt
        // throw out of this method.
        String sortKey = activity.appContext.getParam(24);
        String sortOrder = activity.appContext.getParam(25);

        if (sortKey == null || sortKey.equals("")) sortKey = defaultSortKey;
        if (sortOrder == null || sortOrder.equals("")) sortOrder = "2";

        int sortKeyInt = Integer.parseInt(sortKey);
        int sortOrderInt = Integer.parseInt(sortOrder);

        List result = activity.caseList;

        // Lists with zero or one entry are never sorted. Key 1 sorts by time whatever the order
        // is. For any other key, order 0 or 1 sorts by distance, while order 2 with a key such as
        // 2 matches no branch and leaves the list as it came.
        if (result != null && result.size() > 1) {
            if (sortKeyInt != 0 || sortOrderInt != 2) {
                int count = result.size();
                if (sortKeyInt == 1) {
                    // latest date/time first
                    for (int i = 0; i < count - 1; i++) {
                        // Each pass builds a new list while carrying the latest entry seen so far
                        // toward the end, and count - 1 passes are run. For example, times 10:02,
                        // 10:01, 10:03 become 10:01, 10:02, 10:03 after the first pass: 10:01 is
                        // copied, 10:02 is dropped behind the later 10:03, and 10:03 is appended
                        // last.
                        CaseInfo maxCase = (CaseInfo) result.get(0);
                        ArrayList sorted = new ArrayList<>();
                        for (int j = 0; j < result.size(); j++) {
                            if (j < result.size() - 1) {
                                CaseInfo current = (CaseInfo) result.get(j + 1);
                                String currentTime = current.date + " " + current.time;
                                // Date and time are joined with one space and must match
                                // yyyy/MM/dd HH:mm:ss, for example "2020/01/02 10:03:00". A new
                                // formatter is created for every comparison.
                                DateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                                String maxTime = maxCase.date + " " + maxCase.time;
                                try {
                                    if (sdf.parse(currentTime).after(sdf.parse(maxTime))) {
                                        sorted.add(maxCase);
                                        maxCase = current;
                                    } else {
                                        sorted.add(current);
                                    }
                                } catch (ParseException e) {
                                }
                            } else {
                                sorted.add(maxCase);
                            }
                        }
                        result = sorted;
                    }
                } else if (sortOrderInt == 0) {
                    // Each pass carries the smallest distance toward the end, so the result runs
                    // from farthest to nearest. For example, distances 5, 3, 8 become 5, 8, 3
                    // after one pass and 8, 5, 3 after the second. Distances are converted by
                    // AppSettingsUtil.parseNumber.
                    for (int i = 0; i < count - 1; i++) {
                        CaseInfo minCase = (CaseInfo) result.get(0);
                        ArrayList sorted = new ArrayList<>();
                        for (int j = 0; j < result.size(); j++) {
                            if (j < result.size() - 1) {
                                CaseInfo current = (CaseInfo) result.get(j + 1);
                                if (AppSettingsUtil.parseNumber(current.distance) < AppSettingsUtil.parseNumber(minCase.distance)) {
                                    sorted.add(minCase);
                                    minCase = current;
                                } else {
                                    sorted.add(current);
                                }
                            } else {
                                sorted.add(minCase);
                            }
                        }
                        result = sorted;
                    }
                } else if (sortOrderInt == 1) {
                    // Each pass carries the largest distance toward the end, giving nearest first.
                    // For example, 5, 3, 8 become 3, 5, 8 after one pass, and the remaining pass
                    // leaves them unchanged.
                    for (int i = 0; i < count - 1; i++) {
                        CaseInfo maxCase = (CaseInfo) result.get(0);
                        ArrayList sorted = new ArrayList<>();
                        for (int j = 0; j < result.size(); j++) {
                            if (j < result.size() - 1) {
                                CaseInfo current = (CaseInfo) result.get(j + 1);
                                if (AppSettingsUtil.parseNumber(current.distance) > AppSettingsUtil.parseNumber(maxCase.distance)) {
                                    sorted.add(maxCase);
                                    maxCase = current;
                                } else {
                                    sorted.add(current);
                                }
                            } else {
                                sorted.add(maxCase);
                            }
                        }
                        result = sorted;
                    }
                }
            }
        }

        activity.caseList = result;

        // When all cases are shown, parameter 23 is reset to "全部" (all), the list and map markers
        // are refreshed with the whole sorted list, and every matched record gets a marker.
        // Otherwise the list task is posted and then filterCases reapplies the filter stored in
        // parameter 23.
        boolean handledOnly = activity.appState.handledOnly;
        if (!handledOnly) {
            app.setParam(23, "全部");
            List cases = activity.caseList;
            activity.runOnUiThread(new BackgroundTask3(activity, cases, activity, 4));
            activity.runOnUiThread(new MarkerAddTask(activity, activity.caseList, 0));
            activity.showCaseMarkers(activity.matchedRecords);
        } else {
            String filterMode = app.getParam(23);
            activity.runOnUiThread(new BackgroundTask3(activity, activity.caseList, activity, 4));
            activity.filterCases(filterMode);
        }
    }

    public static void sendRequestAlt(HAN02010101new activity, String callNo, String payload, String httpMethod) {
        activity.appContext.fetchLocation(taskRunner, new ServerResponseHandler(activity, callNo, payload, httpMethod, 1));
    }

    /**
     * Queues an ApiParamsRunnable of kind 6 that carries the boolean flag along with the call
     * number and payload.
     */
    public static void sendFlagRequest(HAN02010101new module, String callNo, String payload, boolean flag) {
        module.appContext.fetchLocation(taskRunner, new ApiParamsRunnable(module, callNo, payload, flag, 6));
    }

    /**
     * Decides what a tap on a status-stage button does. If the stage already has a time, a note
     * containing "圍籬" sends a stage event, and any other note hands the view to longPressHandler.
     * If the stage has no time but any later stage already has one, a time picker opens; if no
     * later stage has a time, the tap goes to actionHandler.
     */
    public static void handleActionClick(HAN02010101new activity, View view) {
        String currentCallNo = activity.callNo;
        int maxFlow = 1;
        // a "9" in the second-to-last position of the call number marks an ambulance
        String vehicleType;
        // Call numbers of three characters or fewer give an empty type, which every check below
        // treats like a non-"9" vehicle.
        if (currentCallNo != null && currentCallNo.length() > 3) {
            vehicleType = activity.callNo.substring(activity.callNo.length() - 2, activity.callNo.length() - 1);
        } else {
            vehicleType = "";
        }
        int id = view.getId();
        if (id == R.id.imgBtnOut01) {
            if (activity.caseInfo.outTime.length() != 0) {
                if (activity.caseInfo.outNote.contains("圍籬")) {
                    activity.sendArriveEvent("A", activity.caseInfo.flowNumbers);
                    return;
                }
                activity.longPressHandler.onLongClick(view);
                return;
            }
            // maxFlow is the largest entry in flowNumbers; for example, [1, 3, 2] gives 3. It
            // stays 1 when the list is null or empty, and it reaches the picker as a string.
            ArrayList flows = activity.caseInfo.flowNumbers;
            if (flows != null && !flows.isEmpty()) {
                maxFlow = (Integer) Collections.max(flows);
            }
            CaseStatusState info = activity.caseInfo;
            // For non-"9" vehicles, the later stages checked are arrive, leave spot and back to
            // team. "9" vehicles also check arrive hospital and go away.
            if (!vehicleType.equals("9")) {
                if (info.arriveTime.length() <= 0 && activity.caseInfo.leaveSpotTime.length() <= 0
                        && activity.caseInfo.backToTeamTime.length() <= 0) {
                    activity.actionHandler.onClick(view);
                    return;
                }
                activity.showTimePicker("A", String.valueOf(maxFlow));
                return;
            }
            if (info.arriveTime.length() <= 0 && activity.caseInfo.leaveSpotTime.length() <= 0
                    && activity.caseInfo.arriveHospitalTime.length() <= 0
                    && activity.caseInfo.goAwayTime.length() <= 0 && activity.caseInfo.backToTeamTime.length() <= 0) {
                activity.actionHandler.onClick(view);
                return;
            }
            activity.showTimePicker("A", String.valueOf(maxFlow));
            return;
        }
        // Follows the out button's pattern with stage letter "B". For non-"9" vehicles only leave
        // spot and back to team count as later stages.
        if (id == R.id.imgBtnArrive) {
            if (activity.caseInfo.arriveTime.length() != 0) {
                if (activity.caseInfo.arriveNote.contains("圍籬")) {
                    activity.sendArriveEvent("B", activity.caseInfo.flowNumbers);
                    return;
                }
                activity.longPressHandler.onLongClick(view);
                return;
            }
            ArrayList flows = activity.caseInfo.flowNumbers;
            if (flows != null && !flows.isEmpty()) {
                maxFlow = (Integer) Collections.max(flows);
            }
            CaseStatusState info = activity.caseInfo;
            if (!vehicleType.equals("9")) {
                if (info.leaveSpotTime.length() <= 0 && activity.caseInfo.backToTeamTime.length() <= 0) {
                    activity.actionHandler.onClick(view);
                    return;
                }
                activity.showTimePicker("B", String.valueOf(maxFlow));
                return;
            }
            if (info.leaveSpotTime.length() <= 0 && activity.caseInfo.arriveHospitalTime.length() <= 0
                    && activity.caseInfo.goAwayTime.length() <= 0 && activity.caseInfo.backToTeamTime.length() <= 0) {
                activity.actionHandler.onClick(view);
                return;
            }
            activity.showTimePicker("B", String.valueOf(maxFlow));
            return;
        }
        // Uses stage letter "C". Non-"9" vehicles need only back to team to be empty to go to
        // actionHandler; "9" vehicles also need both hospital stages to be empty.
        if (id == R.id.imgBtnLeaveSpot) {
            if (activity.caseInfo.leaveSpotTime.length() != 0) {
                if (activity.caseInfo.leaveSpotNote.contains("圍籬")) {
                    activity.sendArriveEvent("C", activity.caseInfo.flowNumbers);
                    return;
                }
                activity.longPressHandler.onLongClick(view);
                return;
            }
            ArrayList flows = activity.caseInfo.flowNumbers;
            if (flows != null && !flows.isEmpty()) {
                maxFlow = (Integer) Collections.max(flows);
            }
            CaseStatusState info = activity.caseInfo;
            if (!vehicleType.equals("9")) {
                if (info.backToTeamTime.length() > 0) {
                    activity.showTimePicker("C", String.valueOf(maxFlow));
                    return;
                }
                activity.actionHandler.onClick(view);
                return;
            }
            if (info.arriveHospitalTime.length() <= 0 && activity.caseInfo.goAwayTime.length() <= 0
                    && activity.caseInfo.backToTeamTime.length() <= 0) {
                activity.actionHandler.onClick(view);
                return;
            }
            activity.showTimePicker("C", String.valueOf(maxFlow));
            return;
        }
        // The hospital stages exist only for "9" vehicles; other vehicles get a toast and nothing
        // else happens. An existing time with a "圍籬" note sends event "D", while the picker path
        // uses letter "E".
        if (id == R.id.imgBtnArriveHospital) {
            if (!vehicleType.equals("9")) {
                UiUtils.showToast(activity, "救災車輛無法到院", 0);
                return;
            }
            if (activity.caseInfo.arriveHospitalTime.length() != 0) {
                if (activity.caseInfo.arriveHospitalNote.contains("圍籬")) {
                    activity.sendArriveEvent("D", activity.caseInfo.flowNumbers);
                    return;
                }
                activity.longPressHandler.onLongClick(view);
                return;
            }
            ArrayList flows = activity.caseInfo.flowNumbers;
            if (flows != null && !flows.isEmpty()) {
                maxFlow = (Integer) Collections.max(flows);
            }
            CaseStatusState info = activity.caseInfo;
            if (!vehicleType.equals("9")) {
                if (info.backToTeamTime.length() > 0) {
                    activity.showTimePicker("E", String.valueOf(maxFlow));
                    return;
                }
                activity.actionHandler.onClick(view);
                return;
            }
            if (info.goAwayTime.length() <= 0 && activity.caseInfo.backToTeamTime.length() <= 0) {
                activity.actionHandler.onClick(view);
                return;
            }
            activity.showTimePicker("E", String.valueOf(maxFlow));
            return;
        }
        // Also limited to "9" vehicles. An existing time with a "圍籬" note sends event "E", and the
        // picker uses letter "F" when back to team already has a time.
        if (id == R.id.imgBtnGoAway) {
            if (!vehicleType.equals("9")) {
                UiUtils.showToast(activity, "救災車輛無法離院", 0);
                return;
            }
            if (activity.caseInfo.goAwayTime.length() != 0) {
                if (activity.caseInfo.goAwayNote.contains("圍籬")) {
                    activity.sendArriveEvent("E", activity.caseInfo.flowNumbers);
                    return;
                }
                activity.longPressHandler.onLongClick(view);
                return;
            }
            ArrayList flows = activity.caseInfo.flowNumbers;
            if (flows != null && !flows.isEmpty()) {
                maxFlow = (Integer) Collections.max(flows);
            }
            CaseStatusState info = activity.caseInfo;
            if (!vehicleType.equals("9")) {
                if (info.backToTeamTime.length() > 0) {
                    activity.showTimePicker("F", String.valueOf(maxFlow));
                    return;
                }
                activity.actionHandler.onClick(view);
                return;
            }
            if (info.backToTeamTime.length() > 0) {
                activity.showTimePicker("F", String.valueOf(maxFlow));
                return;
            }
            activity.actionHandler.onClick(view);
            return;
        }
        // Back to team has no later stage, so without a recorded time the tap always goes to
        // actionHandler. An existing time with a "圍籬" note uses event letter "F".
        if (id == R.id.imgBtnBackToTeam) {
            if (activity.caseInfo.backToTeamTime.length() != 0) {
                if (activity.caseInfo.backToTeamNote.contains("圍籬")) {
                    activity.sendArriveEvent("F", activity.caseInfo.flowNumbers);
                    return;
                }
                activity.longPressHandler.onLongClick(view);
                return;
            }
            activity.actionHandler.onClick(view);
            return;
        }
        // Jam and set-ready have no time checks and always go to actionHandler.
        if (id == R.id.imgBtnJam) {
            activity.actionHandler.onClick(view);
            return;
        }
        if (id == R.id.imgBtnSetReady) {
            activity.actionHandler.onClick(view);
        }
    }

    /**
     * Re-requests the case list for the given flow. An empty parameter 3 sends the user to the
     * login screen with the device number and finishes this activity. If starting that screen
     * throws, the request below is still queued with the empty value.
     */
    public static void openStatusDialog(HAN02010101new activity, int activeFlow) {
        String userToken = activity.appContext.getParam(3);
        if (userToken.equals("")) {
            Bundle bundle = new Bundle();
            bundle.putString("devno", activity.deviceNo);
            try {
                Intent serverIntent = new Intent(activity, LGI02010101.class);
                serverIntent.putExtras(bundle);
                activity.startActivity(serverIntent);
                activity.finish();
                return;
            } catch (Exception e) {
            }
        }
        // pendingRefresh selects callback variant 1 instead of 0; both variants receive the same
        // parameter 3 value and flow number.
        if (!activity.pendingRefresh) {
            activity.appContext.fetchLocation(taskRunner, new ListCallbackState(activity, userToken, activeFlow, 0));
        } else {
            activity.appContext.fetchLocation(taskRunner, new ListCallbackState(activity, userToken, activeFlow, 1));
        }
    }

    /**
     * Switches the screen into dispatch mode for the case held in dispatchState. It marks the
     * state enabled, gives it to the video listener and refreshes the status buttons:
     * updateCaseButtons with parameter 7 for the car role, or showStatus with parameter 13
     * otherwise. It then swaps the case, map, live and QR images and every drawer background to
     * their dispatch drawables.
     */
    public static void applyDispatchState(HAN02010101new module) {
        module.appContext.getParam(6);

        SerializableState dispatchState = module.dispatchState;
        dispatchState.enabled = true;
        ((ActionClickListener4) module.controllerSet.videoListener).holder = dispatchState;

        // roleType must already be set by onCreate. For the car role, a null case number in the
        // settings makes updateCaseButtons show a toast and gray every status button.
        if (module.roleType.contains("car")) {
            module.updateCaseButtons(module.dispatchState.settings.caseNo, module.appContext.getParam(7));
        } else {
            String str = module.appContext.getParam(13);
            module.showStatus(module.dispatchState.settings.caseNo, str);
        }
        module.caseButton.setImageResource(R.drawable.bu5_2);
        module.caseMapButton.setImageResource(R.drawable.bu5);
        ((ImageButton) module.buttonPanel.liveButton).setImageResource(R.drawable.bu25);
        ((ImageButton) module.buttonPanel.qrScanButton).setImageResource(R.drawable.bu40);

        // Resources.getDrawable with a null theme loads each drawable without applying theme
        // attributes. Each of the twelve drawer buttons gets its own drawable.
        Resources res = module.getResources();
        module.toolbarButtons.etaButton.setBackground(res.getDrawable(R.drawable.drawer_arrived_time, null));
        module.toolbarButtons.waterSourceButton.setBackground(res.getDrawable(R.drawable.drawer_water_source, null));
        module.toolbarButtons.responseButton.setBackground(res.getDrawable(R.drawable.drawer_handle_response, null));
        module.toolbarButtons.feedbackButton.setBackground(res.getDrawable(R.drawable.drawer_rescue_response, null));
        module.toolbarButtons.hospitalListButton.setBackground(res.getDrawable(R.drawable.drawer_hospital_list, null));
        module.toolbarButtons.caseVideoButton.setBackground(res.getDrawable(R.drawable.drawer_case_video, null));
        module.toolbarButtons.historyButton.setBackground(res.getDrawable(R.drawable.drawer_case_history, null));
        module.toolbarButtons.reportButton.setBackground(res.getDrawable(R.drawable.drawer_transition_response, null));
        module.toolbarButtons.commanderModeButton.setBackground(res.getDrawable(R.drawable.drawer_commander_mode, null));
        module.toolbarButtons.stationReportButton.setBackground(res.getDrawable(R.drawable.drawer_report, null));
        module.toolbarButtons.stationInfoButton.setBackground(res.getDrawable(R.drawable.drawer_info, null));
        module.toolbarButtons.stationEnterButton.setBackground(res.getDrawable(R.drawable.drawer_enter, null));
    }

    /**
     * Item taps go to DialogClickHandler2 with code 20, and the cancel button uses
     * DialogClickAction 8.
     */
    public static void showTestNotifyDialog(HAN02010101new module, String[] items) {
        AlertDialog.Builder builder = new AlertDialog.Builder(module);

        builder.setTitle("選擇測試通知的類型")
                .setItems(items, new DialogClickHandler2(20, module))
                .setNegativeButton("取消", new DialogClickAction(8));

        builder.create().show();
    }

    // test first-aid reminder dialog with case info
    public static void showEmergencyAlert(HAN02010101new module, ArrayList workList, String description, AlertBuilder alert) {
        // Reconfigures the AlertBuilder passed in by the caller. It gets a test title, the work
        // list with parameters 13 and 29, the description, positive and negative buttons and a
        // blank neutral one, and closeable is turned off. Color 0 gives a fully transparent window
        // background, and an ActionListenerFactory of kind 3 becomes the positive listener before
        // the dialog is shown.
        alert.reset();
        alert.setTitleText("[測試]急救提醒");

        alert.setItems(workList, HAN02010101new.taskRunner, module.appContext.getParam(13), module.appContext.getParam(29));

        alert.setMessageText(description);
        alert.setPositiveButton(0, "確定");
        alert.setNegativeButton(8, "離開");
        alert.setNeutralButton(8, "");
        alert.setCloseable(false);
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        alert.positiveListener = new ActionListenerFactory(3);
        alert.show();
    }

    // switch to login org ui
    public final void goToLoginOrg() {
        // Passes the unit name (parameter 2), the user name (parameter 8) and the device number,
        // and sets parameter 33 to "E01" before launching. If the launch throws, this activity
        // stays open and the parameter change remains.
        Bundle bundle = new Bundle();
        bundle.putString("unit_name", appContext.getParam(2));
        bundle.putString("user_name", appContext.getParam(8));
        bundle.putString("devno", deviceNo);

        appContext.setParam(33, "E01");

        try {
            Intent intent = new Intent(this, LGI02020101.class);
            intent.putExtras(bundle);
            startActivity(intent);
            this.finish();
        } catch (Exception e) {

        }
    }

    //是否已開定位GPS
    public final void checkLocationServices() {
        // Starts location updates and checks that a recent fix exists, but does not store the fix.
        // With both providers off, it posts a message asking the user to enable location. GPS is
        // tried first, and the network provider is tried only if no usable fix was found. If no
        // fix survives, a message about high-accuracy mode is posted.
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        mConnectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        DateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        NetworkInfo mNetwork_wifi = mConnectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mNetwork_mobile = mConnectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        Date d;
        String provider;

        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            try {
                runOnUiThread(new LocationCheckTask(this, "請開啟定位服務，並同意提高定位精確度，否則無法回傳目前位置", 0));
            } catch (Exception e) {}
        } else {
            Location location = null;

            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                // 檢查權限
                if (PermissionCompat.checkPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED &&
                                PermissionCompat.checkPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                                        != PackageManager.PERMISSION_GRANTED)
                    return;

                // Requests GPS updates every 1000 ms or 1 m before reading the last known fix, so
                // later checks have something recent to read.
                locationManager.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER,
                        1000,
                        1,
                        locationListener);
                location = locationManager
                        .getLastKnownLocation(LocationManager.GPS_PROVIDER);

                if (location != null) {
                    // The fix age is in whole seconds. For example, a GPS fix taken 200 s ago
                    // exceeds 180 and is dropped, which lets the network branch run.
                    long diff = ((new Date()).getTime() - location.getTime()) / 1000;
                    provider = location.getProvider(); // 定位資訊提供者
                    d = new Date(location.getTime());
                    formatter.format(d);
                    // 180 seconds
                    if (diff > 180) {
                        location = null;
                    }
                }
            }

            // The network fallback needs wifi or mobile data connected, no GPS fix kept, and the
            // network provider enabled.
            if ((mNetwork_wifi.isConnected() || mNetwork_mobile.isConnected())
                    && location == null && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                locationManager.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER,
                        1000,
                        1,
                        locationListener);
                location = locationManager
                        .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    // The network provider allows older fixes: 200 s passes this check, while 301
                    // s is dropped and leads to the high-accuracy message.
                    long diff = ((new Date()).getTime() - location.getTime()) / 1000;
                    provider = location.getProvider(); // 定位資訊提供者
                    d = new Date(location.getTime());
                    formatter.format(d);

                    // 300 seconds
                    if (diff > 300) {
                        location = null;
                    }
                }
            }
            if (location == null) {
                try {
                    runOnUiThread(new LocationCheckTask(this, "請確認目前定位模式是否為高精確度", 0));
                } catch (Exception e) {}
            }
        }
    }

    /**
     * Starts serviceReturnData unless it is already running. If isServiceRunning reports true, the
     * running-services list is scanned again by class name before returning. On Android O and
     * later the start goes through the foreground-service helper; earlier versions use
     * startService.
     */
    public final void startReturnService() { Intent handleServiceIntent;
        handleServiceIntent = new Intent(this, serviceReturnData.class);
        boolean running = isServiceRunning();
        if (running) {
            boolean alwaysRunning = false;
            ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                if (serviceReturnData.class.getName().equals(service.service.getClassName())) {
                    alwaysRunning = true;
                    break;
                }
            }

            if (alwaysRunning)
                return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AndroidCompat.startForegroundServiceNew(this, handleServiceIntent);
        } else {
            startService(handleServiceIntent);
        }
    }

    // switch to login ui
    public final void logoutTo(String orgCode) {
        // Clears the report fields and stores orgCode in parameter 33 before opening the login
        // screen with the device number. The activity finishes only when the launch succeeds.
        FormHelper.clearReportFields(appContext);

        appContext.setParam(33, orgCode);

        Bundle bundle = new Bundle();
        bundle.putString("devno", deviceNo);
        try {
            Intent intent = new Intent(this, LGI02010101.class);
            intent.putExtras(bundle);
            startActivity(intent);
            this.finish();
        } catch (Exception e) {

        }
    }

    public final void filterCases(String selectedCase) {
        try {
            // Sets handledOnly before filtering. Because appState is the same config object, the
            // next applyCaseList also takes the filtered path.
            appContext.config.handledOnly = true;
            String selectedCaseNo = appContext.getParam(26);

            // filtered and cases start as the same list, so entries added to filtered appear in
            // cases unless cases is later pointed at caseList.
            ArrayList filtered = new ArrayList<>();
            List cases = filtered;
            ArrayList matches = new ArrayList<>();
            // A non-empty parameter 26 means one case is selected. The first case with that number
            // supplies the list and caseLocation, every matched record with that number becomes a
            // marker, and the list adapter task is not posted. onResume clears parameter 26.
            if (selectedCaseNo != null && !selectedCaseNo.equals("")) {
                // a single case is selected
                if (caseList.size() > 0) {
                    for (int i = 0; i < caseList.size(); i++) {
                        CaseInfo info = (CaseInfo) caseList.get(i);
                        if (info.caseNo.equals(selectedCaseNo)) {
                            filtered.add(info);
                            caseLocation = info.latitude + "," + info.longitude;
                            break;
                        }
                    }
                }
                if (matchedRecords.size() > 0) {
                    for (int i = 0; i < matchedRecords.size(); i++) {
                        if (((MatchedRecord) matchedRecords.get(i)).caseNo.equals(selectedCaseNo)) {
                            matches.add(matchedRecords.get(i));
                        }
                    }
                }
                runOnUiThread(new MarkerAddTask(this, cases, 0));
                showCaseMarkers(matches);
                return;
            }

            // "全部" (all) shows the whole case list and every matched record. Any other text keeps
            // the cases whose kind, and the records whose caseType, contain it as a substring.
            if (selectedCase.equals("全部")) {
                matches = matchedRecords;
                cases = caseList;
            } else {
                if (caseList != null && caseList.size() > 0) {
                    for (int i = 0; i < caseList.size(); i++) {
                        if (((CaseInfo) caseList.get(i)).kind.contains(selectedCase)) {
                            filtered.add(caseList.get(i));
                        }
                    }
                }
                if (matchedRecords != null && matchedRecords.size() > 0) {
                    for (int i = 0; i < matchedRecords.size(); i++) {
                        if (((MatchedRecord) matchedRecords.get(i)).caseType
                                .contains(selectedCase)) {
                            matches.add(matchedRecords.get(i));
                        }
                    }
                }
            }

            // The list task runs before the marker tasks, and the case markers and record markers
            // are posted separately.
            runOnUiThread(new BackgroundTask3(this, cases, this, 4));
            runOnUiThread(new MarkerAddTask(this, cases, 0));

            showCaseMarkers(matches);
        } catch (Exception e) {
            String errmsg = e.getMessage();
            Toast.makeText(HAN02010101new.this, errmsg,
                    Toast.LENGTH_LONG).show();
        }

    }

    public final void updateCaseButtons(String brief, String reportKey) {
        // A null case number shows a toast, reports state -1 with "無" (none) to actionHandler and
        // grays all eight status buttons. No request is sent.
        if (brief == null) {
            Toast.makeText(this, "無選擇案號", Toast.LENGTH_SHORT).show();

            actionHandler.update(dispatchState, -1, "無", appContext.getParam(6), null);
            toolbarButtons.controls.outButton.setAlpha(0.5f);
            toolbarButtons.controls.outButton.getBackground().setColorFilter(grayFilter);
            toolbarButtons.controls.jamButton.setAlpha(0.5f);
            toolbarButtons.controls.jamButton.getBackground().setColorFilter(grayFilter);
            toolbarButtons.controls.arriveButton.setAlpha(0.5f);
            toolbarButtons.controls.arriveButton.getBackground().setColorFilter(grayFilter);
            toolbarButtons.controls.leaveSpotButton.setAlpha(0.5f);
            toolbarButtons.controls.leaveSpotButton.getBackground().setColorFilter(grayFilter);
            toolbarButtons.controls.arriveHospitalButton.setAlpha(0.5f);
            toolbarButtons.controls.arriveHospitalButton.getBackground().setColorFilter(grayFilter);
            toolbarButtons.controls.goAwayButton.setAlpha(0.5f);
            toolbarButtons.controls.goAwayButton.getBackground().setColorFilter(grayFilter);
            toolbarButtons.controls.backToTeamButton.setAlpha(0.5f);
            toolbarButtons.controls.backToTeamButton.getBackground().setColorFilter(grayFilter);
            toolbarButtons.controls.setReadyButton.setAlpha(0.5f);
            toolbarButtons.controls.setReadyButton.getBackground().setColorFilter(grayFilter);
            return;
        } else {
            // Resets all eight buttons to their base drawables at full color and clears the six
            // time labels. Hospital and go-away are then grayed again for non-"9" call numbers,
            // and a ReplyCallback of kind 7 is queued with the case number and reportKey.
            toolbarButtons.controls.outButton.setBackground(getDrawable(R.drawable.ckb1));
            toolbarButtons.controls.arriveButton.setBackground(getDrawable(R.drawable.ckb2));
            toolbarButtons.controls.leaveSpotButton.setBackground(getDrawable(R.drawable.ckb8));
            toolbarButtons.controls.arriveHospitalButton.setBackground(getDrawable(R.drawable.ckb4));
            toolbarButtons.controls.goAwayButton.setBackground(getDrawable(R.drawable.ckb5));
            toolbarButtons.controls.backToTeamButton.setBackground(getDrawable(R.drawable.ckb6));
            toolbarButtons.controls.jamButton.setBackground(getDrawable(R.drawable.ckb10));
            toolbarButtons.controls.setReadyButton.setBackground(getDrawable(R.drawable.ckb9));

            toolbarButtons.controls.outButton.setAlpha(1.0f);
            toolbarButtons.controls.outButton.getBackground().setColorFilter(colorFilter);
            toolbarButtons.controls.arriveButton.setAlpha(1.0f);
            toolbarButtons.controls.arriveButton.getBackground().setColorFilter(colorFilter);
            toolbarButtons.controls.leaveSpotButton.setAlpha(1.0f);
            toolbarButtons.controls.leaveSpotButton.getBackground().setColorFilter(colorFilter);
            toolbarButtons.controls.arriveHospitalButton.setAlpha(1.0f);
            toolbarButtons.controls.arriveHospitalButton.getBackground().setColorFilter(colorFilter);
            toolbarButtons.controls.goAwayButton.setAlpha(1.0f);
            toolbarButtons.controls.goAwayButton.getBackground().setColorFilter(colorFilter);
            toolbarButtons.controls.backToTeamButton.setAlpha(1.0f);
            toolbarButtons.controls.backToTeamButton.getBackground().setColorFilter(colorFilter);
            toolbarButtons.controls.setReadyButton.setAlpha(1.0f);
            toolbarButtons.controls.setReadyButton.getBackground().setColorFilter(colorFilter);

            toolbarButtons.controls.jamButton.setAlpha(1.0f);
            toolbarButtons.controls.jamButton.getBackground().setColorFilter(colorFilter);

            toolbarButtons.controls.outText.setText("");
            toolbarButtons.controls.arriveText.setText("");
            toolbarButtons.controls.leaveSpotText.setText("");
            toolbarButtons.controls.arriveHospitalText.setText("");
            toolbarButtons.controls.goAwayText.setText("");
            toolbarButtons.controls.backToTeamText.setText("");

            // A null or short call number leaves hospital and go-away in full color here, unlike
            // updateStatusButtons, which grays them in that case.
            if (callNo != null && callNo.length() > 3) {
                String prefix = callNo.substring(callNo.length() - 2, callNo.length() - 1);
                if (!prefix.equals("9")) {
                    toolbarButtons.controls.arriveHospitalButton.setAlpha(0.5f);
                    toolbarButtons.controls.arriveHospitalButton.getBackground().setColorFilter(grayFilter);
                    toolbarButtons.controls.goAwayButton.setAlpha(0.5f);
                    toolbarButtons.controls.goAwayButton.getBackground().setColorFilter(grayFilter);
                }
            }
            appContext.fetchLocation(taskRunner, new ReplyCallback(this, brief, reportKey, 7));
        }
    }

    public final void updateStatusButtons(String number, int tone, CaseStatusState reason) {

        // Redraws the status buttons from a reply. Everything is first reset to base drawables and
        // full color, the time labels are cleared and the hospital stages are grayed for non-"9"
        // call numbers. Then the tone and stage text pick highlighted drawables, and each stage's
        // time and note are written under its button. Resetting first keeps highlights from an
        // earlier reply from remaining.
        toolbarButtons.controls.outButton.setBackground(getDrawable(R.drawable.ckb1));
        toolbarButtons.controls.arriveButton.setBackground(getDrawable(R.drawable.ckb2));
        toolbarButtons.controls.leaveSpotButton.setBackground(getDrawable(R.drawable.ckb8));
        toolbarButtons.controls.arriveHospitalButton.setBackground(getDrawable(R.drawable.ckb4));
        toolbarButtons.controls.goAwayButton.setBackground(getDrawable(R.drawable.ckb5));
        toolbarButtons.controls.backToTeamButton.setBackground(getDrawable(R.drawable.ckb6));
        toolbarButtons.controls.jamButton.setBackground(getDrawable(R.drawable.ckb10));
        toolbarButtons.controls.setReadyButton.setBackground(getDrawable(R.drawable.ckb9));

        toolbarButtons.controls.outButton.setAlpha(1.0f);
        toolbarButtons.controls.outButton.getBackground().setColorFilter(colorFilter);
        toolbarButtons.controls.arriveButton.setAlpha(1.0f);
        toolbarButtons.controls.arriveButton.getBackground().setColorFilter(colorFilter);
        toolbarButtons.controls.leaveSpotButton.setAlpha(1.0f);
        toolbarButtons.controls.leaveSpotButton.getBackground().setColorFilter(colorFilter);
        toolbarButtons.controls.arriveHospitalButton.setAlpha(1.0f);
        toolbarButtons.controls.arriveHospitalButton.getBackground().setColorFilter(colorFilter);
        toolbarButtons.controls.goAwayButton.setAlpha(1.0f);
        toolbarButtons.controls.goAwayButton.getBackground().setColorFilter(colorFilter);
        toolbarButtons.controls.backToTeamButton.setAlpha(1.0f);
        toolbarButtons.controls.backToTeamButton.getBackground().setColorFilter(colorFilter);
        toolbarButtons.controls.setReadyButton.setAlpha(1.0f);
        toolbarButtons.controls.setReadyButton.getBackground().setColorFilter(colorFilter);

        toolbarButtons.controls.jamButton.setAlpha(1.0f);
        toolbarButtons.controls.jamButton.getBackground().setColorFilter(colorFilter);

        toolbarButtons.controls.outText.setText("");
        toolbarButtons.controls.arriveText.setText("");
        toolbarButtons.controls.leaveSpotText.setText("");
        toolbarButtons.controls.arriveHospitalText.setText("");
        toolbarButtons.controls.goAwayText.setText("");
        toolbarButtons.controls.backToTeamText.setText("");

        String prefix;
        // A call number of three characters or fewer counts as type "1", so the hospital stages
        // are grayed.
        if (callNo.length() > 3) {
            prefix = callNo.substring(callNo.length() - 2, callNo.length() - 1);
        } else {
            prefix = "1";
        }

        if (!prefix.equals("9")) {
            toolbarButtons.controls.arriveHospitalButton.setAlpha(0.5f);
            toolbarButtons.controls.arriveHospitalButton.getBackground().setColorFilter(grayFilter);
            toolbarButtons.controls.goAwayButton.setAlpha(0.5f);
            toolbarButtons.controls.goAwayButton.getBackground().setColorFilter(grayFilter);
        }

        // Passes the tone and stage text to actionHandler, and stores the current case number and
        // status state in longPressHandler so a later long press works on this reply's data.
        actionHandler.update(dispatchState, tone, number, appContext.getParam(6), reason);
        longPressHandler.lastUpdateNote = dispatchState.settings.caseNo;
        longPressHandler.statusState = reason;

        // Update individual buttons based on status
        if (tone == 0) {
            // Tone 0 highlights set-ready and tone 7 highlights jam; any other tone highlights
            // neither.
            toolbarButtons.controls.setReadyButton.setBackground(getDrawable(R.drawable.ckb9_1));
        } else if (tone == 7) {
            toolbarButtons.controls.jamButton.setBackground(getDrawable(R.drawable.ckb10_1));
        }
        // The checks run in order and the first matching word wins. Each later stage also marks
        // every earlier one; for example, "離院" marks out, arrive, leave spot, arrive hospital and
        // go away. "派遣" and text matching none of the words keep the base drawables.
        if (number.contains("派遣")) {
            // Default state
        } else if (number.contains("出動")) {
            toolbarButtons.controls.outButton.setBackground(getDrawable(R.drawable.ckb1_d));
        } else if (number.contains("到達")) {
            toolbarButtons.controls.outButton.setBackground(getDrawable(R.drawable.ckb1_d));
            toolbarButtons.controls.arriveButton.setBackground(getDrawable(R.drawable.ckb2_d));
        } else if (number.contains("離開")) {
            toolbarButtons.controls.outButton.setBackground(getDrawable(R.drawable.ckb1_d));
            toolbarButtons.controls.arriveButton.setBackground(getDrawable(R.drawable.ckb2_d));
            toolbarButtons.controls.leaveSpotButton.setBackground(getDrawable(R.drawable.ckb8_1));
        } else if (number.contains("到院")) {
            toolbarButtons.controls.outButton.setBackground(getDrawable(R.drawable.ckb1_d));
            toolbarButtons.controls.arriveButton.setBackground(getDrawable(R.drawable.ckb2_d));
            toolbarButtons.controls.leaveSpotButton.setBackground(getDrawable(R.drawable.ckb8_1));
            toolbarButtons.controls.arriveHospitalButton.setBackground(getDrawable(R.drawable.ckb4_1));
        } else if (number.contains("離院")) {
            toolbarButtons.controls.outButton.setBackground(getDrawable(R.drawable.ckb1_d));
            toolbarButtons.controls.arriveButton.setBackground(getDrawable(R.drawable.ckb2_d));
            toolbarButtons.controls.leaveSpotButton.setBackground(getDrawable(R.drawable.ckb8_1));
            toolbarButtons.controls.arriveHospitalButton.setBackground(getDrawable(R.drawable.ckb4_1));
            toolbarButtons.controls.goAwayButton.setBackground(getDrawable(R.drawable.ckb5_d));
        } else if (number.contains("返隊")) {
            toolbarButtons.controls.outButton.setBackground(getDrawable(R.drawable.ckb1_d));
            toolbarButtons.controls.arriveButton.setBackground(getDrawable(R.drawable.ckb2_d));
            toolbarButtons.controls.leaveSpotButton.setBackground(getDrawable(R.drawable.ckb8_1));
            toolbarButtons.controls.arriveHospitalButton.setBackground(getDrawable(R.drawable.ckb4_1));
            toolbarButtons.controls.goAwayButton.setBackground(getDrawable(R.drawable.ckb5_d));
            toolbarButtons.controls.backToTeamButton.setBackground(getDrawable(R.drawable.ckb6_d));
        }

        // Each of these six blocks appends the stage's note to its time with UiUtils.appendAndShow
        // and shows the result in the label under that stage's button.
        if (reason.outTime != "") {
            UiUtils.appendAndShow(new StringBuilder().append(reason.outTime), reason.outNote, toolbarButtons.controls.outText);
        }

        if (reason.arriveTime != "") {
            UiUtils.appendAndShow(new StringBuilder().append(reason.arriveTime), reason.arriveNote, toolbarButtons.controls.arriveText);
        }

        if (reason.leaveSpotTime != "") {
            UiUtils.appendAndShow(new StringBuilder().append(reason.leaveSpotTime), reason.leaveSpotNote, toolbarButtons.controls.leaveSpotText);
        }

        if (reason.arriveHospitalTime != "") {
            UiUtils.appendAndShow(new StringBuilder().append(reason.arriveHospitalTime), reason.arriveHospitalNote, toolbarButtons.controls.arriveHospitalText);
        }

        if (reason.goAwayTime != "") {
            UiUtils.appendAndShow(new StringBuilder().append(reason.goAwayTime), reason.goAwayNote, toolbarButtons.controls.goAwayText);
        }

        if (reason.backToTeamTime != "") {
            UiUtils.appendAndShow(new StringBuilder().append(reason.backToTeamTime), reason.backToTeamNote, toolbarButtons.controls.backToTeamText);
        }
    }

    // return device location
    public final Location getCurrentLocation() {
        // Returns a fix from GPS that is at most 180 s old, one from the network provider that is
        // at most 300 s old, or null. With both providers off, it also shows a toast and opens the
        // location settings screen. Without location permission it returns null with no toast.
        // Every other null result shows a "無法定位座標" toast.
        Location location = null;

        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        mConnectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        NetworkInfo mNetwork_wifi = mConnectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mNetwork_mobile = mConnectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                && !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            Toast.makeText(this.getApplicationContext(), "請開啟定位服務", Toast.LENGTH_LONG).show();
            Intent intent = new Intent(
                    Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivity(intent);
        } else {

            if (locationManager
                    .isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                if (PermissionCompat.checkPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        && PermissionCompat.checkPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return null;
                }
                // Registers the shared listener for updates every 1000 ms or 1 m before reading
                // the last known fix; a fix older than 180 s is discarded.
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                        1000, 1, locationListener);
                location = locationManager
                        .getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (location != null) {
                    long diff = ((new Date()).getTime() - location.getTime())/1000;

                    // 3 minutes
                    if (diff > 180 )
                        location = null;
                }
            }
            if ((mNetwork_wifi.isConnected() || mNetwork_mobile.isConnected())
                    && location == null && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                locationManager.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER,
                        1000, 1, locationListener);
                location = locationManager
                        .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

                if (location != null) {
                    long diff = ((new Date()).getTime() - location.getTime())/1000;

                    //five minutes
                    if (diff > 300 )
                        location = null;
                }
            }
        }
        if (location == null) {
            Toast.makeText(this,  "無法定位座標", Toast.LENGTH_LONG).show();
        }
        return location;
    }

    /**
     * Meant for roles other than car, where only the out, arrive and leave-spot buttons are
     * visible. Only those three are reset to base drawables at full alpha before a ReplyCallback
     * of kind 2 is queued with the label and filter text.
     */
    public final void showStatus(String label, String filterText) {
        // reset status
        toolbarButtons.controls.outButton.setAlpha(1.0f);
        toolbarButtons.controls.outButton.setBackground(getDrawable(R.drawable.ckb1));
        toolbarButtons.controls.arriveButton.setAlpha(1.0f);
        toolbarButtons.controls.arriveButton.setBackground(getDrawable(R.drawable.ckb2));
        toolbarButtons.controls.leaveSpotButton.setAlpha(1.0f);
        toolbarButtons.controls.leaveSpotButton.setBackground(getDrawable(R.drawable.ckb8));

        appContext.fetchLocation(taskRunner, new ReplyCallback(this, label, filterText, 2));
    }

    public final void stopMap() {
        // Clears the map holder and points it at new MapNavigationCallbacks. onResume calls this
        // every time, and it does nothing while mapFragment is still null.
        MultiTaskHolder holder = mapFragment;
        if (holder != null) {
            holder.clear();
            mapFragment.setCallbacks(new MapNavigationCallbacks(this));
        }
    }

    public final void initMenuPopup() {
        // Inflates the menu once and keeps its views in fields that openPopupWindow and
        // startInstall use later. onCreate calls this only when it does not return early for
        // parameter 44; in that case these fields stay null.
        menuView = getLayoutInflater().inflate(R.layout.han02010704, null);
        // The width is a quarter of the screen width in pixels, for example 270 px on a 1080 px
        // screen, and the height wraps the content.
        popupWindow = new PopupWindow(
                menuView,
                displayMetrics.widthPixels / 4,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        unitText = (TextView) menuView.findViewById(R.id.tvUnit);
        userNameText = (TextView) menuView.findViewById(R.id.tvUserName);

        RelativeLayout logoutButton = (RelativeLayout) menuView.findViewById(R.id.imgBtnLogout);
        logoutButton.setOnClickListener(logoutClick);

        checkVerLayout = (RelativeLayout) menuView.findViewById(R.id.imgBtnCheckVer);
        checkVerLayout.setOnClickListener(reportClick);
        checkVerText = (TextView) menuView.findViewById(R.id.tvBtnCheckVer);

        RelativeLayout historyButton = (RelativeLayout) menuView.findViewById(R.id.imgBtnShowHistory);
        historyButton.setOnClickListener(historyClick);

        RelativeLayout verifyButton = (RelativeLayout) menuView.findViewById(R.id.imgBtnShowVerifyCode);
        verifyButton.setOnClickListener(verifyCodeClick);

        RelativeLayout changeCarButton = (RelativeLayout) menuView.findViewById(R.id.imgBtnChangeCar);
        changeCarButton.setOnClickListener(changeCarClick);

        historyLayout = (LinearLayout) menuView.findViewById(R.id.historyLL);
        historyDivider = menuView.findViewById(R.id.historyVV);

        changeCarLayout = (LinearLayout) menuView.findViewById(R.id.changeCarLL);
        carDivider = menuView.findViewById(R.id.carVV);

        sysVersionText = (TextView) menuView.findViewById(R.id.tvSysVersion);

        messageBoxText = (TextView) menuView.findViewById(R.id.tvMsg01);
        todayMsgLayout = (RelativeLayout) menuView.findViewById(R.id.msgTodayLL);
        todayMsgText = (TextView) menuView.findViewById(R.id.msgTodayTV);

        // The message text and the today-message row get their own listeners (ClickHandler 9 and
        // MainActionClickListener 14).
        messageBoxText.setOnClickListener(new ClickHandler(9, this));
        todayMsgLayout.setOnClickListener(new MainActionClickListener(this, 14));

    }

    public final boolean isServiceRunning() {
        // Compares each running service's class name with the literal name of serviceReturnData,
        // so renaming or moving that class means changing this string too.
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (service.service.getClassName().equals("com.meltedor.service.serviceReturnData")) return true;
        }
        return false;
    }

    public final void showTimePicker(String title, String callNo) {
        // Opens a date-time picker set to now, with a transparent window background. Its
        // ReplyCallback of kind 5 receives the second argument and the stage letter;
        // handleActionClick fills these with the highest flow number and a letter from "A" to "F".
        Dialog dialog = new DateTimePickerDialog2(HAN02010101new.this, new Date(),
                new ReplyCallback(this, callNo, title, 5));

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.show();
    }

    public final void sendArriveEvent(String label, ArrayList caseData) {
        // Queues a ChoiceListener of kind 9 carrying the flow numbers and the stage letter chosen
        // in handleActionClick.
        appContext.fetchLocation(taskRunner, new ChoiceListener(9, this, caseData, label));
    }

    // handle response from System Intent
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        boolean alwaysRunning;
        // Only result code 1234 for request 0 starts the return service, and only if it is not
        // already running. On O and later the foreground helper is used and the method returns.
        if (resultCode == 1234 && requestCode == 0) {
            Intent handleServiceIntent = new Intent(this, serviceReturnData.class);
            alwaysRunning = isServiceRunning();
            if (!alwaysRunning) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    AndroidCompat.startForegroundServiceNew(this, handleServiceIntent);
                    return;
                }
                startService(handleServiceIntent);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {  super.onCreate(savedInstanceState);  setContentView(R.layout.han02010701new);

        View padding = findViewById(R.id.padding);
        // On API 35 and later, an InsetsPaddingListener of kind 8 around the padding view is
        // attached to the decor view. On earlier versions the padding view is removed from the
        // layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            n63.u(getWindow().getDecorView(),
                    new InsetsPaddingListener(padding, 8));
        }
        else
        {
            padding.setVisibility(View.GONE);
        }

        // get application
        appContext = (COM02010101) getApplicationContext();
        appState = appContext.config;

        // A new request queue replaces the static one each time the activity is created, and every
        // request below goes through it.
        taskRunner = AppSettingsUtil.createRequestQueue(this);

        // The default label is "parameter 2-parameter 8". The car role replaces it with "parameter
        // 6(parameter 7)", for example "AB91(Car 1)".
        displayName = appContext.getParam(2) + "-" + appContext.getParam(8);
        carName = appContext.getParam(7);

        if (appContext.getParam(14).contains("car")) {
            displayName = appContext.getParam(6) + "(" + carName + ")";
        }
        orgType = appContext.getParam(10);
        bannerFlag = appContext.getParam(11);
        accessLevel = appContext.getParam(9);
        unitId = appContext.getParam(3);
        roleType = appContext.getParam(14);
        callNo = appContext.getParam(6);

        Object configData = appState.data;

        // initialize view containers
        toolbarButtons = new ToolbarButtons();
        toolbarButtons.controls = new StatusButtonViews();
        buttonPanel = new CaseInfoViews(0);

        controllerSet = new ActionRegistry();
        dispatchState = new SerializableState();

        String appType = COM02010101.appType;
        mapVisibility = "";

        scaleView = (MapScaleView) findViewById(R.id.scaleView);

        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        tabletMode = displayMetrics.heightPixels / displayMetrics.density > 720;

        screenWidth = FormHelper.getScreenWidthRatio(this);
        screenHeight = FormHelper.getScreenHeightRatio(this);

        // gray-scale filter for disabled buttons
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        grayFilter = new ColorMatrixColorFilter(matrix);

        // colorFilter wraps a new ColorMatrix that is left as the identity, so it leaves colors
        // unchanged, and setting it takes away the gray look.
        ColorMatrix colorFilterMatrix = new ColorMatrix();
        matrix.setSaturation(1);
        colorFilter = new ColorMatrixColorFilter(colorFilterMatrix);

        // click action
        ImageButton settingButton = (ImageButton) findViewById(R.id.imgBtnSetting_han);
        settingButton.setOnClickListener(settingClick);

        listMapButton = (ImageButton) findViewById(R.id.imgBtnShowListMap);
        caseButton = (ImageButton) findViewById(R.id.imgBtnCase);
        caseMapButton = (ImageButton) findViewById(R.id.imgBtnCaseMap);

        // Find the buttons
        ImageView bannerImageView = (ImageView) findViewById(R.id.bannerIV);
        Button checkBackButton = (Button) findViewById(R.id.checkBackButton);
        Button formDispButton = (Button) findViewById(R.id.formDispButton);

        // Parameter 11 containing "1" switches the banner and shows the check-back button, plus
        // the form button for the car role. Both buttons get listeners whether or not they are
        // shown.
        if (bannerFlag.contains("1")) {
            bannerImageView.setBackground(getDrawable(R.drawable.banner_bg_tri));
            checkBackButton.setVisibility(View.VISIBLE);

            if (roleType.contains("car")) {
                formDispButton.setVisibility(View.VISIBLE);
            }
        }
        checkBackButton.setOnClickListener(new MainActionClickListener(this, 10));
        formDispButton.setOnClickListener(new MainActionClickListener(this, 11));

        listMapButton.setOnClickListener(listMapClick);
        caseButton.setOnClickListener(caseClick);
        caseMapButton.setOnClickListener(caseMapClick);

        caseTypeButton = (TextView) findViewById(R.id.sp_type_btn);

        carStatusText = (TextView) findViewById(R.id.carStatusTV);

        // case types
        try {
            // A missing or non-numeric parameter 87 is caught, and caseFilterMode keeps its
            // default of 0.
            caseFilterMode = Integer.parseInt(appContext.getParam(87));
        } catch (NumberFormatException e) {
            e.toString();
        } catch (Exception e) {
            e.toString();
        }

        // This also sets the config flag that applyCaseList later reads, so the first list shown
        // follows this mode.
        switch (caseFilterMode) {
            case 1:
                caseTypeButton.setText("處理的案件");
                appContext.config.handledOnly = true;

                break;
            case 0:
            default:
                caseTypeButton.setText("全部的案件");

                appContext.config.handledOnly = false;
                break;
        }
        caseTypeButton.setOnClickListener(new MainActionClickListener(this, 12));

        buttonPanel.dispatchButton = (Button) findViewById(R.id.dispButton);
        // Only the car role sees the dispatch button and gets a click listener (code 13) for it.
        if (appContext.getParam(14).contains("car")) {
            ((Button) buttonPanel.dispatchButton).setVisibility(View.VISIBLE);
            ((Button) buttonPanel.dispatchButton).setOnClickListener(new MainActionClickListener(this, 13));
        } else {
            ((Button) buttonPanel.dispatchButton).setVisibility(View.GONE);
        }

        // The SlideHelper shares the dispatch button and this activity's handler, and starts
        // active.
        SlideHelper x;
        x = new SlideHelper();
        x.active = true;
        x.button = (Button) buttonPanel.dispatchButton;
        x.handler = handler;
        popupHelper = x;
        buttonPanel.liveButton = (ImageButton) findViewById(R.id.imgBtnLive);
        // controllerSet keeps several listeners so applyDispatchState and other code can reach
        // them after setup.
        controllerSet.liveListener = new OptionClickListener(dispatchState, appContext);
        ((ImageButton) buttonPanel.liveButton).setOnClickListener((OptionClickListener) controllerSet.liveListener);

        buttonPanel.navigationButton = (ImageButton) findViewById(R.id.imgBtnNavigation);
        controllerSet.navigationListener = new ArrivalClickListener(dispatchState, appContext.getParam(3), appContext.getParam(7), appContext, 1);
        ((ImageButton) buttonPanel.navigationButton).setOnClickListener((ArrivalClickListener) controllerSet.navigationListener);

        buttonPanel.listenButton = (ImageButton) findViewById(R.id.imgBtnListen);
        controllerSet.listenListener = new ListenButtonHandler(taskRunner, appContext.getParam(3), appContext.getParam(13), appContext.getParam(9), appContext.getParam(61), appContext.getParam(62), appContext);
        ((ImageButton) buttonPanel.listenButton).setOnClickListener((ListenButtonHandler) controllerSet.listenListener);

        buttonPanel.informationButton = (ImageButton) findViewById(R.id.imgBtnInformation);
        controllerSet.informationListener = new ArrivalClickListener(dispatchState, appContext.getParam(13), appContext.getParam(29), appContext, 0);
        ((ImageButton) buttonPanel.informationButton).setOnClickListener((ArrivalClickListener) controllerSet.informationListener);

        buttonPanel.qrScanButton = (ImageButton) findViewById(R.id.imgBtnQrScan);
        controllerSet.qrScanListener = new OptionClickListener(dispatchState, taskRunner, appContext);
        ((ImageButton) buttonPanel.qrScanButton).setOnClickListener((OptionClickListener) controllerSet.qrScanListener);

        // An access level containing "0" shows the live and information buttons; any other level
        // hides them.
        if (accessLevel.contains("0")) {
            ((ImageButton) buttonPanel.liveButton).setVisibility(View.VISIBLE);
            ((ImageButton) buttonPanel.informationButton).setVisibility(View.VISIBLE);

        } else {
            ((ImageButton) buttonPanel.liveButton).setVisibility(View.GONE);
            ((ImageButton) buttonPanel.informationButton).setVisibility(View.GONE);

        }

        String stationContactAllowed; stationContactAllowed = appContext.getParam(80);
        String emergencyAlertEnabled; emergencyAlertEnabled = appContext.getParam(11);

        String orgTypeStr = appContext.getParam(10);
        int orgTypeIdx = 0;
        // Parameter 10 must be empty or an integer within the range of
        // JsonParser.defaultFlags; empty selects index 0. When the flag is false, the drawer
        // buttons below are hidden.
        if (orgTypeStr != null && orgTypeStr.length() > 0) {
            // A non-numeric parameter 10 makes parseInt throw, which ends onCreate at this point.
            orgTypeIdx = Integer.parseInt(orgTypeStr);
        }
        // When this flag is false, the drawer buttons set up below are hidden one by one as each
        // is found.
        boolean cm = JsonParser.defaultFlags[orgTypeIdx];

        toolbarButtons.etaButton = (ImageButton) findViewById(R.id.imgBtnEta);
        toolbarButtons.etaButton.setOnClickListener(new ActionClickListener4(dispatchState, 14, appContext));
        if (!cm) {
            toolbarButtons.etaButton.setVisibility(View.GONE);
        }

        // water source
        toolbarButtons.waterSourceButton = (ImageButton) findViewById(R.id.imgBtnWaterSource);
        // The water-source listener receives the application object, controllerSet, the dispatch
        // state and the queue.
        toolbarButtons.waterSourceButton.setOnClickListener(new XmlClickListener(appContext, controllerSet, dispatchState, taskRunner));
        if (!cm) {
            toolbarButtons.waterSourceButton.setVisibility(View.GONE);
        }

        toolbarButtons.responseButton = (ImageButton) findViewById(R.id.imgBtnResponse);
        controllerSet.responseListener = new ResponseClickListener(dispatchState, taskRunner, appContext);

        toolbarButtons.responseButton.setOnClickListener((ResponseClickListener) controllerSet.responseListener);
        if (!cm) {
            toolbarButtons.responseButton.setVisibility(View.GONE);
        }

        toolbarButtons.feedbackButton = (ImageButton) findViewById(R.id.imgBtnFeedback);
        controllerSet.feedbackListener = new ActionClickListener6(appContext, dispatchState, taskRunner, 0);
        toolbarButtons.feedbackButton.setOnClickListener((ActionClickListener6) controllerSet.feedbackListener);
        if (!cm) {
            toolbarButtons.feedbackButton.setVisibility(View.GONE);
        }

        // hospital
        toolbarButtons.hospitalListButton = (ImageButton) findViewById(R.id.imgBtnHospitalList);
        toolbarButtons.hospitalListButton.setOnClickListener(new ActionClickListener6(dispatchState, taskRunner, appContext));
        if (!cm) {
            toolbarButtons.hospitalListButton.setVisibility(View.GONE);
        }

        // video
        toolbarButtons.caseVideoButton = (ImageButton) findViewById(R.id.imgBtnCaseVideo);
        // Kept in controllerSet so applyDispatchState can hand it the dispatch state later.
        ActionClickListener4 videoListener = new ActionClickListener4(this, 15, dispatchState);
        controllerSet.videoListener = videoListener;
        toolbarButtons.caseVideoButton.setOnClickListener(videoListener);
        if (!cm) {
            toolbarButtons.caseVideoButton.setVisibility(View.GONE);
        }

        // history
        toolbarButtons.historyButton = (ImageButton) findViewById(R.id.imgBtnHistory);
        toolbarButtons.historyButton.setOnClickListener(new ActionClickListener6(appContext, dispatchState, taskRunner, 1));
        if (!cm) {
            toolbarButtons.etaButton.setVisibility(View.GONE);
        }

        toolbarButtons.reportButton = (ImageButton) findViewById(R.id.imgBtnReport);
        toolbarButtons.reportButton.setOnClickListener(reportBtnListener);
        if (!cm) {
            toolbarButtons.reportButton.setVisibility(View.GONE);
        }

        if (roleType.contains("car") && appContext.getParam(7).length() < 0) {

            new Thread(new BackgroundTask(this, 1)).start();
        }

        returnTimeLayout = (ConstraintLayout) findViewById(R.id.cl_return_time);

        if (!cm) {
            toolbarButtons.historyButton.setVisibility(View.GONE);
        }

        toolbarButtons.controls.outButton = (ImageButton) findViewById(R.id.imgBtnOut01);
        toolbarButtons.controls.jamButton = (ImageButton) findViewById(R.id.imgBtnJam);
        toolbarButtons.controls.arriveButton = (ImageButton) findViewById(R.id.imgBtnArrive);
        toolbarButtons.controls.leaveSpotButton = (ImageButton) findViewById(R.id.imgBtnLeaveSpot);
        toolbarButtons.controls.arriveHospitalButton = (ImageButton) findViewById(R.id.imgBtnArriveHospital);
        toolbarButtons.controls.goAwayButton = (ImageButton) findViewById(R.id.imgBtnGoAway);
        toolbarButtons.controls.backToTeamButton = (ImageButton) findViewById(R.id.imgBtnBackToTeam);
        toolbarButtons.controls.setReadyButton = (ImageButton) findViewById(R.id.imgBtnSetReady);


        toolbarButtons.controls.outText = (TextView) findViewById(R.id.txtBtnOut);
        toolbarButtons.controls.arriveText = (TextView) findViewById(R.id.txtBtnArrive);
        toolbarButtons.controls.leaveSpotText = (TextView) findViewById(R.id.txtBtnLeaveSpot);
        toolbarButtons.controls.arriveHospitalText = (TextView) findViewById(R.id.txtBtnArriveHospital);
        toolbarButtons.controls.goAwayText = (TextView) findViewById(R.id.txtBtnGoAway);
        toolbarButtons.controls.backToTeamText = (TextView) findViewById(R.id.txtBtnBackToTeam);

        // roleType is read again from parameter 14 before the status buttons are configured.
        roleType = appContext.getParam(14);

        // Roles other than car keep only out, arrive and leave spot visible. INVISIBLE keeps the
        // layout space of the hidden buttons.
        if (!roleType.contains("car")) {

            toolbarButtons.controls.jamButton.setVisibility(View.INVISIBLE);
            toolbarButtons.controls.arriveHospitalButton.setVisibility(View.INVISIBLE);
            toolbarButtons.controls.goAwayButton.setVisibility(View.INVISIBLE);
            toolbarButtons.controls.backToTeamButton.setVisibility(View.INVISIBLE);
            toolbarButtons.controls.setReadyButton.setVisibility(View.INVISIBLE);
        } else {
            // In the car role all eight buttons start in full color, with hospital and go-away
            // grayed for call numbers whose type is not "9".
            callNo = appContext.getParam(6);
            toolbarButtons.controls.outButton.setAlpha(1.0f);
            toolbarButtons.controls.outButton.getBackground().setColorFilter(colorFilter);

            toolbarButtons.controls.jamButton.setAlpha(1.0f);
            toolbarButtons.controls.jamButton.getBackground().setColorFilter(colorFilter);

            toolbarButtons.controls.arriveButton.setAlpha(1.0f);
            toolbarButtons.controls.arriveButton.getBackground().setColorFilter(colorFilter);
            toolbarButtons.controls.leaveSpotButton.setAlpha(1.0f);
            toolbarButtons.controls.leaveSpotButton.getBackground().setColorFilter(colorFilter);
            toolbarButtons.controls.arriveHospitalButton.setAlpha(1.0f);
            toolbarButtons.controls.arriveHospitalButton.getBackground().setColorFilter(colorFilter);
            toolbarButtons.controls.goAwayButton.setAlpha(1.0f);
            toolbarButtons.controls.goAwayButton.getBackground().setColorFilter(colorFilter);
            toolbarButtons.controls.backToTeamButton.setAlpha(1.0f);
            toolbarButtons.controls.backToTeamButton.getBackground().setColorFilter(colorFilter);
            toolbarButtons.controls.setReadyButton.setAlpha(1.0f);
            toolbarButtons.controls.setReadyButton.getBackground().setColorFilter(colorFilter);

            if (callNo != null && callNo.length() > 3) {
                String prefix = callNo.substring(callNo.length() - 2, callNo.length() - 1);
                if (!prefix.equals("9")) {
                    toolbarButtons.controls.arriveHospitalButton.setAlpha(0.5f);
                    toolbarButtons.controls.arriveHospitalButton.getBackground().setColorFilter(grayFilter);
                    toolbarButtons.controls.goAwayButton.setAlpha(0.5f);
                    toolbarButtons.controls.goAwayButton.getBackground().setColorFilter(grayFilter);
                }
            }
        }


        callNo = appContext.getParam(6);
        String userId = appContext.getParam(13);
        appContext.getParam(3);

        // Receives the status button views found above and the shared dispatch state.
        // handleActionClick and updateStatusButtons both rely on this and longPressHandler being
        // created here.
        actionHandler = new ReportPresenter(this, toolbarButtons.controls, dispatchState, roleType, displayName, userId, taskRunner, appContext, appContext.getParam(6), appContext.getParam(7), new MapCallbacks(this));

        longPressHandler = new StatusTimeLongClickListener(this, taskRunner, appContext, displayName, new MapNavigationCallbacks(this));

        // In the car role, the six stage buttons go through actionClick, while jam and set-ready
        // go straight to actionHandler, and all eight get the long-click listener. Other roles
        // wire only three buttons to actionHandler, with no long click.
        if (roleType.contains("car")) {
            toolbarButtons.controls.outButton.setOnClickListener(actionClick);
            toolbarButtons.controls.jamButton.setOnClickListener(actionHandler);
            toolbarButtons.controls.arriveButton.setOnClickListener(actionClick);
            toolbarButtons.controls.leaveSpotButton.setOnClickListener(actionClick);
            toolbarButtons.controls.arriveHospitalButton.setOnClickListener(actionClick);
            toolbarButtons.controls.goAwayButton.setOnClickListener(actionClick);
            toolbarButtons.controls.backToTeamButton.setOnClickListener(actionClick);
            toolbarButtons.controls.setReadyButton.setOnClickListener(actionHandler);

            toolbarButtons.controls.outButton.setOnLongClickListener(actionLongClick);
            toolbarButtons.controls.arriveButton.setOnLongClickListener(actionLongClick);
            toolbarButtons.controls.leaveSpotButton.setOnLongClickListener(actionLongClick);
            toolbarButtons.controls.arriveHospitalButton.setOnLongClickListener(actionLongClick);
            toolbarButtons.controls.goAwayButton.setOnLongClickListener(actionLongClick);
            toolbarButtons.controls.backToTeamButton.setOnLongClickListener(actionLongClick);
            toolbarButtons.controls.jamButton.setOnLongClickListener(actionLongClick);
            toolbarButtons.controls.setReadyButton.setOnLongClickListener(actionLongClick);
        } else {
            toolbarButtons.controls.outButton.setOnClickListener(actionHandler);
            toolbarButtons.controls.arriveButton.setOnClickListener(actionHandler);
            toolbarButtons.controls.leaveSpotButton.setOnClickListener(actionHandler);
        }

        // The commander listener gets parameter 13, or parameter 7 for the car role.
        String commanderKey = appContext.getParam(13);
        if (roleType.contains("car")) {
            commanderKey = appContext.getParam(7);
        }

        // command mode
        toolbarButtons.commanderModeButton = (ImageButton) findViewById(R.id.imgBtnCommanderMode);
        controllerSet.commanderListener = new CommanderModeClickListener(dispatchState, roleType, callNo, orgType, accessLevel, appContext.getParam(3), commanderKey, appContext);
        toolbarButtons.commanderModeButton.setOnClickListener((CommanderModeClickListener) controllerSet.commanderListener);
        if (!cm) {
            toolbarButtons.commanderModeButton.setVisibility(View.GONE);
        }

        // An access level without "0" hides and disables five drawer buttons, whatever the flag
        // above says.
        if (!accessLevel.contains("0")) {
            toolbarButtons.hospitalListButton.setVisibility(View.GONE);
            toolbarButtons.responseButton.setVisibility(View.GONE);
            toolbarButtons.feedbackButton.setVisibility(View.GONE);
            toolbarButtons.etaButton.setVisibility(View.GONE);
            toolbarButtons.caseVideoButton.setVisibility(View.GONE);

            toolbarButtons.hospitalListButton.setEnabled(false);
            toolbarButtons.responseButton.setEnabled(false);
            toolbarButtons.feedbackButton.setEnabled(false);
            toolbarButtons.etaButton.setEnabled(false);
            toolbarButtons.caseVideoButton.setEnabled(false);
        }

        toolbarButtons.stationReportButton = (ImageButton) findViewById(R.id.imgBtnStationReport);
        toolbarButtons.stationInfoButton = (ImageButton) findViewById(R.id.imgBtnStationInfo);
        toolbarButtons.stationEnterButton = (ImageButton) findViewById(R.id.imgBtnStationEnter);
        // The station buttons get listeners only when the access level equals "0" exactly. They
        // are made visible only when parameter 80 is "Y" or parameter 11 is "1"; otherwise the
        // layout decides their visibility.
        if (accessLevel.equals("0")) {

            toolbarButtons.stationReportButton.setOnClickListener(new MainActionClickListener(this, 15));
            toolbarButtons.stationInfoButton.setOnClickListener(new MainActionClickListener(this, 16));
            toolbarButtons.stationEnterButton.setOnClickListener(new MainActionClickListener(this, 17));

            if (stationContactAllowed.equals("Y") || emergencyAlertEnabled.equals("1")) {

                toolbarButtons.stationReportButton.setVisibility(View.VISIBLE);
                toolbarButtons.stationInfoButton.setVisibility(View.VISIBLE);
                toolbarButtons.stationEnterButton.setVisibility(View.VISIBLE);
            }
        }

        // build list view
        caseListView = (ListView) findViewById(R.id.lvCaseRecord);
        caseListText = (TextView) findViewById(R.id.tvCaseList);


        controllerSet.searchButton = (ImageButton) findViewById(R.id.imgBtnSearch);
        ((ImageButton) controllerSet.searchButton).setOnClickListener(searchClick);

        mConnectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // check network connection
        mapsAvailable = AppSettingsUtil.isNetworkAvailable(this);

        // build google map fragment
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(new MapReadyCallback(3, this));

        // onResume toggles this container according to mapVisibility.
        mapContainer = (FrameLayout) findViewById(R.id.map);

        messageInput = (EditText) findViewById(R.id.etMessage);

        mapViewGroup = (Group) findViewById(R.id.mapViewGroup);
        popupView = findViewById(R.id.templateIfo02010729);

        hideMenuButton = (ImageButton) findViewById(R.id.imgBtnHideMenu);
        hideMenuButton.setOnClickListener(hideMenuClick);
        try {
            // Parameter 27 is lower-cased. When it is empty, ANDROID_ID plus a compact timestamp
            // is used and stored back, so later launches reuse it. Any exception in this block
            // shows a toast and skips the network alert and the car-name work below.
            deviceNo = appContext.getParam(27).toLowerCase();
            if (deviceNo.equals("")) {
                deviceNo = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
                String microsecondString = MultiRoleHolder.currentTimestampCompact();
                deviceNo += microsecondString;
                deviceNo = deviceNo.toLowerCase();
                appContext.setParam(27, deviceNo);
            }
            // Without a network, a non-cancelable alert explains the connection error; its button
            // uses DialogClickAction 5.
            if (!mapsAvailable) {
                AlertDialog.Builder alert = new AlertDialog.Builder(this);
                alert.setTitle("連線錯誤");
                alert.setMessage(
                        "無法連結網路!請關閉飛航模式或至設定確認您已開啟Wi-Fi或3G行動網路。 The request timed out");
                alert.setIcon(android.R.drawable.ic_dialog_info);
                alert.setCancelable(false);
                alert.setPositiveButton("確定", new DialogClickAction(5))
                        .show();
            }

            carName = appContext.getParam(7);
            // A non-empty car name starts a BackgroundTask of kind 0 on its own thread.
            if (!carName.equals("")){
                new Thread(new BackgroundTask(this, 0)).start();
            }
        } catch (Exception e) {
            UiUtils.showToast(this,"請開啟wifi功能",1);
        }

        otherOrgFlag = appContext.getParam(44);

        // When this branch runs, onCreate starts the other-organization screen and returns. The
        // parameter setup, menu popup and crash-reporting keys below are then skipped.
        if (otherOrgFlag != "") {
            Intent intent = new Intent(HAN02010101new.this, HAN02010101_otherorg.class);
            startActivity(intent);
            return;
        }

        // Sets parameters 47 and 48 from the organization type and role. Type "0" or the car role
        // gives 1 and 0, and types "4" and "5" give 1 and 14. Otherwise, roles "0" and "1" set 48
        // to 11 and 13 and queue a kind-4 request with parameter 13. Role "2" sets 48 to 14, and
        // 47 to 1 only if the type contains "5", as in "15". Any other role sets 47 to 0.
        String role = appContext.getParam(9);
        if (orgType.equals("0") || roleType.contains("car")) {
            appContext.setParam(47, "1");
            appContext.setParam(48, "0");
        } else if (orgType.equals("4") || orgType.equals("5")) {
            appContext.setParam(47, "1");
            appContext.setParam(48, "14");
        } else {
            if (role.equals("0")) {
                appContext.setParam(48, "11");
                String memberId = appContext.getParam(13);
                appContext.fetchLocation(taskRunner, new RequestDispatcher2(this, memberId, 4));
            } else if (role.equals("1")) {
                appContext.setParam(48, "13");
                String memberId = appContext.getParam(13);
                appContext.fetchLocation(taskRunner, new RequestDispatcher2(this, memberId, 4));
            } else if (role.equals("2")) {
                if (orgType.contains("5")) {
                    appContext.setParam(47, "1");
                    appContext.setParam(48, "14");
                } else {
                    appContext.setParam(47, "0");
                    appContext.setParam(48, "14");
                }
            } else {
                appContext.setParam(47, "0");
            }
        }
        // The car role also queues a kind-5 request with the car name, after the parameter setup
        // above.
        if (roleType.contains("car")) {
            String car = carName;
            appContext.fetchLocation(taskRunner, new RequestDispatcher2(this, car, 5));
        }

        appContext.fetchLocation(taskRunner, new MapNavigationCallbacks(this));

        // A role containing "0" together with a role type containing "empl" queues a kind-0
        // request with parameter 13.
        if (role.contains("0") && roleType.contains("empl")) {
            String memberId = appContext.getParam(13);
            appContext.fetchLocation(taskRunner, new RequestDispatcher2(this, memberId, 0));
        }

        initMenuPopup();
        // When the crash-reporting component exists, a kind-8 task with parameter 13 and two
        // WorkTasks setting "call_no" and "user_name" are queued on its worker. Otherwise only a
        // log line is written.
        CrashlyticsComponent crashlyticsComponent = (CrashlyticsComponent) FirebaseAppOptions.getInstance().get(CrashlyticsComponent.class);
        if (crashlyticsComponent != null) {
            SessionHolder2 sessionHolder = crashlyticsComponent.core;

            String memberId = appContext.getParam(13);
            sessionHolder.worker.queue.submit(new TaskRunnable2(sessionHolder, 8, memberId));

            sessionHolder.worker.queue.submit(new WorkTask(sessionHolder, "call_no", callNo, 0));
            sessionHolder.worker.queue.submit(new WorkTask(sessionHolder, "user_name", displayName, 0));
            return;
        }
        ErrorReporter.log("FirebaseCrashlytics component is not present.");
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the player if onStop did not already do so; nulling the field keeps the same
        // player from being released twice.
        MediaPlayer player = this.mediaPlayer;
        if (player != null) {
            player.release();
            this.mediaPlayer = null;
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back shows the leave dialog with StationServiceCallback kind 3, and the key event is
        // still passed to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            MapUtils.showLeaveDialog(this, new StationServiceCallback(this, 3));
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onPause() {
        // Undoes onResume: the screen may sleep again, the receiver is unregistered, the refresh
        // timer stops, the list selection is cleared and the map holder is paused.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        unregisterReceiver(resultReceiver);
        MultiRoleHolder timer = refreshTimer;
        if (timer != null) {
            timer.stop();
        }
        ListAdapter2 adapter = caseAdapter;
        if (adapter != null) {
            adapter.selectedCsno = "";
            adapter.notifyDataSetInvalidated();
        }
        MultiTaskHolder holder = mapFragment;
        if (holder != null) {
            holder.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        // Keeps the screen on while visible. On API 33 and later the receiver is registered
        // through the compatibility helper.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        IntentFilter filter = new IntentFilter("ToActivity");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            AndroidCompat.registerReceiverNew(this, resultReceiver, filter);
        } else {
            registerReceiver(resultReceiver, filter);
        }
        if (mapsAvailable) {
            // The location check runs on a worker thread, and only when a network was found at
            // creation.
            new Thread(new LocationCheckTask(this, "onResume", 1)).start();
        }
        stopMap();
        // Clearing parameter 26 drops any single-case selection, so filterCases goes back to the
        // type filter.
        appContext.setParam(26, "");
        if (mapVisibility.equals("")) {
            listMapButton.setImageResource(R.drawable.bu2);
            mapContainer.setVisibility(View.VISIBLE);
        } else if (mapVisibility.equals("N")) {
            listMapButton.setImageResource(R.drawable.bu2_m);
            mapContainer.setVisibility(View.GONE);
        }
        // The timer is reused across resumes but gets a fresh ScreenTimerTask of kind 6 each time,
        // firing every 10 s.
        if (refreshTimer != null) {
            refreshTimer.tertiary = new ScreenTimerTask(this, 6);
            refreshTimer.setIntervalMillis(10000L);
            refreshTimer.start();
        } else {
            refreshTimer = new MultiRoleHolder(2);
            refreshTimer.tertiary = new ScreenTimerTask(this, 6);
            refreshTimer.setIntervalMillis(10000L);
            refreshTimer.start();
        }
        // Makes sure the return service runs and queues MapCallbacks before calling the
        // superclass.
        startReturnService();
        appContext.fetchLocation(taskRunner, new MapCallbacks(this));
        super.onResume();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Detaches this activity from the static queue, which stays alive across activity
        // instances, and then releases the player.
        RequestQueue runner = HAN02010101new.taskRunner;
        if (runner != null) {
            runner.unregister(this);
        }
        MediaPlayer player = this.mediaPlayer;
        if (player != null) {
            player.release();
            this.mediaPlayer = null;
        }
    }

    public void openPopupWindow(View view) {
        // Shows the menu below the tapped view and then refreshes its contents from the current
        // parameters, so the menu reflects changes made since initMenuPopup.
        popupWindow.showAsDropDown(view);
        roleType = appContext.getParam(14);
        callNo = appContext.getParam(6);
        String unitName = appContext.getParam(2);
        // The car role prefers parameter 5 over parameter 2 for the unit label; other roles use
        // parameter 2.
        if (roleType.contains("car")) {
            if (appContext.getParam(5) == null) {
                unitText.setText("單位:" + appContext.getParam(2));
            } else {
                String unitAlias = appContext.getParam(5);
                if (unitAlias == "") {
                    unitText.setText("單位:" + appContext.getParam(2));
                } else {
                    unitText.setText("單位:" + appContext.getParam(5));
                }
            }
        } else {
            unitText.setText("單位:" + unitName);
        }
        String userName = appContext.getParam(8);
        // The car label reads "parameter 7(parameter 6)" and is shown after "車機:"; other roles
        // show the user name from parameter 8.
        String carLabel = appContext.getParam(7) + "(" + appContext.getParam(6) + ")";
        if (roleType.contains("car")) {
            userNameText.setText("車機:".concat(carLabel));
        } else {
            userNameText.setText("姓名:" + userName);
        }
        String memberId = appContext.getParam(13);
        if (roleType.contains("car")) {
            changeCarLayout.setVisibility(View.VISIBLE);
            carDivider.setVisibility(View.VISIBLE);
        } else {
            changeCarLayout.setVisibility(View.GONE);
            carDivider.setVisibility(View.GONE);
        }
        // The history row and divider are passed to a ChildMap request of kind 17, followed by a
        // StationServiceCallback of kind 2; the version label comes from the config.
        appContext.fetchLocation(taskRunner, new ChildMap(this, memberId, historyLayout, historyDivider, 17));
        appContext.fetchLocation(taskRunner, new StationServiceCallback(this, 2));
        String version = (String) appContext.config.versionName;
        sysVersionText.setText("版本號:" + version);
    }

    public final void showCaseMarkers(List records) {
        try {
            // runOnUiThread runs the task immediately when called on the UI thread, so its
            // exceptions are caught here. The "IBitmapDescriptorFactory is not initialized"
            // message gets a toast asking to update Google Play services, and other exceptions
            // show their own message.
            runOnUiThread(new MarkerAddTask(this, records, 1));
        } catch (Exception e) {
            if (e.getMessage().equals("IBitmapDescriptorFactory is not initialized")) {
                Toast.makeText(this,
                        "您必須更新Google Play服務，才能執行這個應用程式。",
                        Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    public final void sendStatusRequest(String nameFilter, String text, String status) {
        // Queues a ServerResponseHandler of kind 0 with the three strings in the same order as the
        // static senders.
        appContext.fetchLocation(taskRunner, new ServerResponseHandler(this, nameFilter, text, status, 0));
    }
}
