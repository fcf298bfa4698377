/*
 * Shows one case on screen: a map of its location with hydrants, AEDs, people, cars and optional
 * place layers, a case detail pager, and a toolbar of unit status buttons. onCreate copies
 * numbered app settings into fields, builds the helper objects and calls setupViews, which wires
 * views and listeners and queues the first status query for the unit. applyCaseData takes a case
 * payload, clears the map and redraws the base markers, then loadOverlays adds each enabled layer;
 * layer data is fetched once through the static requestQueue, tracked by per-layer requested
 * flags, and redrawn from cached lists after that. Status taps pass through handleStatusButton to
 * a report, an edit, a choice dialog or a back-fill time picker, and fetched statuses are shown by
 * applyCarStatus. onResume registers the dispatch receiver, starts two 10-second timers and the
 * return data service, and onPause undoes the receiver and the timers.
 */
package com.meltedor.appofficer63;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.Menu;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.pengrad.mapscaleview.MapScaleView;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.material.tabs.TabLayout;
import com.zallalio.fire.dept.info_chemical.ChemicalItem;
import com.zallalio.fire.dept.info_danplace.DanPlaceItem;
import com.zallalio.fire.dept.info_danplaceobj.DanPlaceObjItem;
import com.zallalio.fire.dept.info_landmark.LandmarkItem;
import com.zallalio.fire.dept.info_special_area.SpecialAreaItem;
import com.zallalio.fire.dept.info_water_station.WaterStationItem;
import com.meltedor.detail.CaseDetailViewPager;
import com.meltedor.service.serviceReturnData;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.WeakHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

import unnamed.SerializableState;
import unnamed.i91;
import unnamed.StringUtils;
import unnamed.ActionRegistry;
import unnamed.ActivityPageListener;
import unnamed.AedItem;
import unnamed.ApiCompat;
import unnamed.ApiPaths;
import unnamed.FormHelper;
import unnamed.AppUtils;
import unnamed.BackgroundTask;
import unnamed.ButtonLongClickListener;
import unnamed.CarTime;
import unnamed.ActionClickListener6;
import unnamed.CaseCarClient;
import unnamed.CaseCarEmployees;
import unnamed.CaseInfo;
import unnamed.CaseInfoViews;
import unnamed.CaseDetail;
import unnamed.CaseStatusState;
import unnamed.ChoiceListener;
import unnamed.ClickHandler;
import unnamed.CommanderModeClickListener;
import unnamed.CoordinateConverter;
import unnamed.DataThreadTask;
import unnamed.DateTimePickerDialog2;
import unnamed.DispatchReceiver;
import unnamed.GisMapLoader;
import unnamed.GisState;
import unnamed.HydrantItem;
import unnamed.IconDefinition;
import unnamed.PlotItem;
import unnamed.IconPolygonHolder;
import unnamed.IndexedTask;
import unnamed.InsetsPaddingListener;
import unnamed.ItemLongClickListener;
import unnamed.ListenButtonHandler;
import unnamed.OptionClickListener;
import unnamed.LocationTracker;
import unnamed.MainActionTask;
import unnamed.MainFunctionAdapter;
import unnamed.MapButtonClickListener;
import unnamed.MapInfoWindowHandler;
import unnamed.ResultHandler2;
import unnamed.MapCircles;
import unnamed.MapReadyCallback;
import unnamed.MapUtils;
import unnamed.MarkerBitmaps;
import unnamed.MarkerState;
import unnamed.MultiRoleHolder;
import unnamed.NoticeListAdapter;
import unnamed.ArrivalClickListener;
import unnamed.CaseDetailMapState;
import unnamed.ActionClickListener4;
import unnamed.PendingState;
import unnamed.PersonnelData;
import unnamed.PersonnelItem;
import unnamed.PlaceRecord;
import unnamed.RefreshTimerCallback;
import unnamed.ReportPresenter;
import unnamed.ReportSender;
import unnamed.RequestCallback;
import unnamed.RequestQueue;
import unnamed.ResponseClickListener;
import unnamed.SecretCodec;
import unnamed.ServiceCallback;
import unnamed.StatusButtonViews;
import unnamed.StatusFlagTask;
import unnamed.StatusTimeLongClickListener;
import unnamed.SwitcherPagerAdapter;
import unnamed.TabSelectListener;
import unnamed.TextConcat;
import unnamed.TextJoin;
import unnamed.ToolbarButtons;
import unnamed.TypedCallbackAdapter;
import unnamed.TypedListAdapter;
import unnamed.UiUtils;
import unnamed.XmlClickListener;
import unnamed.XmlUtils;
import unnamed.ck2;
import unnamed.dk;
import unnamed.fu;
import unnamed.CameraUpdates;
import unnamed.MultiTaskHolder;
import unnamed.m83;
import unnamed.n63;
import unnamed.qq1;
import unnamed.r42;
import unnamed.sg2;
import unnamed.MapMarker;
import unnamed.xv0;
import unnamed.z63;
import unnamed.BackgroundTask3;
import unnamed.NotificationPayload;

public class IFO02010101new extends xv0 {
    /**
     * Created in onCreate by AppUtils.createQueue, and every request from this screen goes through
     * app.enqueue with it, including those from the static helpers and from the listeners handed
     * it in setupViews. Being static, it is shared by all instances of the activity, and the
     * newest onCreate replaces it.
     */
    public static i91 requestQueue;
    /**
     * Static and final, so the water station list outlives any one activity and is shared between
     * instances; loadOverlays draws from it only once waterRequested is set, and nothing in this
     * class adds to it.
     */
    public static final ArrayList waterStationItems = new ArrayList<>();
    /**
     * Setting 10. setupViews parses it as an integer, where 3 or more hides the express and POVH
     * buttons, and also tests whether it contains "5" when deciding on the hospital list button.
     */
    public String roleLevel;
    /**
     * Setting 9. setupViews tests it with contains("0"), contains("2") and equals("0") to decide
     * which toolbar and case buttons stay visible and enabled.
     */
    public String permissionCode;
    /**
     * Built in setupViews from a ColorMatrix with saturation 0, so a background given this filter
     * draws in grayscale; paired with half alpha to mark the two hospital buttons as unusable for
     * units that are not ambulances.
     */
    public ColorMatrixColorFilter grayFilter;
    /**
     * Saturation 1 leaves colors unchanged; every status reset applies it to each button so a gray
     * filter from an earlier state does not linger.
     */
    public ColorMatrixColorFilter normalFilter;
    /**
     * Assigned inside the loop of applyCaseData, so after a parse it holds the last record of the
     * payload; moveCameraToCase, addPersonMarkers and createPersonMarker all read it and throw
     * while it is still null.
     */
    public CaseDetail caseRecord;
    /**
     * Null after an empty reply from the car time query; a parse failure leaves the previous list
     * in place.
     */
    public ArrayList carTimes;
    public ArrayList presetHydrants;
    public ArrayList iconPolygons;
    public CaseInfo caseInfo;
    public List iconPolygonItems;
    public List areaPolygonItems;
    public COM02010101 app;
    /**
     * Both timers are created or restarted in onResume with a 10 000 ms interval and stopped in
     * onPause; timerA fires RefreshTimerCallback code 1 and timerB code 0.
     */
    public MultiRoleHolder timerA;
    public MultiRoleHolder timerB;
    public PersonnelData personnelData;
    public ArrayList caseCarList;
    public IconPolygonHolder iconPolygonHolder;
    public CaseCarEmployees caseCarEmployees;
    public ArrayList iconDefinitions;
    public ArrayList extraIconDefinitions;
    public ListView mainFunctionList;
    public String noteText;
    public CaseDetailViewPager caseViewPager;
    public String titleText;
    public MainFunctionAdapter mainFunctionAdapter;
    public DisplayMetrics displayMetrics;
    public RelativeLayout rightLayout;
    /**
     * True when the screen height in density-independent pixels exceeds 720; passed to the car
     * label, command post and commander icon builders.
     */
    public boolean largeScreen;
    public View midView;
    /**
     * Used only by addHydrantClusters; it must be set before cluster mode draws, since a null
     * manager throws inside that method's try and ends in its error toast.
     */
    public fu clusterManager;
    public float screenWidth;
    public TabLayout mapTabs;
    public TextView remindInfo;
    public float screenHeight;
    public ImageView topIcon;
    public TextView digestText;
    public ArrayList carMarkerStates;
    public ImageButton backCaseListButton;
    public ToolbarButtons toolbarButtons;
    public ArrayList personMarkerStates;
    public ImageButton button3D;
    public CaseInfoViews caseInfoViews;
    public ArrayList officerMarkerStates;
    public ImageButton expressButton;
    public ActionRegistry clickHandlers;
    public ArrayList otherMarkerStates;
    public ImageButton povhButton;
    /**
     * Created in onCreate, with its settings object replaced by the intent's caseInfo; most
     * listeners receive it, and case number reads go through settings.caseNo.
     */
    public SerializableState caseContext;
    public ArrayList spareStates;
    public boolean showHydrants;
    public ReportPresenter statusClickListener;
    /**
     * Chooses addHydrantClusters over addHydrantMarkers in applyCaseData; in cluster mode the red
     * and yellow circles are drawn only when there are no hydrants.
     */
    public boolean clusterMode;
    public StatusTimeLongClickListener statusLongClickListener;
    public boolean showCars;
    public boolean showDanPlaces;
    public float markerScale;
    public RecyclerView checkCarRecycler;
    public boolean showAeds;
    public LocationManager locationManager;
    public TypedListAdapter carAdapter;
    public boolean showIconPolygons;
    public boolean showAreaPolygons;
    public boolean showToxicPlaces;
    public MultiTaskHolder map;
    public boolean showWaterStations;
    public View[] mapViews;
    public LinearLayout rightLayout1;
    public boolean showDanObjects;
    public View googleMapPage;
    public LinearLayout rightLayout2;
    public boolean showSpecialAreas;
    public View gisMapPage;
    public TextView title3;
    public boolean showLandmarks;
    public TextView title4;
    public boolean showNcu;
    public String siteCode;
    public RecyclerView dataRecycler3;
    public boolean showP35;
    public View toastView;
    public RecyclerView dataRecycler4;
    public boolean showP36;
    public ConstraintLayout returnTimeLayout;
    public NoticeListAdapter adapter3;
    public boolean showDecPlaces;
    public File cacheFile;
    // Set while the fire report PDF downloads; progressDialog is its "please wait" dialog
    public boolean downloading;
    // True between onResume and onPause; the PDF download retries (SwitchRunnable) only while set
    public boolean isForeground;
    public NotificationPayload progressDialog;
    public NoticeListAdapter adapter4;
    public boolean showPersons;
    public ItemLongClickListener itemLongClickListener;
    public boolean showOfficers;
    public boolean showOthers;
    // Layer switches of the layer dialog that no drawing here reads; the dialog keeps their state.
    public boolean showUrgentHydrant;
    public boolean showAllHydrant;
    public boolean showImportantArea;
    public boolean showManArea;
    public boolean showWomanArea;
    public boolean showGroupArea;
    public boolean is3dView;
    // The icon polygon whose marker was tapped last.
    public String selectedId;
    public String selectedCode;
    // Set by MainActionTask: a dan place query started, reloading allowed again, and whether the
    // network was up when the logout failed.
    public boolean loading;
    public Boolean canReload;
    public Boolean canRefresh;
    public boolean networkAvailable;
    public String channelType;
    public String unitType;
    public String userLabel;
    /**
     * carNumber, callNumber, account and stationCode are copies of settings 7, 6, 3 and 13 taken
     * in onCreate; callNumber decides ambulance handling in every status method.
     */
    public String carNumber;
    public String callNumber;
    public String account;
    public String stationCode;
    public final CaseDetailMapState pagerState = new CaseDetailMapState();
    /**
     * Page size for the lists; onCreate replaces the default 20 with setting 50 only when that
     * parses to a positive number, and keeps 20 when it is zero, negative or not a number.
     */
    public int pageLimit = 20;
    /**
     * Cap on hydrant markers in applyCaseData, which shows markerLimit + 1 of them; setting 63
     * overrides the default 100 only when it parses to a positive number.
     */
    public int markerLimit = 100;
    /**
     * Each flag makes its layer fetch at most once: loadOverlays sets it and queues the request on
     * first use, and on later calls redraws from the cached list. loadOverlays does not set
     * danPlacesRequested itself; toggleNoticePanels does, while loadOverlays only schedules a
     * delayed task for dan places.
     */
    public boolean areaPolygonsRequested = false;
    public boolean toxicRequested = false;
    public boolean specialRequested = false;
    public boolean landmarkRequested = false;
    public boolean danPlacesRequested = false;
    public boolean danObjectsRequested = false;
    public boolean waterRequested = false;
    public boolean ncuRequested = false;
    public boolean p35Requested = false;
    public boolean p36Requested = false;
    public boolean decRequested = false;
    /**
     * onCreate overwrites this with the "page" extra, which is null when absent; setupViews checks
     * for null before testing it for "map", which opens the screen in map mode.
     */
    public String pageSource = "";
    public String deviceNo = "";
    public String accountNo = "";
    public final ArrayList spareItems = new ArrayList<>();
    public final ArrayList toxicItems = new ArrayList<>();
    public final ArrayList specialAreaItems = new ArrayList<>();
    public final ArrayList danPlaceItems = new ArrayList<>();
    public final ArrayList danObjItems = new ArrayList<>();
    public final ArrayList landmarkItems = new ArrayList<>();
    /**
     * The case center stays at 0.0, 0.0 until a record with both coordinates is applied, and the
     * case marker and hydrant circles are drawn at whatever it holds; setupViews sets zoomLevel to
     * 18 when the Google map is used.
     */
    public int zoomLevel = 0;
    public double centerLat = 0.0;
    public double centerLng = 0.0;
    /**
     * Read from AppUtils.isGoogleMapEnabled in setupViews; only when true does setupViews request
     * the map from the map fragment.
     */
    public boolean useGoogleMap = true;
    public boolean pendingFlag = false;
    /**
     * onPause cancels this timer. A cancelled java.util.Timer rejects any later schedule call, and
     * the field is final, so it is never replaced within one instance.
     */
    public final Timer refreshTimer = new Timer();
    public final ArrayList ncuItems = new ArrayList<>();
    public final ArrayList p35Items = new ArrayList<>();
    public final ArrayList p36Items = new ArrayList<>();
    public final ArrayList decItems = new ArrayList<>();
    /**
     * Final and set in the constructor to the same constant the marker adders compare against, so
     * the group test in addPersonMarkers, addCarMarkers, addOtherMarkers and addOfficerMarkers
     * passes for every item.
     */
    public final String groupFilter;
    public boolean initialLoad;
    public boolean initialFocus;
    /**
     * Backs carAdapter in the horizontal checkCarRecycler; applyCaseData clears it before parsing
     * each payload.
     */
    public final ArrayList checkCarItems;
    public MapScaleView mapScaleView;
    public CaseStatusState caseStatus;
    /**
     * Backing lists of adapter3 and adapter4 in the two recycler views of the notice pane;
     * toggleNoticePanels refreshes those adapters once their data has been requested.
     */
    public final ArrayList noticeItems3;
    public final ArrayList noticeItems4;
    public final TabSelectListener tabSelectListener;
    public final ClickHandler backClickHandler;
    public final MapButtonClickListener locateClickHandler;
    public final MapButtonClickListener toLocationHandler;
    public final MapButtonClickListener drawLevelHandler;
    public final MapButtonClickListener autoNavHandler;
    public boolean drawing;
    public final MapButtonClickListener view3dHandler;
    public final MapButtonClickListener expressHandler;
    public final MapButtonClickListener povhHandler;
    public final MapButtonClickListener videoHandler;
    public final MapButtonClickListener reportHandler;
    public final MapButtonClickListener caseToggleHandler;
    public final MapButtonClickListener hideMenuHandler;
    public final LocationTracker locationTracker;
    public final MapInfoWindowHandler infoWindowClickListener;
    /**
     * Set at the start of addHydrantClusters before any work, so clustering runs once per activity
     * even when it fails.
     */
    public boolean clustersLoaded;
    public boolean markersLoaded;
    /**
     * Boxed, and applyCaseData unboxes usePresetHydrants, so both must stay non-null; the
     * constructor starts them at Boolean.FALSE. When true, presetHydrants replaces the case
     * record's hydrant list and is not capped by markerLimit.
     */
    public Boolean usePresetHydrants;
    public Boolean presetLoaded;
    public final MapButtonClickListener statusClickHandler;
    public final ButtonLongClickListener statusLongClickHandler;
    public String lastMessage;
    /**
     * Created in the constructor, so it is bound to the looper of the thread that constructs the
     * activity, which is the main thread when the system creates it.
     */
    public final Handler mainHandler;
    /**
     * Registered in onResume for the "ToActivity" action and unregistered in onPause; the calls
     * must stay paired, because unregistering a receiver that is not registered throws
     * IllegalArgumentException.
     */
    public final DispatchReceiver dispatchReceiver;

    /**
     * Builds the shared click, tab and callback objects up front. Each takes this activity and an
     * integer code, so one listener class serves several buttons with the code choosing its
     * action; setupViews later attaches these same instances to the views.
     */
    public IFO02010101new() {
        new ArrayList<>();
        groupFilter = "\u5168\u90e8";
        initialLoad = true;
        initialFocus = true;
        checkCarItems = new ArrayList<>();
        mapScaleView = null;
        caseStatus = new CaseStatusState();
        noticeItems3 = new ArrayList<>();
        noticeItems4 = new ArrayList<>();
        tabSelectListener = new TabSelectListener(this, 0);
        backClickHandler = new ClickHandler(11, this);
        locateClickHandler = new MapButtonClickListener(this, 8);
        toLocationHandler = new MapButtonClickListener(this, 9);
        drawLevelHandler = new MapButtonClickListener(this, 10);
        autoNavHandler = new MapButtonClickListener(this, 12);
        drawing = false;
        view3dHandler = new MapButtonClickListener(this, 13);
        expressHandler = new MapButtonClickListener(this, 14);
        povhHandler = new MapButtonClickListener(this, 15);
        videoHandler = new MapButtonClickListener(this, 0);
        reportHandler = new MapButtonClickListener(this, 1);
        caseToggleHandler = new MapButtonClickListener(this, 2);
        hideMenuHandler = new MapButtonClickListener(this, 3);
        locationTracker = new LocationTracker(2);
        infoWindowClickListener = new MapInfoWindowHandler(this, 0);
        clustersLoaded = false;
        markersLoaded = false;
        presetLoaded = usePresetHydrants = Boolean.FALSE;
        statusClickHandler = new MapButtonClickListener(this, 11);
        statusLongClickHandler = new ButtonLongClickListener(this, 1);
        lastMessage = "";
        mainHandler = new Handler(Looper.myLooper());
        dispatchReceiver = new DispatchReceiver(4, this);
    }

    // Rows are String[] with the call number at [1] and the value at [2].
    public static String findValueByCallNo(String callNo, List rows) {
        // Returns "" for an empty call number or a null or empty list; callNo must not be null,
        // since equals is called on it first. Example: rows holding {"x", "A1291", "3"} with
        // callNo "A1291" give "3", and the first matching row wins.
        if (!callNo.equals("") && rows != null && rows.size() != 0) {
            for (int i = 0; i < rows.size(); i++) {
                // A row needs at least three entries, or reading [2] after a match throws
                // ArrayIndexOutOfBoundsException out of this method.
                if (((String[]) rows.get(i))[1].equals(callNo)) {
                    return ((String[]) rows.get(i))[2];
                }
            }
        }
        return "";
    }

    /**
     * Queues a ReportSender built with kind 1; postStatusTime uses kind 2 and postStatusEdit kind
     * 3 with the same three strings, so only the last constructor argument differs between them.
     */
    public static void postStatusReport(IFO02010101new activity, String first, String second, String third) {
        activity.app.enqueue(requestQueue, new ReportSender(activity, first, second, third, 1));
    }

    /**
     * Swaps the right-hand pane between rightLayout1 and the notice pane rightLayout2. The first
     * showing queues both list requests and sets their flags; later showings only refresh adapter3
     * and adapter4. danObjectsRequested is shared with loadOverlays, which queues the same
     * ServiceCallback code 2, so that request goes out once from whichever path runs first.
     */
    public static void toggleNoticePanels(IFO02010101new activity, boolean showNotices) {
        View panel = activity.rightLayout1;
        if (showNotices) {
            panel.setVisibility(8);
            activity.rightLayout2.setVisibility(0);
            if (!activity.danPlacesRequested) {
                activity.danPlacesRequested = true;
                activity.app.enqueue(requestQueue, new MapInfoWindowHandler(activity, 2));
            } else {
                activity.adapter3.refresh();
            }
            if (!activity.danObjectsRequested) {
                activity.danObjectsRequested = true;
                activity.app.enqueue(requestQueue, new ServiceCallback(activity, 2));
                // Returning here skips adapter4.refresh on the first showing, when its data has
                // only just been requested.
                return;
            }
            activity.adapter4.refresh();
            return;
        }
        // Hiding the notices only swaps visibility (0 is VISIBLE, 8 is GONE); flags and adapters
        // stay as they are, so the next showing just refreshes.
        panel.setVisibility(0);
        activity.rightLayout2.setVisibility(8);
    }

    /**
     * Same queue call as postStatusReport with ReportSender kind 3.
     */
    public static void postStatusEdit(IFO02010101new activity, String first, String second, String third) {
        activity.app.enqueue(requestQueue, new ReportSender(activity, first, second, third, 3));
    }

    /**
     * Queues StatusFlagTask code 7 with the two strings and the flag.
     */
    public static void postStatusFlag(IFO02010101new activity, String first, String second, boolean flag) {
        activity.app.enqueue(requestQueue, new StatusFlagTask(activity, first, second, flag, 7));
    }

    /**
     * Routes a tap on a status button by view id. A step that already has a time opens the choice
     * dialog when its note contains the marker text checked below, or the long-click editor
     * otherwise. A step without a time is sent to statusClickListener as a normal report when no
     * later step has a time, and opens the time picker for back-filling when one does, with the
     * highest flow number as the sequence. Jam and set ready always go straight to
     * statusClickListener.
     */
    public static void handleStatusButton(IFO02010101new activity, View view) {
        String callNo = activity.callNumber;
        // Sequence handed to the time picker; stays 1 when caseStatus has no flow numbers and
        // otherwise becomes the largest, e.g. flow numbers [1, 3, 2] give "3".
        int sequence = 1;
        // The second-to-last digit of the call number is "9" for ambulances.
        String typeDigit;
        // Example: "A1291" has length 5, so substring(3, 4) yields "9". A null call number or one
        // of three characters or fewer leaves typeDigit empty, and such a unit is never treated as
        // an ambulance here.
        if (callNo != null && callNo.length() > 3) {
            String number = activity.callNumber;
            typeDigit = number.substring(number.length() - 2, activity.callNumber.length() - 1);
        } else {
            typeDigit = "";
        }
        int id = view.getId();
        if (id == com.meltedor.appofficer.R.id.imgBtnOut01) {
            // Every step time and note in caseStatus must be a non-null string, since length and
            // contains are called on them directly.
            int length = activity.caseStatus.outTime.length();
            CaseStatusState status = activity.caseStatus;
            if (length != 0) {
                // A recorded step whose note contains this marker text passes its step letter and
                // the whole flow number list to showTimeChoice instead of opening the single-time
                // editor.
                if (status.outNote.contains("\u570d\u7c6c")) {
                    activity.showTimeChoice("A", activity.caseStatus.flowNumbers);
                    return;
                }
                activity.statusLongClickListener.onLongClick(view);
                return;
            }
            ArrayList numbers = status.flowNumbers;
            if (numbers != null && !numbers.isEmpty()) {
                // Collections.max throws on an empty list, which is why emptiness is checked
                // first; the result is cast to Integer, so the list must hold Integers.
                sequence = (Integer) Collections.max(activity.caseStatus.flowNumbers);
            }
            boolean ambulance = typeDigit.equals("9");
            CaseStatusState current = activity.caseStatus;
            if (!ambulance) {
                // A non-ambulance skips the hospital steps, so only arrive, leave spot and back to
                // team count as later steps. Example: out empty and arrive already timed opens the
                // picker with step "A" and the sequence, not a fresh out report.
                if (current.arriveTime.length() <= 0 && activity.caseStatus.leaveSpotTime.length() <= 0
                        && activity.caseStatus.backToTeamTime.length() <= 0) {
                    activity.statusClickListener.onClick(view);
                    return;
                }
                activity.showTimePicker("A", String.valueOf(sequence));
                return;
            }
            // Ambulances also count arrive hospital and leave hospital as later steps before a
            // normal out report is allowed.
            if (current.arriveTime.length() <= 0 && activity.caseStatus.leaveSpotTime.length() <= 0
                    && activity.caseStatus.arriveHospitalTime.length() <= 0
                    && activity.caseStatus.goAwayTime.length() <= 0 && activity.caseStatus.backToTeamTime.length() <= 0) {
                activity.statusClickListener.onClick(view);
                return;
            }
            activity.showTimePicker("A", String.valueOf(sequence));
            return;
        }
        if (id == com.meltedor.appofficer.R.id.imgBtnArrive) {
            int length = activity.caseStatus.arriveTime.length();
            CaseStatusState status = activity.caseStatus;
            if (length != 0) {
                if (status.arriveNote.contains("\u570d\u7c6c")) {
                    activity.showTimeChoice("B", activity.caseStatus.flowNumbers);
                    return;
                }
                activity.statusLongClickListener.onLongClick(view);
                return;
            }
            ArrayList numbers = status.flowNumbers;
            if (numbers != null && !numbers.isEmpty()) {
                sequence = (Integer) Collections.max(activity.caseStatus.flowNumbers);
            }
            boolean ambulance = typeDigit.equals("9");
            CaseStatusState current = activity.caseStatus;
            if (!ambulance) {
                // Same rule one step on: for arrive, leave spot and back to team are the later
                // steps of a non-ambulance, and ambulances add the two hospital steps.
                if (current.leaveSpotTime.length() <= 0 && activity.caseStatus.backToTeamTime.length() <= 0) {
                    activity.statusClickListener.onClick(view);
                    return;
                }
                activity.showTimePicker("B", String.valueOf(sequence));
                return;
            }
            if (current.leaveSpotTime.length() <= 0 && activity.caseStatus.arriveHospitalTime.length() <= 0
                    && activity.caseStatus.goAwayTime.length() <= 0 && activity.caseStatus.backToTeamTime.length() <= 0) {
                activity.statusClickListener.onClick(view);
                return;
            }
            activity.showTimePicker("B", String.valueOf(sequence));
            return;
        }
        if (id == com.meltedor.appofficer.R.id.imgBtnLeaveSpot) {
            int length = activity.caseStatus.leaveSpotTime.length();
            CaseStatusState status = activity.caseStatus;
            if (length != 0) {
                if (status.leaveSpotNote.contains("\u570d\u7c6c")) {
                    activity.showTimeChoice("C", activity.caseStatus.flowNumbers);
                    return;
                }
                activity.statusLongClickListener.onLongClick(view);
                return;
            }
            ArrayList numbers = status.flowNumbers;
            if (numbers != null && !numbers.isEmpty()) {
                sequence = (Integer) Collections.max(activity.caseStatus.flowNumbers);
            }
            boolean ambulance = typeDigit.equals("9");
            CaseStatusState current = activity.caseStatus;
            if (!ambulance) {
                // For leave spot on a non-ambulance only back to team follows, so the picker opens
                // with step "C" only when that time is set.
                if (current.backToTeamTime.length() > 0) {
                    activity.showTimePicker("C", String.valueOf(sequence));
                    return;
                }
                activity.statusClickListener.onClick(view);
                return;
            }
            if (current.arriveHospitalTime.length() <= 0 && activity.caseStatus.goAwayTime.length() <= 0
                    && activity.caseStatus.backToTeamTime.length() <= 0) {
                activity.statusClickListener.onClick(view);
                return;
            }
            activity.showTimePicker("C", String.valueOf(sequence));
            return;
        }
        if (id == com.meltedor.appofficer.R.id.imgBtnArriveHospital) {
            // Units that are not ambulances get a short toast (duration 0 is Toast.LENGTH_SHORT)
            // and no report; the leave hospital button below does the same.
            if (!typeDigit.equals("9")) {
                Toast.makeText(activity.getApplicationContext(),
                        "\u6551\u707d\u8eca\u8f1b\u7121\u6cd5\u5230\u9662", 0).show();
                return;
            }
            int length = activity.caseStatus.arriveHospitalTime.length();
            CaseStatusState status = activity.caseStatus;
            if (length != 0) {
                // For this button the choice dialog gets step "D" and the picker step "E"; leave
                // hospital uses "E" and "F", and back to team uses "F" for its choice dialog.
                if (status.arriveHospitalNote.contains("\u570d\u7c6c")) {
                    activity.showTimeChoice("D", activity.caseStatus.flowNumbers);
                    return;
                }
                activity.statusLongClickListener.onLongClick(view);
                return;
            }
            ArrayList numbers = status.flowNumbers;
            if (numbers != null && !numbers.isEmpty()) {
                sequence = (Integer) Collections.max(activity.caseStatus.flowNumbers);
            }
            boolean ambulance = typeDigit.equals("9");
            CaseStatusState current = activity.caseStatus;
            if (!ambulance) {
                if (current.backToTeamTime.length() > 0) {
                    activity.showTimePicker("E", String.valueOf(sequence));
                    return;
                }
                activity.statusClickListener.onClick(view);
                return;
            }
            if (current.goAwayTime.length() <= 0 && activity.caseStatus.backToTeamTime.length() <= 0) {
                activity.statusClickListener.onClick(view);
                return;
            }
            activity.showTimePicker("E", String.valueOf(sequence));
            return;
        }
        if (id == com.meltedor.appofficer.R.id.imgBtnGoAway) {
            if (!typeDigit.equals("9")) {
                Toast.makeText(activity.getApplicationContext(),
                        "\u6551\u707d\u8eca\u8f1b\u7121\u6cd5\u96e2\u9662", 0).show();
                return;
            }
            int length = activity.caseStatus.goAwayTime.length();
            CaseStatusState status = activity.caseStatus;
            if (length != 0) {
                if (status.goAwayNote.contains("\u570d\u7c6c")) {
                    activity.showTimeChoice("E", activity.caseStatus.flowNumbers);
                    return;
                }
                activity.statusLongClickListener.onLongClick(view);
                return;
            }
            ArrayList numbers = status.flowNumbers;
            if (numbers != null && !numbers.isEmpty()) {
                sequence = (Integer) Collections.max(activity.caseStatus.flowNumbers);
            }
            boolean ambulance = typeDigit.equals("9");
            CaseStatusState current = activity.caseStatus;
            if (!ambulance) {
                if (current.backToTeamTime.length() > 0) {
                    activity.showTimePicker("F", String.valueOf(sequence));
                    return;
                }
                activity.statusClickListener.onClick(view);
                return;
            }
            // For leave hospital only back to team follows, for ambulances and other units alike.
            if (current.backToTeamTime.length() > 0) {
                activity.showTimePicker("F", String.valueOf(sequence));
                return;
            }
            activity.statusClickListener.onClick(view);
            return;
        }
        // Back to team is the last step, so an empty time always means a normal report and there
        // is no back-fill picker.
        if (id == com.meltedor.appofficer.R.id.imgBtnBackToTeam) {
            if (activity.caseStatus.backToTeamTime.length() != 0) {
                if (activity.caseStatus.backToTeamNote.contains("\u570d\u7c6c")) {
                    activity.showTimeChoice("F", activity.caseStatus.flowNumbers);
                    return;
                }
                activity.statusLongClickListener.onLongClick(view);
                return;
            }
            activity.statusClickListener.onClick(view);
            return;
        }
        if (id == com.meltedor.appofficer.R.id.imgBtnJam) {
            activity.statusClickListener.onClick(view);
            return;
        }
        if (id == com.meltedor.appofficer.R.id.imgBtnSetReady) {
            activity.statusClickListener.onClick(view);
        }
    }

    /**
     * Fetches the car times of this case for this unit's call number and keeps them in carTimes,
     * encoding each parameter with StringUtils.encode and decoding the reply before parsing. The
     * parameters are built before the try, so a null caseInfo throws to the caller; after that
     * every failure is swallowed, and a parse failure keeps the previous list.
     */
    public static void loadCarTimes(IFO02010101new activity) {
        String url = AppUtils.endpoint(activity.getApplicationContext(), "ApiGetCarTime");
        ArrayList params = new ArrayList<>();
        params.add(new Pair("data", StringUtils.encode("getCarTime")));
        params.add(new Pair("cs_no", StringUtils.encode(activity.caseInfo.caseNo)));
        params.add(new Pair("call_no", StringUtils.encode(activity.callNumber)));
        try {
            try {
                int mode = FormHelper.DEFAULT_VALUE;
                String response = StringUtils.decode(AppUtils.post(url, params));
                // The empty reply is handled before parsing, so an empty string never reaches the
                // XML parser and carTimes becomes null instead.
                if (response.equals("")) {
                    activity.carTimes = null;
                    return;
                }
                (activity.carTimes = XmlUtils.parseCarTimes(response)).size();
            } catch (ParserConfigurationException | SAXException | IOException e) {
                return;
            }
            ArrayList times = activity.carTimes;
            if (times != null && times.size() != 0) {
                CarTime first = (CarTime) activity.carTimes.get(0);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Starts a new plain Thread per call running DataThreadTask code 0 with the refresh flag;
     * nothing limits concurrent runs, so two quick calls run two tasks side by side.
     */
    public static void startDataThread(IFO02010101new activity, boolean refresh) {
        new Thread(new DataThreadTask(activity, refresh, 0)).start();
    }

    /**
     * Fetches the employees of the case's cars through CaseCarClient, keeps the parsed list in
     * caseCarList and its first element in caseCarEmployees. Parse failures leave both fields as
     * they were, and an empty list leaves caseCarEmployees unchanged; other exceptions after the
     * fetch are swallowed.
     */
    public static void loadCaseCarEmployees(IFO02010101new activity) {
        ArrayList params = new ArrayList<>();
        params.add(new Pair("data", StringUtils.encode("CaseCarEmpl")));
        params.add(new Pair("cs_no", StringUtils.encode(activity.caseInfo.caseNo)));
        try {
            try {
                activity.getResources();
                activity.caseCarList = XmlUtils.parseCaseCarEmployees(
                        CaseCarClient.fetch(activity.getApplicationContext(), params));
            } catch (ParserConfigurationException | SAXException | IOException e) {
                return;
            }
            ArrayList cars = activity.caseCarList;
            if (cars != null && cars.size() != 0) {
                ArrayList list = activity.caseCarList;
                int i = 0;
                activity.caseCarEmployees = (CaseCarEmployees) list.get(0);
                for (; i < activity.caseCarEmployees.rows.size(); i++) {
                    if (((String[]) activity.caseCarEmployees.rows.get(i)).length > 2) {
                        String name = ((String[]) activity.caseCarEmployees.rows.get(i))[2];
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Fetches the icon polygons of the case and stores the first element of the parsed list as
     * iconPolygonHolder, whose items loadOverlays draws when showIconPolygons is set. The post
     * runs before the try, so network failures reach the caller, while parse errors and later
     * exceptions are swallowed and leave iconPolygonHolder unchanged, as does an empty list.
     */
    public static void loadIconPolygons(IFO02010101new activity) {
        PendingState pending = activity.app.pendingState;
        ArrayList params = new ArrayList<>();
        params.add(new Pair("data", StringUtils.encode("getIconPolygon")));
        params.add(new Pair("cs_no", StringUtils.encode(activity.caseInfo.caseNo)));
        activity.getResources();
        String url = AppUtils.endpoint(activity.getApplicationContext(), "ApiGetIconPolygon");
        int mode = FormHelper.DEFAULT_VALUE;
        String response = StringUtils.decode(AppUtils.post(url, params));
        try {
            ArrayList polygons;
            try {
                polygons = activity.iconPolygons = XmlUtils.parseIconPolygons(response);
            } catch (ParserConfigurationException | SAXException | IOException e) {
                return;
            }
            if (polygons.size() != 0) {
                activity.iconPolygonHolder = (IconPolygonHolder) activity.iconPolygons.get(0);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Parses a case payload and redraws the map from it; it shows toasts and calls the map, so it
     * must run on the main thread. Only parser and I/O exceptions are caught: a payload without
     * records keeps the old caseRecord, and a null caseRecord, a non-numeric coordinate or a
     * non-numeric setting 57 throws out of this method.
     */
    public static void applyCaseData(IFO02010101new activity, String data) {
        Integer yellow = -256;
        try {
            if (data.length() < 20) {
                // A payload shorter than 20 characters posts MainActionTask code 1 to the UI
                // thread but does not stop parsing; the rest of the method still runs on the same
                // data.
                activity.runOnUiThread(new MainActionTask(activity, 1));
            }
            ArrayList records = StringUtils.parseCaseDetails(data);
            activity.checkCarItems.clear();
            for (int i = 0; i < records.size(); i++) {
                // Every record overwrites caseRecord and setting 28, so after the loop both
                // reflect the last record of the payload.
                CaseDetail record = activity.caseRecord = (CaseDetail) records.get(i);
                String value = findValueByCallNo(activity.callNumber, record.carAttendList);
                // Setting 28 receives what findValueByCallNo finds for this unit's call number in
                // the record's carAttendList, or "" when the number is not listed.
                activity.app.putValue(28, value);
                ArrayList extraRows = new ArrayList<>();
                if (activity.caseRecord.emplCounts.size() > 0) {
                    extraRows.add((String[]) activity.caseRecord.emplCounts.get(0));
                }
            }
            MarkerOptions options = new MarkerOptions();
            // Without both coordinates the center keeps its previous value, 0.0, 0.0 for the first
            // case, and the case marker and circles are still drawn there after the long toast.
            if (activity.caseRecord.latitude.length() > 0 && activity.caseRecord.longitude.length() > 0) {
                activity.centerLat = Double.parseDouble(activity.caseRecord.latitude);
                activity.centerLng = Double.parseDouble(activity.caseRecord.longitude);
            } else {
                Toast.makeText(activity,
                        "\u76ee\u524d\u672a\u80fd\u53d6\u5f97\u6848\u4ef6\u4e2d\u5fc3\u5730\u9ede\u5750\u6a19\uff0c\u90e8\u4efd\u5730\u5716\u529f\u80fd\u672a\u80fd\u4f7f\u7528",
                        1).show();
            }
            MultiTaskHolder currentMap = activity.map;
            if (currentMap != null) {
                // Clearing removes every marker, circle and polygon drawn so far, so each payload
                // redraws all layers from scratch; that is why loadOverlays is called again at the
                // end to re-add the cached layers.
                currentMap.clear();
                options.position(new LatLng(activity.centerLat, activity.centerLng));
                // A record flagged "N" gets the plain case icon; any other value, including "",
                // gets the framed one, and equalsIgnoreCase also accepts "n".
                if (activity.caseRecord.isLocated.equalsIgnoreCase("N")) {
                    options.icon(qq1.u(MarkerBitmaps.caseIconPlain(activity,
                            activity.getDrawable(com.meltedor.appofficer.R.drawable.mpp1), activity.markerScale)));
                } else {
                    options.icon(qq1.u(MarkerBitmaps.caseIconFramed(activity,
                            activity.getDrawable(com.meltedor.appofficer.R.drawable.app0103031), activity.markerScale)));
                }
                // Titles act as kind tags here and in the place-layer adders, which all install
                // this same infoWindowClickListener, so a tapped marker is told apart by its title
                // and snippet.
                options.title("MyInfoWindowAdapter");
                activity.map.addMarker(options);
                activity.map.setOnMarkerClickListener(activity.infoWindowClickListener);
            }
            boolean showHydrants = activity.showHydrants;
            CaseDetail record = activity.caseRecord;
            // With the hydrant layer off, hydrants can still be added through clustering, but only
            // in cluster mode and only once per activity because of clustersLoaded.
            if (!showHydrants) {
                ArrayList hydrants = record.hydrants;
                if (activity.usePresetHydrants) {
                    hydrants = activity.presetHydrants;
                }
                if (activity.clusterMode && !activity.clustersLoaded) {
                    activity.addHydrantClusters(hydrants);
                }
            } else {
                ArrayList hydrants = record.hydrants;
                List shown = hydrants;
                int size = hydrants.size();
                // Example: 250 hydrants with markerLimit 100 give subList(0, 101), so 101 markers;
                // a list of 101 or fewer is used whole. Preset hydrants replace the list
                // afterwards and are not capped.
                int limit = activity.markerLimit + 1;
                if (size > limit) {
                    shown = hydrants.subList(0, limit);
                }
                if (activity.usePresetHydrants) {
                    shown = activity.presetHydrants;
                }
                // With no hydrants to show, only the two circles around the center are drawn;
                // addHydrantMarkers draws the same circles before its markers, so in marker mode
                // the circles appear either way.
                if (shown != null && shown.size() != 0) {
                    if (activity.clusterMode) {
                        activity.addHydrantClusters(shown);
                    } else {
                        activity.addHydrantMarkers(shown);
                    }
                } else {
                    // -65536 is opaque red (0xFFFF0000) with radius 150, and yellow is -256
                    // (0xFFFFFF00); the second radius comes from setting 57, with 300 used when
                    // that is zero or negative.
                    MapCircles.draw(activity.map, new LatLng(activity.centerLat, activity.centerLng), 150, -65536);
                    int radius = Integer.parseInt(activity.app.getValue(57));
                    MultiTaskHolder circleMap = activity.map;
                    if (radius > 0) {
                        MapCircles.draw(circleMap, new LatLng(activity.centerLat, activity.centerLng), radius, yellow);
                    } else {
                        MapCircles.draw(circleMap, new LatLng(activity.centerLat, activity.centerLng), 300, yellow);
                    }
                }
            }
            if (activity.showAeds) {
                ArrayList aeds = activity.caseRecord.aedList;
                if (aeds != null && aeds.size() != 0) {
                    activity.addAedMarkers(aeds);
                }
            }
            if (activity.showCars) {
                PersonnelData personnel = activity.personnelData;
                if (personnel != null) {
                    ArrayList cars = personnel.carItems;
                    if (cars != null && cars.size() != 0) {
                        activity.addCarMarkers(cars);
                    }
                }
            }
            if (activity.showPersons) {
                PersonnelData personnel = activity.personnelData;
                if (personnel != null) {
                    ArrayList persons = personnel.personItems;
                    if (persons != null && persons.size() != 0) {
                        activity.addPersonMarkers(persons);
                    }
                }
            }
            if (activity.showOfficers) {
                PersonnelData personnel = activity.personnelData;
                if (personnel != null) {
                    ArrayList officers = personnel.officerItems;
                    if (officers != null && officers.size() != 0) {
                        activity.addOfficerMarkers(officers);
                    }
                }
            }
            if (activity.showOthers) {
                PersonnelData personnel = activity.personnelData;
                if (personnel != null) {
                    ArrayList others = personnel.otherItems;
                    if (others != null && others.size() != 0) {
                        activity.addOtherMarkers(others);
                    }
                }
            }
            // On the first payload loadOverlays mostly queues requests; only later calls find
            // cached lists and draw them after this clear.
            activity.loadOverlays();
            // Car units get their status buttons reset and re-queried with the case number and
            // setting 7, the same value onCreate stores in carNumber.
            if (activity.unitType.contains("car")) {
                activity.refreshCarStatus(activity.caseContext.settings.caseNo, activity.app.getValue(7));
            }
        } catch (ParserConfigurationException | SAXException | IOException e) {
        }
    }

    /**
     * Pans to the case center with an animation, keeping the current zoom and resetting tilt and
     * bearing to 0. Blank or null coordinates, or a null map, do nothing; a null caseRecord
     * throws.
     */
    public static void moveCameraToCase(IFO02010101new activity) {
        String latitude = activity.caseRecord.latitude;
        if (latitude != null && !latitude.equals("")) {
            String longitude = activity.caseRecord.longitude;
            if (longitude != null && !longitude.equals("")) {
                MultiTaskHolder currentMap = activity.map;
                if (currentMap != null) {
                    float zoom = currentMap.getCameraPosition().zoom;
                    LatLng target = new LatLng(Double.parseDouble(activity.caseRecord.latitude),
                            Double.parseDouble(activity.caseRecord.longitude));
                    CameraPosition position = new CameraPosition(target, zoom, 0.0F, 0.0F);
                    activity.map.animateCamera(CameraUpdates.newCameraPosition(position));
                }
            }
        }
    }

    /**
     * Draws the area plot items: type "4" becomes a point marker through addAreaMarker and type
     * "5" a filled polygon, while other types are skipped. Coordinates are stored longitude first,
     * so "121.5,25.0" becomes LatLng(25.0, 121.5). One catch wraps the whole loop, so a malformed
     * item silently stops drawing of every item after it.
     */
    public final void drawAreaPolygons(List list) {
        try {
            ArrayList definitions = new ArrayList<>();
            definitions.addAll(iconDefinitions);
            definitions.addAll(extraIconDefinitions);
            for (int i = 0; i < list.size(); i++) {
                String kind = ((PlotItem) list.get(i)).type;
                String code = ((PlotItem) list.get(i)).role;
                String label = ((PlotItem) list.get(i)).name;
                if (kind.equals("4")) {
                    String[] point = ((PlotItem) list.get(i)).coordinates.split(",");
                    // The item's name becomes the snippet and its role the title suffix.
                    // addAreaMarker fills only slot 0, and only for positive latitude and
                    // longitude, so item.marker may become null and labelMarker is left as it was.
                    MapMarker[] markers = addAreaMarker(
                            new LatLng(Double.parseDouble(point[1]), Double.parseDouble(point[0])), label, code);
                    ((PlotItem) list.get(i)).marker = markers[0];
                    if (markers[1] != null) {
                        ((PlotItem) list.get(i)).labelMarker = markers[1];
                    }
                } else if (kind.equals("5")) {
                    PolygonOptions options = new PolygonOptions();
                    // Points are separated by "(^W^)", each point is "longitude,latitude".
                    String[] points = ((PlotItem) list.get(i)).coordinates.split("\\(\\^W\\^\\)");
                    for (int j = 0; j < points.length; j++) {
                        String[] point = points[j].split(",");
                        options.add(new LatLng(Double.parseDouble(point[1]), Double.parseDouble(point[0])));
                    }
                    // The map is used here without a null check; a null map throws and the outer
                    // catch ends the loop quietly.
                    r42 polygon = this.map.addPolygon(options);
                    polygon.e();
                    polygon.d(2130732032);
                    polygon.c(2140204688);
                    polygon.b(true);
                    ((PlotItem) list.get(i)).name = polygon.a();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Adds one marker per dan place, all sharing one icon built before the loop. Each place's X
     * and Y go through CoordinateConverter.toWgs84, whose comma-separated result is read as
     * latitude then longitude, and the snippet joins name, case number and place id with "!@".
     * There is no try, so a bad coordinate or a null caseInfo throws to the caller; a null map
     * skips every item.
     */
    public final void addDanPlaceMarkers(ArrayList list) {
        Drawable drawable = getDrawable(com.meltedor.appofficer.R.drawable.dan_n);
        dk icon = qq1.u(MarkerBitmaps.fromDrawable(markerScale, this, drawable));
        if (list != null) {
            int size = list.size();
            int i = 0;
            while (i < size) {
                Object element = list.get(i);
                i++;
                DanPlaceItem item = (DanPlaceItem) element;
                if (map != null) {
                    String placeId = item.getPlaceId();
                    String placeName = item.getPlaceName();
                    item.getAddress();
                    String[] coordinates = CoordinateConverter.toWgs84(Double.valueOf(item.getCoordinateX()),
                            Double.valueOf(item.getCoordinateY())).split(",");
                    LatLng position = new LatLng(Double.valueOf(coordinates[0]), Double.valueOf(coordinates[1]));
                    MarkerOptions options = new MarkerOptions();
                    options.position(position);
                    options.icon(icon);
                    options.title("DanPlaceGroup");
                    options.snippet(UiUtils.appendThree(TextJoin.start(placeName, "!@"), caseInfo.caseNo, "!@", placeId));
                    map.addMarker(options);
                    map.setOnMarkerClickListener(infoWindowClickListener);
                }
            }
        }
    }

    /**
     * Same flow as addDanPlaceMarkers with the dan_y icon and the "DanPlaceObjGroup" title, for
     * the items in danObjItems.
     */
    public final void addDanObjectMarkers(ArrayList list) {
        Drawable drawable = getDrawable(com.meltedor.appofficer.R.drawable.dan_y);
        dk icon = qq1.u(MarkerBitmaps.fromDrawable(markerScale, this, drawable));
        if (list != null) {
            int size = list.size();
            int i = 0;
            while (i < size) {
                Object element = list.get(i);
                i++;
                DanPlaceObjItem item = (DanPlaceObjItem) element;
                if (map != null) {
                    String placeId = item.getPlaceId();
                    String placeName = item.getPlaceName();
                    item.getAddress();
                    String[] coordinates = CoordinateConverter.toWgs84(Double.valueOf(item.getCoordinateX()),
                            Double.valueOf(item.getCoordinateY())).split(",");
                    LatLng position = new LatLng(Double.valueOf(coordinates[0]), Double.valueOf(coordinates[1]));
                    MarkerOptions options = new MarkerOptions();
                    options.position(position);
                    options.icon(icon);
                    options.title("DanPlaceObjGroup");
                    options.snippet(UiUtils.appendThree(TextJoin.start(placeName, "!@"), caseInfo.caseNo, "!@", placeId));
                    map.addMarker(options);
                    map.setOnMarkerClickListener(infoWindowClickListener);
                }
            }
        }
    }

    /**
     * PlaceRecord latitude and longitude are already decimal strings, so no conversion is applied;
     * the snippet is name and id joined by "!@". A null map skips adding though the options are
     * still built, and a non-numeric coordinate throws to the caller.
     */
    public final void addDecPlaceMarkers(List list) {
        Drawable drawable = getDrawable(com.meltedor.appofficer.R.drawable.dec_place);
        dk icon = qq1.u(MarkerBitmaps.fromDrawable(markerScale, this, drawable));
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                PlaceRecord place = (PlaceRecord) list.get(i);
                MarkerOptions options = new MarkerOptions();
                options.position(new LatLng(Double.parseDouble(place.latitude), Double.parseDouble(place.longitude)));
                options.icon(icon);
                options.title("DecPlace");
                options.snippet(place.name + "!@" + place.id);
                MultiTaskHolder currentMap = this.map;
                if (currentMap != null) {
                    currentMap.addMarker(options);
                    this.map.setOnMarkerClickListener(infoWindowClickListener);
                }
            }
        }
    }

    /**
     * Converted-coordinate pattern with title "DutyArea" and a snippet of name, case number and
     * id; loadOverlays passes the static waterStationItems here.
     */
    public final void addWaterStationMarkers(ArrayList list) {
        Drawable drawable = getDrawable(com.meltedor.appofficer.R.drawable.app0103053);
        dk icon = qq1.u(MarkerBitmaps.fromDrawable(markerScale, this, drawable));
        if (list != null) {
            int size = list.size();
            int i = 0;
            while (i < size) {
                Object element = list.get(i);
                i++;
                WaterStationItem item = (WaterStationItem) element;
                if (map != null) {
                    String id = item.getId();
                    String name = item.getName();
                    String[] coordinates = CoordinateConverter.toWgs84(Double.valueOf(item.getCoorX()),
                            Double.valueOf(item.getCoorY())).split(",");
                    LatLng position = new LatLng(Double.valueOf(coordinates[0]), Double.valueOf(coordinates[1]));
                    MarkerOptions options = new MarkerOptions();
                    options.position(position);
                    options.icon(icon);
                    options.title("DutyArea");
                    options.snippet(UiUtils.appendThree(TextJoin.start(name, "!@"), caseInfo.caseNo, "!@", id));
                    map.addMarker(options);
                    map.setOnMarkerClickListener(infoWindowClickListener);
                }
            }
        }
    }

    /**
     * Instance counterpart of postStatusReport and postStatusEdit, queuing ReportSender kind 2
     * with the three strings.
     */
    public final void postStatusTime(String first, String second, String third) {
        app.enqueue(requestQueue, new ReportSender(this, first, second, third, 2));
    }

    /**
     * Loads hydrant rows into the cluster manager once: the algorithm is emptied, then given all
     * items in one call, each step with its write lock taken first. Rows are String[] with
     * latitude at [1] and longitude at [2]. Any exception ends the load with a long toast, either
     * the Google Play services update message for an uninitialized bitmap factory or the
     * exception's own message, and clustersLoaded, already set, prevents a retry.
     */
    public final void addHydrantClusters(List list) {
        if (!clustersLoaded) {
            clustersLoaded = true;
            if (list != null) {
                try {
                    int size = list.size();
                    ArrayList items = new ArrayList<>();
                    ck2 algorithm = clusterManager.p;
                    ((ReentrantReadWriteLock) algorithm.b).writeLock().lock();
                    try {
                        algorithm.A();
                    } finally {
                        algorithm.m();
                    }
                    for (int i = 0; i < size; i++) {
                        String[] row = (String[]) list.get(i);
                        if ("".equals(row[3])) {
                            // An empty field 3 is replaced by "-" in the row itself, so the change
                            // is seen by any other holder of the same list, such as
                            // caseRecord.hydrants.
                            row[3] = "-";
                        }
                        // Cluster snippets order fields 0, 4, 5, 3, 6, while addHydrantMarkers
                        // uses 0, 3, 4, 5, 6, so a snippet's layout depends on which path made it.
                        String snippet = row[0] + "!@" + row[4] + "!@" + row[5] + "!@" + row[3] + "!@" + row[6];
                        LatLng position = new LatLng(Double.parseDouble(row[1]), Double.parseDouble(row[2]));
                        HydrantItem item = new HydrantItem(position, snippet);
                        // Example: a row with latitude "0" is built but not added, while "25.03"
                        // is kept.
                        if (Double.parseDouble(row[1]) > 0.0) {
                            items.add(item);
                        }
                    }
                    ck2 target = clusterManager.p;
                    ((ReentrantReadWriteLock) target.b).writeLock().lock();
                    try {
                        // The items are handed over in a single call after the loop, so a failure
                        // on any row adds none of them.
                        target.n.A(items);
                    } finally {
                        target.m();
                    }
                    return;
                } catch (Exception e) {
                    if ("IBitmapDescriptorFactory is not initialized".equals(e.getMessage())) {
                        Toast.makeText(this,
                                "\u60a8\u5fc5\u9808\u66f4\u65b0Google Play\u670d\u52d9\uff0c\u624d\u80fd\u57f7\u884c\u9019\u500b\u61c9\u7528\u7a0b\u5f0f\u3002",
                                1).show();
                    } else {
                        Toast.makeText(this, e.getMessage(), 1).show();
                    }
                }
            }
        }
    }

    /**
     * Draws the red and yellow circles around the case center, then one marker per hydrant row
     * whose latitude exceeds 23.0, with an icon from createWaterMarkerBitmap; rows at or below
     * 23.0, such as 0 or 22.9, are skipped. A failure stops the remaining rows and shows the same
     * toasts as addHydrantClusters; with a null map nothing is drawn.
     */
    public final void addHydrantMarkers(List list) {
        Integer yellow = -256;
        MultiTaskHolder currentMap = this.map;
        if (currentMap != null) {
            MapCircles.draw(currentMap, new LatLng(this.centerLat, centerLng), 150, -65536);
            // Setting 57 must parse as an integer; a NumberFormatException here comes before the
            // try and reaches the caller.
            int radius = Integer.parseInt(app.getValue(57));
            MultiTaskHolder circleMap = this.map;
            double latitude = this.centerLat;
            if (radius > 0) {
                MapCircles.draw(circleMap, new LatLng(latitude, centerLng), radius, yellow);
            } else {
                MapCircles.draw(circleMap, new LatLng(latitude, centerLng), 300, yellow);
            }
            try {
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    String[] row = (String[]) list.get(i);
                    if (Double.parseDouble(row[1]) > 23.0) {
                        MarkerOptions options = new MarkerOptions();
                        options.position(new LatLng(Double.parseDouble(row[1]), Double.parseDouble(row[2])));
                        // The icon is built from field 0 before the word replacement below, so
                        // createWaterMarkerBitmap still sees the original wording it checks for;
                        // the replaced text goes only into the snippet and is written back into
                        // the shared row.
                        options.icon(qq1.u(createWaterMarkerBitmap(row[0], row[4])));
                        row[0] = row[0].replace("\u640d\u58de", "\u4e0d\u582a\u7528");
                        options.title("Hydrant");
                        options.snippet(row[0] + "!@" + row[3] + "!@" + row[4] + "!@" + row[5] + "!@" + row[6]);
                        MultiTaskHolder targetMap = this.map;
                        if (targetMap != null) {
                            targetMap.addMarker(options);
                            this.map.setOnMarkerClickListener(infoWindowClickListener);
                        }
                    }
                }
            } catch (Exception e) {
                if ("IBitmapDescriptorFactory is not initialized".equals(e.getMessage())) {
                    Toast.makeText(this,
                            "\u60a8\u5fc5\u9808\u66f4\u65b0Google Play\u670d\u52d9\uff0c\u624d\u80fd\u57f7\u884c\u9019\u500b\u61c9\u7528\u7a0b\u5f0f\u3002",
                            1).show();
                } else {
                    Toast.makeText(this, e.getMessage(), 1).show();
                }
            }
        }
    }

    /**
     * Draws the icon polygon plot items: type "1" a labelled point icon, type "3" a polygon, type
     * "4" a polygon whose fill depends on its area code. Coordinates are read longitude first, and
     * the first malformed item silently stops the rest. iconDefinitions and extraIconDefinitions
     * must already be loaded, which setupViews does, or addAll throws and nothing is drawn.
     */
    public final void drawIconPolygons(List list) {
        try {
            String definitionName = "";
            ArrayList definitions = new ArrayList<>();
            definitions.addAll(iconDefinitions);
            definitions.addAll(extraIconDefinitions);
            // definitionName and iconId live outside the loop, so an item whose role matches no
            // definition reuses the values of the last match; before any match they are "" and 0.
            int iconId = 0;
            for (int i = 0; i < list.size(); i++) {
                String id = ((PlotItem) list.get(i)).id;
                String kind = ((PlotItem) list.get(i)).type;
                String code = ((PlotItem) list.get(i)).role;
                String label = ((PlotItem) list.get(i)).name;
                if (kind.equals("1")) {
                    String[] point = ((PlotItem) list.get(i)).coordinates.split(",");
                    LatLng position = new LatLng(Double.parseDouble(point[1]), Double.parseDouble(point[0]));
                    // The search stops at the first definition whose code equals the role, and
                    // iconDefinitions are searched before extraIconDefinitions because of the
                    // order of the addAll calls.
                    for (int j = 0; j < definitions.size(); j++) {
                        if (((IconDefinition) definitions.get(j)).code.equals(((PlotItem) list.get(i)).role)) {
                            definitionName = ((IconDefinition) definitions.get(j)).name;
                            iconId = ((IconDefinition) definitions.get(j)).drawableId;
                            break;
                        }
                    }
                    // addIconMarker fills only its label slot, so item.marker is set to null and
                    // labelMarker is set only for the command post, commander and surface codes.
                    MapMarker[] markers = addIconMarker(position, iconId, id, "1", definitionName, code, label, "iconPolygon");
                    ((PlotItem) list.get(i)).marker = markers[0];
                    if (markers[1] != null) {
                        ((PlotItem) list.get(i)).labelMarker = markers[1];
                    }
                } else if (kind.equals("3")) {
                    PolygonOptions options = new PolygonOptions();
                    String[] points = ((PlotItem) list.get(i)).coordinates.split("\\(\\^W\\^\\)");
                    for (int j = 0; j < points.length; j++) {
                        String[] point = points[j].split(",");
                        options.add(new LatLng(Double.parseDouble(point[1]), Double.parseDouble(point[0])));
                    }
                    r42 polygon = this.map.addPolygon(options);
                    polygon.e();
                    polygon.d(2130732032);
                    polygon.c(2140204688);
                    polygon.b(true);
                    ((PlotItem) list.get(i)).name = polygon.a();
                } else if (kind.equals("4")) {
                    PolygonOptions options = new PolygonOptions();
                    String[] points = ((PlotItem) list.get(i)).coordinates.split("\\(\\^W\\^\\)");
                    for (int j = 0; j < points.length; j++) {
                        String[] point = points[j].split(",");
                        options.add(new LatLng(Double.parseDouble(point[1]), Double.parseDouble(point[0])));
                    }
                    r42 polygon = this.map.addPolygon(options);
                    polygon.e();
                    // Area codes are matched exactly, including "forth_area"; any other code falls
                    // back to the colors used for type "3".
                    if (code.equals("first_area")) {
                        polygon.d(2130732032);
                        polygon.c(2093718431);
                    } else if (code.equals("second_area")) {
                        polygon.d(2130732032);
                        polygon.c(2093727743);
                    } else if (code.equals("third_area")) {
                        polygon.d(2130732032);
                        polygon.c(2094005530);
                    } else if (code.equals("forth_area")) {
                        polygon.d(2130732032);
                        polygon.c(2093820460);
                    } else {
                        polygon.d(2130732032);
                        polygon.c(2140204688);
                    }
                    polygon.b(false);
                    ((PlotItem) list.get(i)).name = polygon.a();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Landmarks follow the converted-coordinate pattern; the snippet starts with tag and category
     * joined by a comma, then case number and info id.
     */
    public final void addLandmarkMarkers(ArrayList list) {
        Drawable drawable = getDrawable(com.meltedor.appofficer.R.drawable.interceptpoint);
        dk icon = qq1.u(MarkerBitmaps.fromDrawable(markerScale, this, drawable));
        if (list != null) {
            int size = list.size();
            int i = 0;
            while (i < size) {
                Object element = list.get(i);
                i++;
                LandmarkItem item = (LandmarkItem) element;
                if (map != null) {
                    String infoId = item.getInfoId();
                    String tagAndCategory = item.getInfoTag() + "," + item.getCategory();
                    item.getAddress();
                    String[] coordinates = CoordinateConverter.toWgs84(Double.valueOf(item.getCoordinateX()),
                            Double.valueOf(item.getCoordinateY())).split(",");
                    LatLng position = new LatLng(Double.valueOf(coordinates[0]), Double.valueOf(coordinates[1]));
                    MarkerOptions options = new MarkerOptions();
                    options.position(position);
                    options.icon(icon);
                    options.title("LandmarkGroup");
                    options.snippet(UiUtils.appendThree(TextJoin.start(tagAndCategory, "!@"), caseInfo.caseNo, "!@", infoId));
                    map.addMarker(options);
                    map.setOnMarkerClickListener(infoWindowClickListener);
                }
            }
        }
    }

    /**
     * Rebuilds personMarkerStates and adds one marker per person through createPersonMarker,
     * flagging the person whose name matches the case commander. One catch covers the loop, so a
     * null caseRecord or a bad coordinate ends it silently and keeps the markers added so far. The
     * MarkerState objects are created fresh and hold no reference to the markers.
     */
    public final void addPersonMarkers(List list) {
        String filter = this.groupFilter;
        if (list != null) {
            try {
                personMarkerStates = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    PersonnelItem item = (PersonnelItem) list.get(i);
                    if (map != null) {
                        String name = item.name;
                        String longitude = item.longitude;
                        String latitude = item.latitude;
                        String detail = item.detail;
                        String commander = caseRecord.commanderName;
                        if (filter.equals("\u5168\u90e8") || name.equals(filter)) {
                            MarkerState state = new MarkerState(3);
                            String commanderName = caseRecord.commanderName;
                            // The == test succeeds when both names are the same object; otherwise
                            // equals is called on commanderName, which throws and ends the loop
                            // when the case has no commander name.
                            MarkerOptions options = createPersonMarker(name, detail, longitude, latitude,
                                    commanderName == name || commanderName.equals(name));
                            map.addMarker(options);
                            personMarkerStates.add(state);
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Rebuilds carMarkerStates and adds a marker per car from MapUtils.createCarMarker, with a
     * null extra turned into "" first. For the two site codes checked below, a second label marker
     * with zIndex 1 is placed at the same point so it draws above the car icon. siteCode must be
     * non-null, and any exception ends the loop quietly.
     */
    public final void addCarMarkers(List list) {
        String filter = this.groupFilter;
        if (list != null) {
            try {
                carMarkerStates = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    PersonnelItem item = (PersonnelItem) list.get(i);
                    if (map != null) {
                        String group = item.group;
                        String type = item.type;
                        String number = item.number;
                        String longitude = item.longitude;
                        String latitude = item.latitude;
                        String extra = item.extra;
                        if (extra == null) {
                            extra = "";
                        }
                        if (filter.equals("\u5168\u90e8") || group.equals(filter)) {
                            MarkerState state = new MarkerState(3);
                            MarkerOptions options = MapUtils.createCarMarker(group, type, number, longitude, latitude,
                                    extra, this, markerScale, this);
                            map.addMarker(options);
                            // siteCode is set in onCreate from COM02010101.appType; the label
                            // bitmap is sized from the screen ratios, largeScreen and markerScale.
                            if (siteCode.equals("ttfd") || siteCode.equals("tpfd")) {
                                MarkerOptions labelOptions = new MarkerOptions();
                                Bitmap bitmap = MapUtils.createCarLabel(group, screenWidth, screenHeight, largeScreen,
                                        this, markerScale);
                                labelOptions.position(new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)));
                                labelOptions.icon(qq1.u(bitmap));
                                labelOptions.zIndex(1.0F);
                                map.addMarker(labelOptions);
                            }
                            carMarkerStates.add(state);
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * NCU places use the decimal PlaceRecord pattern of addDecPlaceMarkers, with the
     * ionizingradiation icon and title "NCU".
     */
    public final void addNcuMarkers(List list) {
        Drawable drawable = getDrawable(com.meltedor.appofficer.R.drawable.ionizingradiation);
        dk icon = qq1.u(MarkerBitmaps.fromDrawable(markerScale, this, drawable));
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                PlaceRecord place = (PlaceRecord) list.get(i);
                MarkerOptions options = new MarkerOptions();
                options.position(new LatLng(Double.parseDouble(place.latitude), Double.parseDouble(place.longitude)));
                options.icon(icon);
                options.title("NCU");
                options.snippet(place.name + "!@" + place.id);
                MultiTaskHolder currentMap = this.map;
                if (currentMap != null) {
                    currentMap.addMarker(options);
                    this.map.setOnMarkerClickListener(infoWindowClickListener);
                }
            }
        }
    }

    /**
     * Same pattern as addPersonMarkers, but the group test reads the detail field and the marker
     * comes from MapUtils.createOtherMarker, with no commander check.
     */
    public final void addOtherMarkers(List list) {
        String filter = this.groupFilter;
        if (list != null) {
            try {
                otherMarkerStates = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    PersonnelItem item = (PersonnelItem) list.get(i);
                    String latitude = item.latitude;
                    if (map != null) {
                        String detail = item.detail;
                        String longitude = item.longitude;
                        String name = item.name;
                        if (filter.equals("\u5168\u90e8") || detail.equals(filter)) {
                            MarkerState state = new MarkerState(3);
                            MarkerOptions options = MapUtils.createOtherMarker(detail, name, longitude, latitude, this);
                            map.addMarker(options);
                            otherMarkerStates.add(state);
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * P35 and P36 below use the decimal PlaceRecord pattern with their own icons and titles.
     */
    public final void addP35Markers(List list) {
        Drawable drawable = getDrawable(com.meltedor.appofficer.R.drawable.toxic_place2);
        dk icon = qq1.u(MarkerBitmaps.fromDrawable(markerScale, this, drawable));
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                PlaceRecord place = (PlaceRecord) list.get(i);
                MarkerOptions options = new MarkerOptions();
                options.position(new LatLng(Double.parseDouble(place.latitude), Double.parseDouble(place.longitude)));
                options.icon(icon);
                options.title("P35");
                options.snippet(place.name + "!@" + place.id);
                MultiTaskHolder currentMap = this.map;
                if (currentMap != null) {
                    currentMap.addMarker(options);
                    this.map.setOnMarkerClickListener(infoWindowClickListener);
                }
            }
        }
    }

    public final void addP36Markers(List list) {
        Drawable drawable = getDrawable(com.meltedor.appofficer.R.drawable.toxic_place3);
        dk icon = qq1.u(MarkerBitmaps.fromDrawable(markerScale, this, drawable));
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                PlaceRecord place = (PlaceRecord) list.get(i);
                MarkerOptions options = new MarkerOptions();
                options.position(new LatLng(Double.parseDouble(place.latitude), Double.parseDouble(place.longitude)));
                options.icon(icon);
                options.title("P36");
                options.snippet(place.name + "!@" + place.id);
                MultiTaskHolder currentMap = this.map;
                if (currentMap != null) {
                    currentMap.addMarker(options);
                    this.map.setOnMarkerClickListener(infoWindowClickListener);
                }
            }
        }
    }

    /**
     * Special areas follow the converted-coordinate pattern with the house icon; the title is a
     * tag like the others and is written exactly as it must appear.
     */
    public final void addSpecialAreaMarkers(ArrayList list) {
        Drawable drawable = getDrawable(com.meltedor.appofficer.R.drawable.house);
        dk icon = qq1.u(MarkerBitmaps.fromDrawable(markerScale, this, drawable));
        if (list != null) {
            int size = list.size();
            int i = 0;
            while (i < size) {
                Object element = list.get(i);
                i++;
                SpecialAreaItem item = (SpecialAreaItem) element;
                if (map != null) {
                    String infoId = item.getInfoId();
                    String infoTag = item.getInfoTag();
                    item.getAddress();
                    String[] coordinates = CoordinateConverter.toWgs84(Double.valueOf(item.getCoordinateX()),
                            Double.valueOf(item.getCoordinateY())).split(",");
                    LatLng position = new LatLng(Double.valueOf(coordinates[0]), Double.valueOf(coordinates[1]));
                    MarkerOptions options = new MarkerOptions();
                    options.position(position);
                    options.icon(icon);
                    options.title("SpeicalAreaGroup");
                    options.snippet(UiUtils.appendThree(TextJoin.start(infoTag, "!@"), caseInfo.caseNo, "!@", infoId));
                    map.addMarker(options);
                    map.setOnMarkerClickListener(infoWindowClickListener);
                }
            }
        }
    }

    /**
     * Chemical sites follow the converted-coordinate pattern with a snippet of company name, case
     * number and disaster id.
     */
    public final void addToxicPlaceMarkers(ArrayList list) {
        Drawable drawable = getDrawable(com.meltedor.appofficer.R.drawable.toxic_place);
        dk icon = qq1.u(MarkerBitmaps.fromDrawable(markerScale, this, drawable));
        if (list != null) {
            int size = list.size();
            int i = 0;
            while (i < size) {
                Object element = list.get(i);
                i++;
                ChemicalItem item = (ChemicalItem) element;
                if (map != null) {
                    String disasterId = item.getDisasterId();
                    String compName = item.getCompName();
                    item.getAddress();
                    String[] coordinates = CoordinateConverter.toWgs84(Double.valueOf(item.getCoordinateX()),
                            Double.valueOf(item.getCoordinateY())).split(",");
                    LatLng position = new LatLng(Double.valueOf(coordinates[0]), Double.valueOf(coordinates[1]));
                    MarkerOptions options = new MarkerOptions();
                    options.position(position);
                    options.icon(icon);
                    options.title("ToxicplaceGroup");
                    options.snippet(UiUtils.appendThree(TextJoin.start(compName, "!@"), caseInfo.caseNo, "!@", disasterId));
                    map.addMarker(options);
                    map.setOnMarkerClickListener(infoWindowClickListener);
                }
            }
        }
    }

    /**
     * Officers are handled like persons, filtered on name and built by
     * MapUtils.createOfficerMarker, without the commander flag.
     */
    public final void addOfficerMarkers(List list) {
        String filter = this.groupFilter;
        if (list != null) {
            try {
                officerMarkerStates = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    PersonnelItem item = (PersonnelItem) list.get(i);
                    if (map != null) {
                        String name = item.name;
                        String longitude = item.longitude;
                        String latitude = item.latitude;
                        String detail = item.detail;
                        if (filter.equals("\u5168\u90e8") || name.equals(filter)) {
                            MarkerState state = new MarkerState(3);
                            MarkerOptions options = MapUtils.createOfficerMarker(name, detail, longitude, latitude, this);
                            map.addMarker(options);
                            officerMarkerStates.add(state);
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Runs BackgroundTask code 6 with the two strings on a new thread per call.
     */
    public final void runBackground(String first, String second) {
        new Thread(new BackgroundTask(this, first, second, 6)).start();
    }

    /**
     * Starts serviceReturnData unless one is already running, and is called on every onResume.
     * From API level 26 it is started through ApiCompat as a foreground service, because plain
     * background starts are restricted there, and such a service must call startForeground soon
     * after starting.
     */
    public final void startReturnDataService() {
        Intent intent = new Intent(this, serviceReturnData.class);
        if (!isReturnDataServiceRunning()) {
            if (Build.VERSION.SDK_INT >= 26) {
                ApiCompat.startForegroundServiceOn(this, intent);
                return;
            }
            startService(intent);
        }
    }

    /**
     * Renders a hydrant icon to a bitmap offscreen: inflates the water marker layout, shows the
     * allocator text only when an allocator is present, picks the image from the type text, then
     * measures, lays out and draws the view. Two families of types, chosen by substring, each have
     * a second image used when the type also contains the parenthesised word; several exact type
     * names map to their own images, and anything else gets the default app0103034 image.
     */
    public final Bitmap createWaterMarkerBitmap(String type, String allocater) {
        View view = getLayoutInflater().inflate(com.meltedor.appofficer.R.layout.water_marker_layout, null);
        TextView allocaterText = (TextView) view.findViewById(com.meltedor.appofficer.R.id.allocater);
        allocaterText.setTextColor(-16777216);
        allocaterText.setTypeface(Typeface.DEFAULT_BOLD);
        allocaterText.setTextSize(15.0F);
        allocaterText.setGravity(4);
        ImageView backImage = (ImageView) view.findViewById(com.meltedor.appofficer.R.id.ivBack);
        // The literal text "null" counts as absent, as do null and ""; a present value shows the
        // label and the group_line3 background color.
        if (allocater != null && !allocater.equals("null") && allocater.length() != 0) {
            allocaterText.setVisibility(0);
            backImage.setBackgroundColor(getColor(com.meltedor.appofficer.R.color.group_line3));
        } else {
            allocaterText.setVisibility(8);
            backImage.setBackgroundColor(getColor(com.meltedor.appofficer.R.color.transparent));
        }
        if (type.contains("\u5730\u4e0a")) {
            if (type.contains("(\u640d\u58de)")) {
                backImage.setImageResource(com.meltedor.appofficer.R.drawable.app0103046_b);
            } else {
                backImage.setImageResource(com.meltedor.appofficer.R.drawable.app0103046);
            }
        } else if (type.contains("\u5730\u4e0b")) {
            if (type.contains("(\u640d\u58de)")) {
                backImage.setImageResource(com.meltedor.appofficer.R.drawable.app0103047_b);
            } else {
                backImage.setImageResource(com.meltedor.appofficer.R.drawable.app0103047);
            }
        } else if (!type.contains("\u5176\u5b83") && !type.contains("\u5176\u4ed6")) {
            if (type.equals("\u6df1\u6c34\u4e95")) {
                backImage.setImageResource(com.meltedor.appofficer.R.drawable.app0103035);
            } else if (type.equals("\u6e38\u6cf3\u6c60")) {
                backImage.setImageResource(com.meltedor.appofficer.R.drawable.app0103036);
            } else if (type.equals("\u84c4\u6c34\u6c60")) {
                backImage.setImageResource(com.meltedor.appofficer.R.drawable.app0103037);
            } else if (type.equals("\u7dca\u6025\u53d6\u6c34\u9ede")) {
                backImage.setImageResource(com.meltedor.appofficer.R.drawable.app0103053);
            } else if (type.equals("\u6c60\u5858")) {
                backImage.setImageResource(com.meltedor.appofficer.R.drawable.app0103050);
            } else if (type.equals("\u6cb3\u5ddd")) {
                backImage.setImageResource(com.meltedor.appofficer.R.drawable.app0103051);
            } else if (type.equals("\u9b5a\u586d")) {
                backImage.setImageResource(com.meltedor.appofficer.R.drawable.app0103052);
            } else {
                backImage.setImageResource(com.meltedor.appofficer.R.drawable.app0103034);
            }
        } else {
            backImage.setImageResource(com.meltedor.appofficer.R.drawable.app0103034);
        }
        // makeMeasureSpec(0, 0) is an UNSPECIFIED spec, so the view measures at its natural size.
        // It is then laid out at two twelfths of that width, e.g. 240 gives 40; heights and the
        // bitmap size come from UiUtils.scaledHeight and scaledWidth with the same 2 and 12.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
        view.layout(0, 0, view.getMeasuredWidth() * 2 / 12, UiUtils.scaledHeight(view, 2, 12));
        backImage.layout(0, 0, view.getMeasuredWidth() * 2 / 12, UiUtils.scaledHeight(view, 2, 12));
        Bitmap bitmap = Bitmap.createBitmap(UiUtils.scaledWidth(view, 2, 12), UiUtils.scaledHeight(view, 2, 12),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Clears the report fields, stores value under setting 33 and opens the login screen with
     * setting 27 in lowercase as the "devno" extra, then finishes this activity. A null setting 27
     * throws before the try; failures inside the try are swallowed and leave this screen open.
     */
    public final void returnToLogin(String value) {
        FormHelper.clearReportFields(app);
        app.putValue(33, value);
        String deviceNumber = app.getValue(27).toLowerCase();
        Bundle bundle = new Bundle();
        bundle.putString("devno", deviceNumber);
        try {
            Intent intent = new Intent(this, LGI02010101.class);
            intent.putExtras(bundle);
            startActivity(intent);
            finish();
        } catch (Exception e) {
        }
    }

    /**
     * Adds a label marker for special plot codes and returns a two-slot array. Slot 1 holds the
     * label for "COMMAND_POST", "COMMANDER1" to "COMMANDER4" and "SURFACE1" to "SURFACE4"; slot 0
     * is never filled, and other codes add nothing. iconId 0 skips the drawable lookup. The map
     * must be non-null, since setOnMarkerClickListener is called on it in every case.
     */
    public final MapMarker[] addIconMarker(LatLng position, int iconId, String id, String kind, String name, String code,
            String label, String source) {
        MapMarker[] markers = new MapMarker[2];
        if (iconId != 0) {
            Drawable drawable = getDrawable(iconId);
            qq1.u(MarkerBitmaps.fromDrawable(markerScale, this, drawable));
        }
        new StringBuilder().append(id).append("!@1!@").append(name).append("!@").append(code);
        if (code.equals("COMMAND_POST")) {
            MarkerOptions options = new MarkerOptions();
            Bitmap bitmap = MapUtils.createCommandPostIcon(screenWidth, screenHeight, largeScreen, true);
            options.position(position);
            options.icon(qq1.u(bitmap));
            markers[1] = map.addMarker(options);
        } else {
            boolean commander1 = code.equals("COMMANDER1");
            String title = "";
            // Commander codes get a numbered title plus the item's label from createCommanderIcon;
            // surface codes get a two-line numbered title from createSurfaceIcon; titles are
            // chosen by exact code.
            if (!commander1 && !code.equals("COMMANDER2") && !code.equals("COMMANDER3") && !code.equals("COMMANDER4")) {
                if (code.equals("SURFACE1") || code.equals("SURFACE2") || code.equals("SURFACE3")
                        || code.equals("SURFACE4")) {
                    if (code.equals("SURFACE1")) {
                        title = "\u7b2c\u4e00\n\u5206\u7fa4";
                    } else if (code.equals("SURFACE2")) {
                        title = "\u7b2c\u4e8c\n\u5206\u7fa4";
                    } else if (code.equals("SURFACE3")) {
                        title = "\u7b2c\u4e09\n\u5206\u7fa4";
                    } else if (code.equals("SURFACE4")) {
                        title = "\u7b2c\u56db\n\u5206\u7fa4";
                    }
                    MarkerOptions options = new MarkerOptions();
                    Bitmap bitmap = MapUtils.createSurfaceIcon(getLayoutInflater(), title, true);
                    options.position(position);
                    options.icon(qq1.u(bitmap));
                    markers[1] = map.addMarker(options);
                }
            } else {
                if (code.equals("COMMANDER1")) {
                    title = "\u5206\u5340\u6307\u63ee\u5b981";
                } else if (code.equals("COMMANDER2")) {
                    title = "\u5206\u5340\u6307\u63ee\u5b982";
                } else if (code.equals("COMMANDER3")) {
                    title = "\u5206\u5340\u6307\u63ee\u5b983";
                } else if (code.equals("COMMANDER4")) {
                    title = "\u5206\u5340\u6307\u63ee\u5b984";
                }
                MarkerOptions options = new MarkerOptions();
                Bitmap bitmap = MapUtils.createCommanderIcon(title, label, screenWidth, screenHeight, largeScreen, true);
                options.position(position);
                options.icon(qq1.u(bitmap));
                markers[1] = map.addMarker(options);
            }
        }
        map.setOnMarkerClickListener(infoWindowClickListener);
        return markers;
    }

    /**
     * Adds a plain marker titled "@@@" followed by the code, with the given snippet, only when
     * both latitude and longitude are above 0.0. Example: (25.0, 121.5) is added, while (-33.9,
     * 18.4) or any 0.0 coordinate leaves slot 0 null. Slot 1 is never set.
     */
    public final MapMarker[] addAreaMarker(LatLng position, String snippet, String code) {
        MapMarker[] markers = new MapMarker[2];
        MarkerOptions options = new MarkerOptions();
        options.position(position);
        options.title(TextConcat.concat("@@@", code));
        options.snippet(snippet);
        if (position.latitude > 0.0 && position.longitude > 0.0) {
            markers[0] = map.addMarker(options);
            map.setOnMarkerClickListener(infoWindowClickListener);
        }
        return markers;
    }

    /**
     * Resets the eight status buttons to their base look and clears the six time labels, grays the
     * two hospital buttons for units that are not ambulances, then queues RequestCallback code 0
     * with the case and car numbers. A null case number only shows a toast and leaves the buttons
     * as they are. callNumber must be non-null, and one of three characters or fewer becomes "1",
     * never an ambulance.
     */
    public final void refreshCarStatus(String caseNo, String carNo) {
        if (caseNo == null) {
            Toast.makeText(this, "\u7121\u9078\u64c7\u6848\u865f", 1).show();
            return;
        }
        // Base drawables are set again on each reset so that any highlighted variant set by
        // applyCarStatus is replaced.
        toolbarButtons.controls.outButton.setBackground(getDrawable(com.meltedor.appofficer.R.drawable.ckb1));
        toolbarButtons.controls.arriveButton.setBackground(getDrawable(com.meltedor.appofficer.R.drawable.ckb2));
        toolbarButtons.controls.leaveSpotButton.setBackground(getDrawable(com.meltedor.appofficer.R.drawable.ckb8));
        toolbarButtons.controls.arriveHospitalButton.setBackground(getDrawable(com.meltedor.appofficer.R.drawable.ckb4));
        toolbarButtons.controls.goAwayButton.setBackground(getDrawable(com.meltedor.appofficer.R.drawable.ckb5));
        toolbarButtons.controls.backToTeamButton.setBackground(getDrawable(com.meltedor.appofficer.R.drawable.ckb6));
        toolbarButtons.controls.jamButton.setBackground(getDrawable(com.meltedor.appofficer.R.drawable.ckb10));
        toolbarButtons.controls.setReadyButton.setBackground(getDrawable(com.meltedor.appofficer.R.drawable.ckb9));
        toolbarButtons.controls.outButton.setAlpha(1.0F);
        toolbarButtons.controls.outButton.getBackground().setColorFilter(normalFilter);
        toolbarButtons.controls.arriveButton.setAlpha(1.0F);
        toolbarButtons.controls.arriveButton.getBackground().setColorFilter(normalFilter);
        toolbarButtons.controls.leaveSpotButton.setAlpha(1.0F);
        toolbarButtons.controls.leaveSpotButton.getBackground().setColorFilter(normalFilter);
        toolbarButtons.controls.arriveHospitalButton.setAlpha(1.0F);
        toolbarButtons.controls.arriveHospitalButton.getBackground().setColorFilter(normalFilter);
        toolbarButtons.controls.goAwayButton.setAlpha(1.0F);
        toolbarButtons.controls.goAwayButton.getBackground().setColorFilter(normalFilter);
        toolbarButtons.controls.backToTeamButton.setAlpha(1.0F);
        toolbarButtons.controls.backToTeamButton.getBackground().setColorFilter(normalFilter);
        toolbarButtons.controls.setReadyButton.setAlpha(1.0F);
        toolbarButtons.controls.setReadyButton.getBackground().setColorFilter(normalFilter);
        toolbarButtons.controls.jamButton.setAlpha(1.0F);
        toolbarButtons.controls.jamButton.getBackground().setColorFilter(normalFilter);
        toolbarButtons.controls.outText.setText("");
        toolbarButtons.controls.arriveText.setText("");
        toolbarButtons.controls.leaveSpotText.setText("");
        toolbarButtons.controls.arriveHospitalText.setText("");
        toolbarButtons.controls.goAwayText.setText("");
        toolbarButtons.controls.backToTeamText.setText("");
        String typeDigit;
        if (this.callNumber.length() > 3) {
            String number = this.callNumber;
            typeDigit = number.substring(number.length() - 2, this.callNumber.length() - 1);
        } else {
            typeDigit = "1";
        }
        // Only ambulances can use the hospital buttons.
        if (!typeDigit.equals("9")) {
            toolbarButtons.controls.arriveHospitalButton.setAlpha(0.5F);
            toolbarButtons.controls.arriveHospitalButton.getBackground().setColorFilter(grayFilter);
            toolbarButtons.controls.goAwayButton.setAlpha(0.5F);
            toolbarButtons.controls.goAwayButton.getBackground().setColorFilter(grayFilter);
        }
        app.enqueue(requestQueue, new RequestCallback(this, caseNo, carNo, 0));
    }

    /**
     * Applies a fetched status to the toolbar: the same reset as refreshCarStatus, then it updates
     * both status listeners, highlights buttons by index and status text, and writes each recorded
     * time with its note under its button. It sends no request itself.
     */
    public final void applyCarStatus(String statusText, int index, CaseStatusState status) {
        toolbarButtons.controls.outButton.setBackground(getDrawable(com.meltedor.appofficer.R.drawable.ckb1));
        toolbarButtons.controls.arriveButton.setBackground(getDrawable(com.meltedor.appofficer.R.drawable.ckb2));
        toolbarButtons.controls.leaveSpotButton.setBackground(getDrawable(com.meltedor.appofficer.R.drawable.ckb8));
        toolbarButtons.controls.arriveHospitalButton.setBackground(getDrawable(com.meltedor.appofficer.R.drawable.ckb4));
        toolbarButtons.controls.goAwayButton.setBackground(getDrawable(com.meltedor.appofficer.R.drawable.ckb5));
        toolbarButtons.controls.backToTeamButton.setBackground(getDrawable(com.meltedor.appofficer.R.drawable.ckb6));
        toolbarButtons.controls.jamButton.setBackground(getDrawable(com.meltedor.appofficer.R.drawable.ckb10));
        toolbarButtons.controls.setReadyButton.setBackground(getDrawable(com.meltedor.appofficer.R.drawable.ckb9));
        toolbarButtons.controls.outButton.setAlpha(1.0F);
        toolbarButtons.controls.outButton.getBackground().setColorFilter(normalFilter);
        toolbarButtons.controls.arriveButton.setAlpha(1.0F);
        toolbarButtons.controls.arriveButton.getBackground().setColorFilter(normalFilter);
        toolbarButtons.controls.leaveSpotButton.setAlpha(1.0F);
        toolbarButtons.controls.leaveSpotButton.getBackground().setColorFilter(normalFilter);
        toolbarButtons.controls.arriveHospitalButton.setAlpha(1.0F);
        toolbarButtons.controls.arriveHospitalButton.getBackground().setColorFilter(normalFilter);
        toolbarButtons.controls.goAwayButton.setAlpha(1.0F);
        toolbarButtons.controls.goAwayButton.getBackground().setColorFilter(normalFilter);
        toolbarButtons.controls.backToTeamButton.setAlpha(1.0F);
        toolbarButtons.controls.backToTeamButton.getBackground().setColorFilter(normalFilter);
        toolbarButtons.controls.setReadyButton.setAlpha(1.0F);
        toolbarButtons.controls.setReadyButton.getBackground().setColorFilter(normalFilter);
        toolbarButtons.controls.jamButton.setAlpha(1.0F);
        toolbarButtons.controls.jamButton.getBackground().setColorFilter(normalFilter);
        toolbarButtons.controls.outText.setText("");
        toolbarButtons.controls.arriveText.setText("");
        toolbarButtons.controls.leaveSpotText.setText("");
        toolbarButtons.controls.arriveHospitalText.setText("");
        toolbarButtons.controls.goAwayText.setText("");
        toolbarButtons.controls.backToTeamText.setText("");
        String typeDigit;
        if (this.callNumber.length() > 3) {
            String number = this.callNumber;
            typeDigit = number.substring(number.length() - 2, this.callNumber.length() - 1);
        } else {
            typeDigit = "1";
        }
        if (!typeDigit.equals("9")) {
            toolbarButtons.controls.arriveHospitalButton.setAlpha(0.5F);
            toolbarButtons.controls.arriveHospitalButton.getBackground().setColorFilter(grayFilter);
            toolbarButtons.controls.goAwayButton.setAlpha(0.5F);
            toolbarButtons.controls.goAwayButton.getBackground().setColorFilter(grayFilter);
        }
        // The presenter gets the case context, index, status text, setting 6 (the call number
        // onCreate stores) and the status; the long-click listener then receives the case number
        // and the same status, so later taps act on this state.
        statusClickListener.update(this.caseContext, index, statusText, app.getValue(6), status);
        StatusTimeLongClickListener longClickListener = this.statusLongClickListener;
        SerializableState context = this.caseContext;
        longClickListener.lastUpdateNote = context.settings.caseNo;
        longClickListener.statusState = status;
        // Index 0 highlights set ready and index 7 highlights jam; other indexes leave both plain.
        if (index == 0) {
            toolbarButtons.controls.setReadyButton.setBackground(getDrawable(com.meltedor.appofficer.R.drawable.ckb9_1));
        } else if (index == 7) {
            toolbarButtons.controls.jamButton.setBackground(getDrawable(com.meltedor.appofficer.R.drawable.ckb10_1));
        }
        // A text containing the first keyword leaves every step button plain. Otherwise the first
        // keyword found, in the order out, arrive, leave spot, arrive hospital, leave hospital,
        // back to team, highlights its own button and every one before it; e.g. the fourth marks
        // out, arrive, leave spot and arrive hospital. Since these are else-ifs, a text with two
        // keywords takes the earlier one.
        if (!statusText.contains("\u6d3e\u9063")) {
            if (statusText.contains("\u51fa\u52d5")) {
                toolbarButtons.controls.outButton.setBackground(getDrawable(com.meltedor.appofficer.R.drawable.ckb1_d));
            } else if (statusText.contains("\u5230\u9054")) {
                toolbarButtons.controls.outButton.setBackground(getDrawable(com.meltedor.appofficer.R.drawable.ckb1_d));
                toolbarButtons.controls.arriveButton.setBackground(getDrawable(com.meltedor.appofficer.R.drawable.ckb2_d));
            } else if (statusText.contains("\u96e2\u958b")) {
                toolbarButtons.controls.outButton.setBackground(getDrawable(com.meltedor.appofficer.R.drawable.ckb1_d));
                toolbarButtons.controls.arriveButton.setBackground(getDrawable(com.meltedor.appofficer.R.drawable.ckb2_d));
                toolbarButtons.controls.leaveSpotButton.setBackground(getDrawable(com.meltedor.appofficer.R.drawable.ckb8_1));
            } else if (statusText.contains("\u5230\u9662")) {
                toolbarButtons.controls.outButton.setBackground(getDrawable(com.meltedor.appofficer.R.drawable.ckb1_d));
                toolbarButtons.controls.arriveButton.setBackground(getDrawable(com.meltedor.appofficer.R.drawable.ckb2_d));
                toolbarButtons.controls.leaveSpotButton.setBackground(getDrawable(com.meltedor.appofficer.R.drawable.ckb8_1));
                toolbarButtons.controls.arriveHospitalButton.setBackground(getDrawable(com.meltedor.appofficer.R.drawable.ckb4_1));
            } else if (statusText.contains("\u96e2\u9662")) {
                toolbarButtons.controls.outButton.setBackground(getDrawable(com.meltedor.appofficer.R.drawable.ckb1_d));
                toolbarButtons.controls.arriveButton.setBackground(getDrawable(com.meltedor.appofficer.R.drawable.ckb2_d));
                toolbarButtons.controls.leaveSpotButton.setBackground(getDrawable(com.meltedor.appofficer.R.drawable.ckb8_1));
                toolbarButtons.controls.arriveHospitalButton.setBackground(getDrawable(com.meltedor.appofficer.R.drawable.ckb4_1));
                toolbarButtons.controls.goAwayButton.setBackground(getDrawable(com.meltedor.appofficer.R.drawable.ckb5_1));
            } else if (statusText.contains("\u8fd4\u968a")) {
                toolbarButtons.controls.outButton.setBackground(getDrawable(com.meltedor.appofficer.R.drawable.ckb1_d));
                toolbarButtons.controls.arriveButton.setBackground(getDrawable(com.meltedor.appofficer.R.drawable.ckb2_d));
                toolbarButtons.controls.leaveSpotButton.setBackground(getDrawable(com.meltedor.appofficer.R.drawable.ckb8_1));
                toolbarButtons.controls.arriveHospitalButton.setBackground(getDrawable(com.meltedor.appofficer.R.drawable.ckb4_1));
                toolbarButtons.controls.goAwayButton.setBackground(getDrawable(com.meltedor.appofficer.R.drawable.ckb5_1));
                toolbarButtons.controls.backToTeamButton.setBackground(getDrawable(com.meltedor.appofficer.R.drawable.ckb6_d));
            }
        }
        // A label is filled only for a step whose time is not "", with its note appended by
        // UiUtils.appendAndShow.
        if (!"".equals(status.outTime)) {
            TextView outText = toolbarButtons.controls.outText;
            UiUtils.appendAndShow(new StringBuilder().append(status.outTime), status.outNote, outText);
        }
        if (!"".equals(status.arriveTime)) {
            TextView arriveText = toolbarButtons.controls.arriveText;
            UiUtils.appendAndShow(new StringBuilder().append(status.arriveTime), status.arriveNote, arriveText);
        }
        if (!"".equals(status.leaveSpotTime)) {
            TextView leaveSpotText = toolbarButtons.controls.leaveSpotText;
            UiUtils.appendAndShow(new StringBuilder().append(status.leaveSpotTime), status.leaveSpotNote, leaveSpotText);
        }
        if (!"".equals(status.arriveHospitalTime)) {
            TextView arriveHospitalText = toolbarButtons.controls.arriveHospitalText;
            UiUtils.appendAndShow(new StringBuilder().append(status.arriveHospitalTime), status.arriveHospitalNote,
                    arriveHospitalText);
        }
        if (!"".equals(status.goAwayTime)) {
            TextView goAwayText = toolbarButtons.controls.goAwayText;
            UiUtils.appendAndShow(new StringBuilder().append(status.goAwayTime), status.goAwayNote, goAwayText);
        }
        if (!"".equals(status.backToTeamTime)) {
            TextView backToTeamText = toolbarButtons.controls.backToTeamText;
            UiUtils.appendAndShow(new StringBuilder().append(status.backToTeamTime), status.backToTeamNote, backToTeamText);
        }
    }

    /**
     * Returns a last known location or null. With both providers off it shows a long toast and
     * opens the location settings screen. For each enabled provider it registers locationTracker
     * with 0 ms and 0 m minimums, after the two permission checks; if both checks come back
     * nonzero it returns null at that point, skipping any provider not yet registered.
     */
    public final Location getCurrentLocation() {
        locationManager = (LocationManager) getSystemService("location");
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService("connectivity");
        if (!locationManager.isProviderEnabled("gps") && !locationManager.isProviderEnabled("network")) {
            Toast.makeText(getApplicationContext(), "\u8acb\u958b\u555f\u5b9a\u4f4d\u670d\u52d9", 1).show();
            startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
            return null;
        }
        boolean gpsEnabled = locationManager.isProviderEnabled("gps");
        LocationTracker tracker = locationTracker;
        Location lastKnownLocation;
        if (gpsEnabled) {
            if (sg2.d(this, "android.permission.ACCESS_FINE_LOCATION") != 0
                    && sg2.d(this, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
                return null;
            }
            locationManager.requestLocationUpdates("gps", 0L, 0.0F, tracker);
            lastKnownLocation = locationManager.getLastKnownLocation("gps");
        } else {
            lastKnownLocation = null;
        }
        if (locationManager.isProviderEnabled("network")) {
            if (sg2.d(this, "android.permission.ACCESS_FINE_LOCATION") != 0
                    && sg2.d(this, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
                return null;
            }
            locationManager.requestLocationUpdates("network", 0L, 0.0F, tracker);
            Location networkLocation = locationManager.getLastKnownLocation("network");
            // A network fix is returned at once when present, even if GPS also had one; otherwise
            // the GPS fix, possibly null, is returned.
            if (networkLocation != null) {
                return networkLocation;
            }
        }
        return lastKnownLocation;
    }

    /**
     * Resets only the first three step buttons to their base drawables and full alpha, without
     * touching their color filters, then queues RequestCallback code 1 with the case and station
     * numbers.
     */
    public final void refreshPersonStatus(String caseNo, String stationNo) {
        toolbarButtons.controls.outButton.setAlpha(1.0F);
        toolbarButtons.controls.outButton.setBackground(getDrawable(com.meltedor.appofficer.R.drawable.ckb1));
        toolbarButtons.controls.arriveButton.setAlpha(1.0F);
        toolbarButtons.controls.arriveButton.setBackground(getDrawable(com.meltedor.appofficer.R.drawable.ckb2));
        toolbarButtons.controls.leaveSpotButton.setAlpha(1.0F);
        toolbarButtons.controls.leaveSpotButton.setBackground(getDrawable(com.meltedor.appofficer.R.drawable.ckb8));
        app.enqueue(requestQueue, new RequestCallback(this, caseNo, stationNo, 1));
    }

    /**
     * Draws or requests each enabled layer: when its flag is set it redraws from the cached list,
     * otherwise it sets the flag and queues the fetch, so the first call for a layer draws nothing
     * from its list. Dan places instead post MainActionTask code 2 after 5 000 ms without touching
     * their flag, and area polygons queue two tasks, IndexedTask 12 then ResultHandler2 code 4.
     */
    public final void loadOverlays() {
        if (showDanPlaces) {
            if (!danPlacesRequested) {
                // new Handler() binds to the calling thread's looper, so this must be called from
                // a thread that has one, such as the main thread.
                new Handler().postDelayed(new MainActionTask(this, 2), 5000L);
            } else {
                ArrayList list = danPlaceItems;
                if (list != null) {
                    addDanPlaceMarkers(list);
                }
            }
        }
        if (showDanObjects) {
            if (!danObjectsRequested) {
                danObjectsRequested = true;
                app.enqueue(requestQueue, new ServiceCallback(this, 2));
            } else {
                ArrayList list = danObjItems;
                if (list != null) {
                    addDanObjectMarkers(list);
                }
            }
        }
        if (showWaterStations) {
            if (!waterRequested) {
                waterRequested = true;
                app.enqueue(requestQueue, new ResultHandler2(this, 2));
            } else {
                ArrayList list = waterStationItems;
                if (list != null) {
                    addWaterStationMarkers(list);
                }
            }
        }
        // Icon polygons are not fetched here; loadIconPolygons supplies the holder, and drawing
        // happens only when its item list is non-empty, though iconPolygonItems is updated even
        // for an empty list.
        if (showIconPolygons) {
            IconPolygonHolder holder = iconPolygonHolder;
            if (holder != null) {
                ArrayList items = holder.items;
                if (items != null) {
                    iconPolygonItems = items;
                    if (items.size() != 0) {
                        drawIconPolygons(iconPolygonItems);
                    }
                }
            }
        }
        if (showAreaPolygons) {
            if (!areaPolygonsRequested) {
                areaPolygonsRequested = true;
                app.enqueue(requestQueue, new IndexedTask(12));
                app.enqueue(requestQueue, new ResultHandler2(this, 4));
            } else {
                List list = areaPolygonItems;
                if (list != null) {
                    drawAreaPolygons(list);
                }
            }
        }
        if (showToxicPlaces) {
            if (!toxicRequested) {
                toxicRequested = true;
                app.enqueue(requestQueue, new ResultHandler2(this, 3));
            } else {
                ArrayList list = toxicItems;
                if (list != null) {
                    addToxicPlaceMarkers(list);
                }
            }
        }
        if (showSpecialAreas) {
            if (!specialRequested) {
                specialRequested = true;
                app.enqueue(requestQueue, new ServiceCallback(this, 3));
            } else {
                ArrayList list = specialAreaItems;
                if (list != null) {
                    addSpecialAreaMarkers(list);
                }
            }
        }
        if (showLandmarks) {
            if (!landmarkRequested) {
                landmarkRequested = true;
                app.enqueue(requestQueue, new ResultHandler2(this, 1));
            } else {
                ArrayList list = landmarkItems;
                if (list != null) {
                    addLandmarkMarkers(list);
                }
            }
        }
        if (showNcu) {
            if (!ncuRequested) {
                ncuRequested = true;
                app.enqueue(requestQueue, new MapInfoWindowHandler(this, 5));
            } else {
                addNcuMarkers(ncuItems);
            }
        }
        if (showP35) {
            if (!p35Requested) {
                p35Requested = true;
                app.enqueue(requestQueue, new ServiceCallback(this, 5));
            } else {
                addP35Markers(p35Items);
            }
        }
        if (showP36) {
            if (!p36Requested) {
                p36Requested = true;
                app.enqueue(requestQueue, new ResultHandler2(this, 5));
            } else {
                addP36Markers(p36Items);
            }
        }
        if (showDecPlaces) {
            if (!decRequested) {
                decRequested = true;
                app.enqueue(requestQueue, new MapInfoWindowHandler(this, 6));
                // This return skips the rest of the method, so any layer placed after this block
                // would also be skipped on the first dec place request.
                return;
            }
            addDecPlaceMarkers(decItems);
        }
    }

    /**
     * Matches running services by the fully qualified class name of serviceReturnData, so moving
     * or renaming that class means changing this string as well.
     */
    public final boolean isReturnDataServiceRunning() {
        for (ActivityManager.RunningServiceInfo info : ((ActivityManager) getSystemService("activity"))
                .getRunningServices(Integer.MAX_VALUE)) {
            if (info.service.getClassName().equals("com.meltedor.service.serviceReturnData")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Opens DateTimePickerDialog2 at the current time with RequestCallback code 2, built from
     * sequence first and step second, the reverse of this method's parameter order;
     * ColorDrawable(0) makes the dialog window background transparent.
     */
    public final void showTimePicker(String step, String sequence) {
        Dialog dialog = new DateTimePickerDialog2(this, new Date(), new RequestCallback(this, sequence, step, 2));
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.show();
    }

    /**
     * Renders a person icon offscreen at half its measured size, e.g. 120 by 160 becomes 60 by 80,
     * with the allocator text shown only for the commander. Latitude and longitude must parse, or
     * NumberFormatException reaches addPersonMarkers and ends its loop. The commander title adds
     * the case commander's unit in parentheses, so caseRecord must be set; others get a fixed
     * prefix before their name.
     */
    public final MarkerOptions createPersonMarker(String name, String snippet, String longitude, String latitude,
            boolean commander) {
        MarkerOptions options = new MarkerOptions();
        options.position(new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)));
        View view = getLayoutInflater().inflate(com.meltedor.appofficer.R.layout.man_marker_layout, null);
        TextView allocaterText = (TextView) view.findViewById(com.meltedor.appofficer.R.id.allocater);
        allocaterText.setTextColor(-16777216);
        allocaterText.setTypeface(Typeface.DEFAULT_BOLD);
        allocaterText.setTextSize(10.0F);
        allocaterText.setGravity(4);
        View backView = (ImageView) view.findViewById(com.meltedor.appofficer.R.id.ivBack);
        if (commander) {
            allocaterText.setVisibility(0);
        } else {
            allocaterText.setVisibility(8);
        }
        view.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
        view.layout(0, 0, view.getMeasuredWidth() / 2, view.getMeasuredHeight() / 2);
        backView.layout(0, 0, view.getMeasuredWidth() / 2, view.getMeasuredHeight() / 2);
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth() / 2, view.getMeasuredHeight() / 2,
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        options.icon(qq1.u(bitmap));
        if (commander) {
            options.title(TextConcat.close(TextConcat.open("\u6307\u63ee\u5b98-", name, "("), caseRecord.commanderUnit, ")"));
        } else {
            options.title(TextConcat.concat("\u6d88\u9632\u4eba-", name));
        }
        options.snippet(snippet);
        return options;
    }

    /**
     * Finds and wires every view of the screen; it needs app, requestQueue, roleLevel,
     * permissionCode, unitType, callNumber, channelType, toolbarButtons, caseInfoViews,
     * clickHandlers, caseContext and, for map mode, mapScaleView set by onCreate first. Listeners
     * are built from numbered app settings, visibility is then cut back by roleLevel,
     * permissionCode and two flag settings, the first status query is queued, and the default
     * layers are set. Several toolbar buttons are wired twice, and setOnClickListener keeps only
     * the later listener.
     */
    public final void setupViews() {
        String stationFlag = app.getValue(80);
        String bannerFlag = app.getValue(11);
        ColorMatrix grayMatrix = new ColorMatrix();
        grayMatrix.setSaturation(0.0F);
        grayFilter = new ColorMatrixColorFilter(grayMatrix);
        ColorMatrix normalMatrix = new ColorMatrix();
        normalMatrix.setSaturation(1.0F);
        normalFilter = new ColorMatrixColorFilter(normalMatrix);
        mainFunctionList = (ListView) findViewById(com.meltedor.appofficer.R.id.lvMainFunction);
        caseViewPager = (CaseDetailViewPager) findViewById(com.meltedor.appofficer.R.id.vpCaseDetail);
        rightLayout = (RelativeLayout) findViewById(com.meltedor.appofficer.R.id.rightRL);
        midView = findViewById(com.meltedor.appofficer.R.id.midView);
        // The same names array feeds the function list adapter and the pager adapter, so both are
        // built from one list of names.
        String[] functionNames = getResources().getStringArray(com.meltedor.appofficer.R.array.case_detail_main_function);
        TypedCallbackAdapter functionCallback = new TypedCallbackAdapter(7, this);
        ListView functionList = mainFunctionList;
        Context applicationContext = getApplicationContext();
        MainFunctionAdapter functionAdapter = mainFunctionAdapter = new MainFunctionAdapter(functionNames, functionList,
                functionCallback, applicationContext);
        mainFunctionList.setAdapter(functionAdapter);
        String permission = app.getValue(9);
        androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();
        SerializableState context = this.caseContext;
        COM02010101 application = app;
        ResultHandler2 loadTask = new ResultHandler2(this, 0);
        CaseDetailMapState state = pagerState;
        SwitcherPagerAdapter pagerAdapter = new SwitcherPagerAdapter(fragmentManager, functionNames, context,
                application, state, this, permission, loadTask);
        caseViewPager.setAdapter(pagerAdapter);
        m83 pager = caseViewPager;
        ActivityPageListener pageListener = new ActivityPageListener(this);
        if (pager.g0 == null) {
            pager.g0 = new ArrayList<>();
        }
        pager.g0.add(pageListener);
        topIcon = (ImageView) findViewById(com.meltedor.appofficer.R.id.ivTopIcon);
        (backCaseListButton = (ImageButton) findViewById(com.meltedor.appofficer.R.id.imgBtnBackCaseList))
                .setOnClickListener(backClickHandler);
        ((ImageButton) findViewById(com.meltedor.appofficer.R.id.imgBtnToLocation)).setOnClickListener(toLocationHandler);
        (button3D = (ImageButton) findViewById(com.meltedor.appofficer.R.id.imgBtn3D)).setOnClickListener(view3dHandler);
        (expressButton = (ImageButton) findViewById(com.meltedor.appofficer.R.id.imgbtnExpress))
                .setOnClickListener(expressHandler);
        (povhButton = (ImageButton) findViewById(com.meltedor.appofficer.R.id.imgbtnpovh)).setOnClickListener(povhHandler);
        // roleLevel must parse as an integer, or NumberFormatException ends setupViews here; level
        // 3 and above also gets the case_detail_map_type_vo tab names below.
        if (Integer.valueOf(roleLevel).intValue() >= 3) {
            expressButton.setVisibility(8);
            povhButton.setVisibility(8);
        }
        ((ImageButton) findViewById(com.meltedor.appofficer.R.id.imgBtnDrawLevelControl)).setOnClickListener(drawLevelHandler);
        ((ImageButton) findViewById(com.meltedor.appofficer.R.id.imgBtnAutoNavigation)).setOnClickListener(autoNavHandler);
        // This first wiring is superseded: the response, feedback, video and history buttons are
        // looked up again further down and given new listeners, and only those take effect.
        toolbarButtons.responseButton = (ImageButton) findViewById(com.meltedor.appofficer.R.id.imgBtnResponse);
        View responseView = toolbarButtons.responseButton;
        responseView.setOnClickListener(new ResponseClickListener(this.caseContext, requestQueue, app));
        toolbarButtons.feedbackButton = (ImageButton) findViewById(com.meltedor.appofficer.R.id.imgBtnFeedback);
        View feedbackView = toolbarButtons.feedbackButton;
        feedbackView.setOnClickListener(new ActionClickListener6(app, this.caseContext, requestQueue, 0));
        toolbarButtons.caseVideoButton = (ImageButton) findViewById(com.meltedor.appofficer.R.id.imgBtnCaseVideo);
        toolbarButtons.caseVideoButton.setOnClickListener(videoHandler);
        toolbarButtons.historyButton = (ImageButton) findViewById(com.meltedor.appofficer.R.id.imgBtnHistory);
        View historyView = toolbarButtons.historyButton;
        historyView.setOnClickListener(new ActionClickListener6(app, this.caseContext, requestQueue, 1));
        toolbarButtons.reportButton = (ImageButton) findViewById(com.meltedor.appofficer.R.id.imgBtnReport);
        View reportView = toolbarButtons.reportButton;
        MapButtonClickListener reportListener = reportHandler;
        reportView.setOnClickListener(reportListener);
        returnTimeLayout = (ConstraintLayout) findViewById(com.meltedor.appofficer.R.id.cl_return_time);
        String stationNo = app.getValue(13);
        // Car units pass the car number and others the station number to the commander mode
        // listener; the same choice is made again below for the listener that replaces this one.
        String unitNo = this.unitType.contains("car") ? app.getValue(7) : stationNo;
        toolbarButtons.commanderModeButton = (ImageButton) findViewById(com.meltedor.appofficer.R.id.imgBtnCommanderMode);
        View commanderView = toolbarButtons.commanderModeButton;
        commanderView.setOnClickListener(new CommanderModeClickListener(this.caseContext, this.unitType,
                this.callNumber, roleLevel, permissionCode, app.getValue(3), unitNo, app));
        mapTabs = (TabLayout) findViewById(com.meltedor.appofficer.R.id.tlMapSwitchTab);
        if (Integer.valueOf(roleLevel).intValue() >= 3) {
            String[] tabNames = getResources().getStringArray(com.meltedor.appofficer.R.array.case_detail_map_type_vo);
            for (int i = 0; i < tabNames.length; i++) {
                TabLayout.Tab tab = mapTabs.newTab();
                tab.setText(tabNames[i]);
                TabLayout layout = mapTabs;
                // addTab selects a tab only while the count is 0, so the first tab becomes
                // selected; tabSelectListener is attached after all tabs exist, so adding them
                // does not call it.
                layout.addTab(tab, layout.getTabCount() == 0);
            }
        } else {
            String[] tabNames = getResources().getStringArray(com.meltedor.appofficer.R.array.case_detail_map_type);
            for (int i = 0; i < tabNames.length; i++) {
                TabLayout.Tab tab = mapTabs.newTab();
                tab.setText(tabNames[i]);
                TabLayout layout = mapTabs;
                layout.addTab(tab, layout.getTabCount() == 0);
            }
        }
        mapTabs.addOnTabSelectedListener(tabSelectListener);
        // The GIS web view is stored in the static GisState.webView, reachable without this
        // activity; GisMapLoader receives the string returned by SecretCodec.decode and the code
        // 11.
        WebView gisView = GisState.webView = (WebView) findViewById(com.meltedor.appofficer.R.id.wvGisMap);
        String loaderArgument = SecretCodec.decode("QHR888erqSvfvzfScj2w4NIcTIvjFxfBrFf74/8VwiNO/VRn51qvv0fPJVYYykSwveO0rMEyC2kgUPQwNhSDzfFfl56e3BYOq8F6cS3jJwQqXi/jWgVGLpdHNn3yveiKJuSp9FDNbbIj3WcfJxBeEF==");
        new GisMapLoader(this, gisView, loaderArgument, 11).load();
        this.googleMapPage = findViewById(com.meltedor.appofficer.R.id.templateCaseDetailMapPageGoogle);
        View gisPage = gisMapPage = findViewById(com.meltedor.appofficer.R.id.templateCaseDetailMapPageGis);
        // The array has three slots, but only the Google and GIS pages are stored; slot 2 stays
        // null.
        View[] views = new View[3];
        this.mapViews = views;
        views[0] = this.googleMapPage;
        views[1] = gisPage;
        toolbarButtons.controls.outButton = (ImageButton) findViewById(com.meltedor.appofficer.R.id.imgBtnOut01);
        toolbarButtons.controls.jamButton = (ImageButton) findViewById(com.meltedor.appofficer.R.id.imgBtnJam);
        toolbarButtons.controls.arriveButton = (ImageButton) findViewById(com.meltedor.appofficer.R.id.imgBtnArrive);
        toolbarButtons.controls.leaveSpotButton = (ImageButton) findViewById(com.meltedor.appofficer.R.id.imgBtnLeaveSpot);
        toolbarButtons.controls.arriveHospitalButton = (ImageButton) findViewById(com.meltedor.appofficer.R.id.imgBtnArriveHospital);
        toolbarButtons.controls.goAwayButton = (ImageButton) findViewById(com.meltedor.appofficer.R.id.imgBtnGoAway);
        toolbarButtons.controls.backToTeamButton = (ImageButton) findViewById(com.meltedor.appofficer.R.id.imgBtnBackToTeam);
        toolbarButtons.controls.setReadyButton = (ImageButton) findViewById(com.meltedor.appofficer.R.id.imgBtnSetReady);
        toolbarButtons.controls.outText = (TextView) findViewById(com.meltedor.appofficer.R.id.txtBtnOut);
        toolbarButtons.controls.arriveText = (TextView) findViewById(com.meltedor.appofficer.R.id.txtBtnArrive);
        toolbarButtons.controls.leaveSpotText = (TextView) findViewById(com.meltedor.appofficer.R.id.txtBtnLeaveSpot);
        toolbarButtons.controls.arriveHospitalText = (TextView) findViewById(com.meltedor.appofficer.R.id.txtBtnArriveHospital);
        toolbarButtons.controls.goAwayText = (TextView) findViewById(com.meltedor.appofficer.R.id.txtBtnGoAway);
        toolbarButtons.controls.backToTeamText = (TextView) findViewById(com.meltedor.appofficer.R.id.txtBtnBackToTeam);
        String unitTypeValue = app.getValue(14);
        boolean isCar = unitTypeValue.contains("car");
        ToolbarButtons buttons = toolbarButtons;
        // Units whose setting 14 lacks "car" get five buttons set to INVISIBLE (4), which keeps
        // their layout space, leaving out, arrive and leave spot.
        if (!isCar) {
            buttons.controls.jamButton.setVisibility(4);
            toolbarButtons.controls.arriveHospitalButton.setVisibility(4);
            toolbarButtons.controls.goAwayButton.setVisibility(4);
            toolbarButtons.controls.backToTeamButton.setVisibility(4);
            toolbarButtons.controls.setReadyButton.setVisibility(4);
        } else {
            buttons.controls.outButton.setAlpha(1.0F);
            toolbarButtons.controls.outButton.getBackground().setColorFilter(normalFilter);
            toolbarButtons.controls.jamButton.setAlpha(1.0F);
            toolbarButtons.controls.jamButton.getBackground().setColorFilter(normalFilter);
            toolbarButtons.controls.arriveButton.setAlpha(1.0F);
            toolbarButtons.controls.arriveButton.getBackground().setColorFilter(normalFilter);
            toolbarButtons.controls.leaveSpotButton.setAlpha(1.0F);
            toolbarButtons.controls.leaveSpotButton.getBackground().setColorFilter(normalFilter);
            toolbarButtons.controls.arriveHospitalButton.setAlpha(1.0F);
            toolbarButtons.controls.arriveHospitalButton.getBackground().setColorFilter(normalFilter);
            toolbarButtons.controls.goAwayButton.setAlpha(1.0F);
            toolbarButtons.controls.goAwayButton.getBackground().setColorFilter(normalFilter);
            toolbarButtons.controls.backToTeamButton.setAlpha(1.0F);
            toolbarButtons.controls.backToTeamButton.getBackground().setColorFilter(normalFilter);
            toolbarButtons.controls.setReadyButton.setAlpha(1.0F);
            toolbarButtons.controls.setReadyButton.getBackground().setColorFilter(normalFilter);
            String callNo = this.callNumber;
            if (callNo != null && callNo.length() > 3) {
                String number = this.callNumber;
                // This check tolerates a null call number, leaving both hospital buttons in full
                // color in that case, while refreshCarStatus below needs a non-null one.
                if (!number.substring(number.length() - 2, this.callNumber.length() - 1).equals("9")) {
                    toolbarButtons.controls.arriveHospitalButton.setAlpha(0.5F);
                    toolbarButtons.controls.arriveHospitalButton.getBackground().setColorFilter(grayFilter);
                    toolbarButtons.controls.goAwayButton.setAlpha(0.5F);
                    toolbarButtons.controls.goAwayButton.getBackground().setColorFilter(grayFilter);
                }
            }
        }
        String stationNumber = app.getValue(13);
        StatusButtonViews statusViews = toolbarButtons.controls;
        COM02010101 statusApp = app;
        String callNoValue = statusApp.getValue(6);
        String carNo = app.getValue(7);
        ServiceCallback statusCallback = new ServiceCallback(this, 0);
        // ReportPresenter gets the status views, case context, unit type, user label, station,
        // queue, app, call number, car number and ServiceCallback code 0; the long-click listener
        // below gets MapInfoWindowHandler code 1 as its task.
        this.statusClickListener = new ReportPresenter(this, statusViews, this.caseContext, unitTypeValue,
                this.userLabel, stationNumber, requestQueue, statusApp, callNoValue, carNo, statusCallback);
        MapInfoWindowHandler longClickTask = new MapInfoWindowHandler(this, 1);
        this.statusLongClickListener = new StatusTimeLongClickListener(this, requestQueue, app, this.userLabel,
                longClickTask);
        // The six step buttons go through statusClickHandler (MapButtonClickListener code 11),
        // while jam and set ready are wired straight to the ReportPresenter; all eight share
        // statusLongClickHandler for long clicks.
        View outView = toolbarButtons.controls.outButton;
        MapButtonClickListener statusListener = statusClickHandler;
        outView.setOnClickListener(statusListener);
        toolbarButtons.controls.jamButton.setOnClickListener(this.statusClickListener);
        toolbarButtons.controls.arriveButton.setOnClickListener(statusListener);
        toolbarButtons.controls.leaveSpotButton.setOnClickListener(statusListener);
        toolbarButtons.controls.arriveHospitalButton.setOnClickListener(statusListener);
        toolbarButtons.controls.goAwayButton.setOnClickListener(statusListener);
        toolbarButtons.controls.backToTeamButton.setOnClickListener(statusListener);
        toolbarButtons.controls.setReadyButton.setOnClickListener(this.statusClickListener);
        View outLongView = toolbarButtons.controls.outButton;
        ButtonLongClickListener longListener = statusLongClickHandler;
        outLongView.setOnLongClickListener(longListener);
        toolbarButtons.controls.arriveButton.setOnLongClickListener(longListener);
        toolbarButtons.controls.leaveSpotButton.setOnLongClickListener(longListener);
        toolbarButtons.controls.arriveHospitalButton.setOnLongClickListener(longListener);
        toolbarButtons.controls.goAwayButton.setOnLongClickListener(longListener);
        toolbarButtons.controls.backToTeamButton.setOnLongClickListener(longListener);
        toolbarButtons.controls.jamButton.setOnLongClickListener(longListener);
        toolbarButtons.controls.setReadyButton.setOnLongClickListener(longListener);
        this.useGoogleMap = AppUtils.isGoogleMapEnabled(this);
        caseInfoViews.titleText = (TextView) findViewById(com.meltedor.appofficer.R.id.tvCaseDetail);
        toastView = getLayoutInflater().inflate(com.meltedor.appofficer.R.layout.my_toast, null);
        Context toastContext = getApplicationContext();
        new Toast(toastContext).setView(toastView);
        ((TextView) toastView.findViewById(com.meltedor.appofficer.R.id.TextViewInfo)).getBackground().setAlpha(100);
        // Zoom 18 is set before the async request; exceptions such as a missing map fragment are
        // swallowed and leave map null.
        if (this.useGoogleMap) {
            try {
                this.zoomLevel = 18;
                ((SupportMapFragment) getSupportFragmentManager().findFragmentById(com.meltedor.appofficer.R.id.map)).getMapAsync(new MapReadyCallback(4, this));
            } catch (Exception e) {
            }
        }
        ScrollView caseInfoScroll = (ScrollView) findViewById(com.meltedor.appofficer.R.id.svCaseInfo);
        caseInfoViews.caseButton = (ImageButton) findViewById(com.meltedor.appofficer.R.id.imgBtnCase);
        View caseButton = (ImageButton) caseInfoViews.caseButton;
        MapButtonClickListener toggleListener = caseToggleHandler;
        caseButton.setOnClickListener(toggleListener);
        caseInfoViews.showMapCaseButton = (ImageButton) findViewById(com.meltedor.appofficer.R.id.imgBtnShowMapCase);
        caseInfoViews.infoLayout = (ConstraintLayout) findViewById(com.meltedor.appofficer.R.id.clCaseDetailInfo);
        caseInfoViews.mapLayout = (ConstraintLayout) findViewById(com.meltedor.appofficer.R.id.clCaseDetailMap);
        ((ImageButton) caseInfoViews.showMapCaseButton).setOnClickListener(toggleListener);
        String source = pageSource;
        // A page source containing "map" opens in map mode: the same view changes as showMapMode
        // plus the scale view, which onCreate finds before calling setupViews.
        if (source != null && source.contains("map")) {
            Resources resources = getResources();
            ((ConstraintLayout) caseInfoViews.infoLayout).setVisibility(8);
            ((ConstraintLayout) caseInfoViews.mapLayout).setVisibility(0);
            ((TextView) caseInfoViews.titleText).setText("\u5730\u5716\u6a21\u5f0f");
            ((ImageButton) caseInfoViews.caseButton).setBackground(
                    resources.getDrawable(com.meltedor.appofficer.R.drawable.bu5_2, null));
            ((ImageButton) caseInfoViews.showMapCaseButton).setBackground(
                    resources.getDrawable(com.meltedor.appofficer.R.drawable.bu5_m, null));
            mapScaleView.setVisibility(0);
        }
        caseInfoViews.liveButton = (ImageButton) findViewById(com.meltedor.appofficer.R.id.imgBtnLive);
        clickHandlers.liveListener = new OptionClickListener(this.caseContext, app);
        ((ImageButton) caseInfoViews.liveButton).setOnClickListener((OptionClickListener) clickHandlers.liveListener);
        caseInfoViews.carLocationButton = (Button) findViewById(com.meltedor.appofficer.R.id.setCarLocButton);
        ((Button) caseInfoViews.carLocationButton).setOnClickListener(new MapButtonClickListener(this, 4));
        // bannerFlag is setting 11; any value containing "1" shows the set-car-location button
        // and, further down, the banner_bg_tri background.
        if (bannerFlag.contains("1")) {
            ((Button) caseInfoViews.carLocationButton).setVisibility(0);
        }
        caseInfoViews.navigationButton = (ImageButton) findViewById(com.meltedor.appofficer.R.id.imgBtnNavigation);
        SerializableState navigationContext = this.caseContext;
        String navigationAccount = app.getValue(3);
        String navigationCarNo = app.getValue(7);
        // Navigation uses ArrivalClickListener code 1 with the account and car number; the
        // information button below uses code 0 with the station number and setting 29.
        clickHandlers.navigationListener = new ArrivalClickListener(navigationContext, navigationAccount,
                navigationCarNo, app, 1);
        ((ImageButton) caseInfoViews.navigationButton).setOnClickListener((ArrivalClickListener) clickHandlers.navigationListener);
        caseInfoViews.listenButton = (ImageButton) findViewById(com.meltedor.appofficer.R.id.imgBtnListen);
        View listenView = (ImageButton) caseInfoViews.listenButton;
        String listenAccount = this.account;
        String listenStation = app.getValue(13);
        String listenPermission = app.getValue(9);
        String listenFirst = app.getValue(61);
        String listenSecond = app.getValue(62);
        // The listen button gets the account plus settings 13, 9, 61 and 62 and the shared queue.
        listenView.setOnClickListener(new ListenButtonHandler(requestQueue, listenAccount, listenStation,
                listenPermission, listenFirst, listenSecond, app));
        caseInfoViews.informationButton = (ImageButton) findViewById(com.meltedor.appofficer.R.id.imgBtnInformation);
        SerializableState informationContext = this.caseContext;
        String informationStation = app.getValue(13);
        String informationValue = app.getValue(29);
        clickHandlers.informationListener = new ArrivalClickListener(informationContext, informationStation,
                informationValue, app, 0);
        ((ImageButton) caseInfoViews.informationButton).setOnClickListener((ArrivalClickListener) clickHandlers.informationListener);
        View bannerView = (ImageView) findViewById(com.meltedor.appofficer.R.id.bannerIV);
        if (bannerFlag.contains("1")) {
            bannerView.setBackground(getDrawable(com.meltedor.appofficer.R.drawable.banner_bg_tri));
        }
        toolbarButtons.scrollView = (ScrollView) findViewById(com.meltedor.appofficer.R.id.template_ifo_02010729_new);
        toolbarButtons.closeButton = (ImageButton) findViewById(com.meltedor.appofficer.R.id.imgBtnHideMenu);
        toolbarButtons.closeButton.setOnClickListener(hideMenuHandler);
        toolbarButtons.waterSourceButton = (ImageButton) findViewById(com.meltedor.appofficer.R.id.imgBtnWaterSource);
        View waterView = toolbarButtons.waterSourceButton;
        waterView.setOnClickListener(new XmlClickListener(app, clickHandlers, this.caseContext, requestQueue));
        toolbarButtons.hospitalListButton = (ImageButton) findViewById(com.meltedor.appofficer.R.id.imgBtnHospitalList);
        View hospitalView = toolbarButtons.hospitalListButton;
        hospitalView.setOnClickListener(new ActionClickListener6(this.caseContext, requestQueue, app));
        // Without "0" in permissionCode the live and information buttons are removed (GONE).
        if (!permissionCode.contains("0")) {
            ((ImageButton) caseInfoViews.liveButton).setVisibility(8);
            ((ImageButton) caseInfoViews.informationButton).setVisibility(8);
        }
        toolbarButtons.etaButton = (ImageButton) findViewById(com.meltedor.appofficer.R.id.imgBtnEta);
        // The ETA button uses ActionClickListener4 code 14 with the case context; the video button
        // below uses code 15 with this activity.
        ActionClickListener4 etaListener = new ActionClickListener4(this.caseContext, 14, app);
        toolbarButtons.etaButton.setOnClickListener(etaListener);
        toolbarButtons.waterSourceButton = (ImageButton) findViewById(com.meltedor.appofficer.R.id.imgBtnWaterSource);
        XmlClickListener waterListener = new XmlClickListener(app, clickHandlers, this.caseContext,
                requestQueue);
        toolbarButtons.waterSourceButton.setOnClickListener(waterListener);
        toolbarButtons.responseButton = (ImageButton) findViewById(com.meltedor.appofficer.R.id.imgBtnResponse);
        clickHandlers.responseListener = new ResponseClickListener(this.caseContext, requestQueue, app);
        toolbarButtons.responseButton.setOnClickListener((ResponseClickListener) clickHandlers.responseListener);
        toolbarButtons.feedbackButton = (ImageButton) findViewById(com.meltedor.appofficer.R.id.imgBtnFeedback);
        clickHandlers.feedbackListener = new ActionClickListener6(app, this.caseContext, requestQueue, 0);
        toolbarButtons.feedbackButton.setOnClickListener((ActionClickListener6) clickHandlers.feedbackListener);
        toolbarButtons.hospitalListButton = (ImageButton) findViewById(com.meltedor.appofficer.R.id.imgBtnHospitalList);
        ActionClickListener6 hospitalListener = new ActionClickListener6(this.caseContext, requestQueue, app);
        toolbarButtons.hospitalListButton.setOnClickListener(hospitalListener);
        toolbarButtons.caseVideoButton = (ImageButton) findViewById(com.meltedor.appofficer.R.id.imgBtnCaseVideo);
        ActionClickListener4 videoListener = new ActionClickListener4(this, 15, this.caseContext);
        clickHandlers.videoListener = videoListener;
        toolbarButtons.caseVideoButton.setOnClickListener(videoListener);
        toolbarButtons.historyButton = (ImageButton) findViewById(com.meltedor.appofficer.R.id.imgBtnHistory);
        ActionClickListener6 historyListener = new ActionClickListener6(app, this.caseContext, requestQueue, 1);
        toolbarButtons.historyButton.setOnClickListener(historyListener);
        toolbarButtons.reportButton = (ImageButton) findViewById(com.meltedor.appofficer.R.id.imgBtnReport);
        returnTimeLayout = (ConstraintLayout) findViewById(com.meltedor.appofficer.R.id.cl_return_time);
        String unitKind = app.getValue(14);
        // The first status query goes out here: car units by case and car number, others by case
        // and station number.
        if (unitKind.contains("car")) {
            refreshCarStatus(this.caseContext.settings.caseNo, app.getValue(7));
        } else {
            String station = app.getValue(13);
            refreshPersonStatus(this.caseContext.settings.caseNo, station);
        }
        String station = app.getValue(13);
        String commanderUnitNo = unitKind.contains("car") ? app.getValue(7) : station;
        toolbarButtons.commanderModeButton = (ImageButton) findViewById(com.meltedor.appofficer.R.id.imgBtnCommanderMode);
        SerializableState commanderContext = this.caseContext;
        String commanderCallNo = this.callNumber;
        String commanderAccount = app.getValue(3);
        clickHandlers.commanderListener = new CommanderModeClickListener(commanderContext, unitKind, commanderCallNo,
                roleLevel, permissionCode, commanderAccount, commanderUnitNo, app);
        toolbarButtons.commanderModeButton.setOnClickListener((CommanderModeClickListener) clickHandlers.commanderListener);
        // Without "0" in permissionCode, response, feedback, ETA and video are hidden and
        // disabled; the hospital list stays visible and enabled only when roleLevel contains "5",
        // and a code containing "2" also loses water source and report.
        if (!permissionCode.contains("0")) {
            toolbarButtons.responseButton.setVisibility(8);
            toolbarButtons.feedbackButton.setVisibility(8);
            toolbarButtons.etaButton.setVisibility(8);
            toolbarButtons.caseVideoButton.setVisibility(8);
            toolbarButtons.hospitalListButton.setEnabled(false);
            toolbarButtons.responseButton.setEnabled(false);
            toolbarButtons.feedbackButton.setEnabled(false);
            toolbarButtons.etaButton.setEnabled(false);
            toolbarButtons.caseVideoButton.setEnabled(false);
            boolean level5 = roleLevel.contains("5");
            ToolbarButtons toolbar = toolbarButtons;
            if (!level5) {
                toolbar.hospitalListButton.setVisibility(8);
            } else {
                toolbar.hospitalListButton.setEnabled(true);
            }
            if (permissionCode.contains("2")) {
                toolbarButtons.waterSourceButton.setVisibility(8);
                toolbarButtons.reportButton.setVisibility(8);
            }
        }
        // Loaded before any case data is drawn; drawIconPolygons and drawAreaPolygons copy both
        // lists and need them non-null.
        iconDefinitions = MapUtils.loadIconDefinitions(new ArrayList<>());
        extraIconDefinitions = MapUtils.loadExtraIconDefinitions();
        // Default layers: hydrants, AEDs, cars, dan places and icon polygons on, the five listed
        // here off, and persons, officers, others and the remaining place layers keep their field
        // defaults.
        showHydrants = true;
        showAeds = true;
        showCars = true;
        showDanPlaces = true;
        showIconPolygons = true;
        showWaterStations = false;
        showDanObjects = false;
        showToxicPlaces = false;
        showSpecialAreas = false;
        showLandmarks = false;
        topIcon.setImageDrawable(getDrawable(com.meltedor.appofficer.R.drawable.ttfd_logo));
        if (channelType.equals("1")) {
            unitTypeValue.equals("car");
        }
        // The "TagPageSource" extra equal to "PageSourceInformation" replaces the title text set
        // for map mode or by the layout.
        String pageSourceTag = getIntent().getStringExtra("TagPageSource");
        if (pageSourceTag != null && pageSourceTag.equals("PageSourceInformation")) {
            ((TextView) caseInfoViews.titleText).setText("\u6551\u707d\u8cc7\u8a0a");
        }
        toolbarButtons.reportButton = (ImageButton) findViewById(com.meltedor.appofficer.R.id.imgBtnReport);
        toolbarButtons.reportButton.setOnClickListener(reportListener);
        // Station buttons exist only for permissionCode exactly "0"; they become visible when
        // setting 80 is "Y" or bannerFlag equals "1", stricter than the contains test used above.
        if (permissionCode.equals("0")) {
            toolbarButtons.stationReportButton = (ImageButton) findViewById(com.meltedor.appofficer.R.id.imgBtnStationReport);
            toolbarButtons.stationReportButton.setOnClickListener(new MapButtonClickListener(this, 5));
            toolbarButtons.stationInfoButton = (ImageButton) findViewById(com.meltedor.appofficer.R.id.imgBtnStationInfo);
            toolbarButtons.stationInfoButton.setOnClickListener(new MapButtonClickListener(this, 6));
            toolbarButtons.stationEnterButton = (ImageButton) findViewById(com.meltedor.appofficer.R.id.imgBtnStationEnter);
            toolbarButtons.stationEnterButton.setOnClickListener(new MapButtonClickListener(this, 7));
            if (stationFlag.equals("Y") || bannerFlag.equals("1")) {
                toolbarButtons.stationReportButton.setVisibility(0);
                toolbarButtons.stationInfoButton.setVisibility(0);
                toolbarButtons.stationEnterButton.setVisibility(0);
            }
        }
    }

    /**
     * Hides the info layout, shows the map layout, sets the map mode title and swaps both toggle
     * buttons' backgrounds; unlike the start-up path in setupViews it leaves the scale view alone.
     */
    public final void showMapMode() {
        Resources resources = getResources();
        ((ConstraintLayout) caseInfoViews.infoLayout).setVisibility(8);
        ((ConstraintLayout) caseInfoViews.mapLayout).setVisibility(0);
        ((TextView) caseInfoViews.titleText).setText("\u5730\u5716\u6a21\u5f0f");
        ((ImageButton) caseInfoViews.caseButton).setBackground(
                resources.getDrawable(com.meltedor.appofficer.R.drawable.bu5_2, null));
        ((ImageButton) caseInfoViews.showMapCaseButton).setBackground(
                resources.getDrawable(com.meltedor.appofficer.R.drawable.bu5_m, null));
    }

    /**
     * Queues ChoiceListener code 12 with the flow numbers and step letter; handleStatusButton
     * calls it for a recorded step whose note carries the marker text.
     */
    public final void showTimeChoice(String step, ArrayList sequenceNumbers) {
        app.enqueue(requestQueue, new ChoiceListener(12, this, sequenceNumbers, step));
    }

    /**
     * Order matters here. app and requestQueue come first, then the settings and helper objects, then
     * the views, then setupViews, and only then the two initial requests. caseInfo comes from the
     * "caseInfo" extra and must be present, or assigning its account throws.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(com.meltedor.appofficer.R.layout.ifo02010701new);
        View paddingView = findViewById(com.meltedor.appofficer.R.id.padding);
        // From API level 35 the padding view is driven by an InsetsPaddingListener installed on
        // the decor view; lower levels hide the padding view with GONE.
        if (Build.VERSION.SDK_INT >= 35) {
            View decorView = getWindow().getDecorView();
            InsetsPaddingListener insetsListener = new InsetsPaddingListener(paddingView, 9);
            WeakHashMap viewProperties = z63.a;
            n63.u(decorView, insetsListener);
        } else {
            paddingView.setVisibility(8);
        }
        app = (COM02010101) getApplicationContext();
        // The static queue is created before anything enqueues; setupViews and the two requests at
        // the end rely on it.
        requestQueue = AppUtils.createQueue(this);
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService("phone");
        // Phone and audio permissions are requested with request codes 1 and 10 when missing;
        // onCreate carries on without waiting for the answer.
        if (sg2.d(this, "android.permission.CALL_PHONE") != 0) {
            sg2.w(this, new String[]{"android.permission.CALL_PHONE"}, 1);
        }
        if (sg2.d(this, "android.permission.RECORD_AUDIO") != 0) {
            sg2.w(this, new String[]{"android.permission.RECORD_AUDIO"}, 10);
        }
        siteCode = COM02010101.appType;
        try {
            // Both reads sit in a try, so a null device number leaves deviceNo at "" and accountNo
            // unread.
            deviceNo = app.getValue(27).toLowerCase();
            accountNo = app.getValue(3);
        } catch (Exception e) {
        }
        try {
            int limit = Integer.parseInt(app.getValue(50));
            if (limit > 0) {
                pageLimit = limit;
            }
        } catch (NumberFormatException e) {
        }
        try {
            int limit = Integer.parseInt(app.getValue(63));
            if (limit > 0) {
                markerLimit = limit;
            }
        } catch (NumberFormatException e) {
        }
        // Person units are labelled by settings 2 and 8 joined with "-"; car units instead get
        // setting 6 followed by setting 7 in parentheses, the values stored below as callNumber
        // and carNumber.
        userLabel = app.getValue(2) + "-" + app.getValue(8);
        if (app.getValue(14).contains("car")) {
            userLabel = app.getValue(6) + "(" + app.getValue(7) + ")";
        }
        roleLevel = app.getValue(10);
        permissionCode = app.getValue(9);
        app.getValue(11);
        (toolbarButtons = new ToolbarButtons()).controls = new StatusButtonViews();
        caseInfoViews = new CaseInfoViews(0);
        clickHandlers = new ActionRegistry();
        SerializableState context = new SerializableState();
        caseContext = context;
        context.enabled = true;
        // This userCode goes into the settings object the new SerializableState starts with; that
        // object is replaced by caseInfo just below, which is given its own userCode.
        context.settings.userCode = app.getValue(3);
        caseInfo = (CaseInfo) getIntent().getSerializableExtra("caseInfo");
        pageSource = (String) getIntent().getSerializableExtra("page");
        (caseContext.settings = caseInfo).userCode = app.getValue(3);
        channelType = app.getValue(31);
        unitType = app.getValue(14);
        app.getValue(32);
        app.getValue(2);
        app.getValue(8);
        carNumber = app.getValue(7);
        callNumber = app.getValue(6);
        account = app.getValue(3);
        this.stationCode = app.getValue(13);
        app.getValue(37);
        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        DisplayMetrics metrics = displayMetrics;
        // Screen height in density-independent pixels is heightPixels / density. Example: 2400 px
        // at density 3.0 is 800, above 720, so largeScreen is true; 1920 px at 3.0 is 640, so
        // false.
        largeScreen = metrics.heightPixels / metrics.density > 720.0F;
        screenWidth = FormHelper.getScreenWidthRatio(this);
        screenHeight = FormHelper.getScreenHeightRatio(this);
        checkCarRecycler = (RecyclerView) findViewById(com.meltedor.appofficer.R.id.rv_checkcar);
        // Orientation 0 makes the check car row horizontal; the two notice lists below use 1,
        // vertical.
        LinearLayoutManager checkCarLayout = new LinearLayoutManager(null, 0, false);
        checkCarRecycler.setLayoutManager(checkCarLayout);
        mapScaleView = (MapScaleView) findViewById(com.meltedor.appofficer.R.id.scaleViewscaleView);
        rightLayout1 = (LinearLayout) findViewById(com.meltedor.appofficer.R.id.rightll1);
        rightLayout2 = (LinearLayout) findViewById(com.meltedor.appofficer.R.id.rightll2);
        dataRecycler3 = (RecyclerView) findViewById(com.meltedor.appofficer.R.id.rvData3);
        LinearLayoutManager layout3 = new LinearLayoutManager(null, 1, false);
        dataRecycler3.setLayoutManager(layout3);
        dataRecycler4 = (RecyclerView) findViewById(com.meltedor.appofficer.R.id.rvData4);
        LinearLayoutManager layout4 = new LinearLayoutManager(null, 1, false);
        dataRecycler4.setLayoutManager(layout4);
        String station3 = this.stationCode;
        String value3 = app.getValue(29);
        NoticeListAdapter noticeAdapter3 = adapter3 = new NoticeListAdapter(this, noticeItems3, station3, value3,
                requestQueue);
        dataRecycler3.setAdapter(noticeAdapter3);
        String station4 = this.stationCode;
        String value4 = app.getValue(29);
        NoticeListAdapter noticeAdapter4 = adapter4 = new NoticeListAdapter(this, noticeItems4, station4, value4,
                requestQueue);
        dataRecycler4.setAdapter(noticeAdapter4);
        title3 = (TextView) findViewById(com.meltedor.appofficer.R.id.title3);
        title4 = (TextView) findViewById(com.meltedor.appofficer.R.id.title4);
        // Fades the check car row between 75% and full opacity every 150 ms, reversing each time
        // (repeat mode 2) and repeating without end (-1).
        Animation animation = new AlphaAnimation(0.75F, 1.0F);
        animation.setDuration(150L);
        animation.setRepeatMode(2);
        animation.setRepeatCount(-1);
        checkCarRecycler.startAnimation(animation);
        TypedListAdapter listAdapter = carAdapter = new TypedListAdapter(this, checkCarItems);
        checkCarRecycler.setAdapter(listAdapter);
        remindInfo = (TextView) findViewById(com.meltedor.appofficer.R.id.tvRemindInfo2);
        digestText = (TextView) findViewById(com.meltedor.appofficer.R.id.tvCasualtyDigest);
        setupViews();
        app.enqueue(requestQueue, new MapInfoWindowHandler(this, 3));
        app.enqueue(requestQueue, new ServiceCallback(this, 1));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returning true lets the inflated menu be shown.
        getMenuInflater().inflate(com.meltedor.appofficer.R.menu.main, menu);
        return true;
    }

    @Override
    public final void onPause() {
        // 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON; onResume sets it and this clears
        // it, so the screen stays on only while this screen is in front.
        getWindow().clearFlags(128);
        isForeground = false;
        // Pairs with the registration in every onResume, since pause and resume alternate.
        unregisterReceiver(dispatchReceiver);
        MultiRoleHolder first = timerA;
        if (first != null) {
            first.stop();
        }
        MultiRoleHolder second = timerB;
        if (second != null) {
            second.stop();
        }
        Timer timer = refreshTimer;
        if (timer != null) {
            timer.cancel();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        getWindow().addFlags(128);
        isForeground = true;
        IntentFilter filter = new IntentFilter("ToActivity");
        int sdk = Build.VERSION.SDK_INT;
        DispatchReceiver receiver = dispatchReceiver;
        // From API level 33 registration goes through ApiCompat.registerExportedReceiver; lower
        // levels use the plain registerReceiver with the same "ToActivity" filter.
        if (sdk >= 33) {
            ApiCompat.registerExportedReceiver(this, receiver, filter);
        } else {
            registerReceiver(receiver, filter);
        }
        MultiRoleHolder first = timerA;
        if (first != null) {
            // An existing timer is reused, but its callback is replaced with a fresh
            // RefreshTimerCallback on every resume before it is restarted at 10 000 ms; timerA
            // carries code 1 and timerB code 0.
            first.tertiary = new RefreshTimerCallback(this, 1);
            timerA.setIntervalMillis(10000L);
            timerA.start();
        } else {
            (timerA = new MultiRoleHolder(2)).tertiary = new RefreshTimerCallback(this, 1);
            timerA.setIntervalMillis(10000L);
            timerA.start();
        }
        MultiRoleHolder second = timerB;
        if (second != null) {
            second.tertiary = new RefreshTimerCallback(this, 0);
            timerB.setIntervalMillis(10000L);
            timerB.start();
        } else {
            (timerB = new MultiRoleHolder(2)).tertiary = new RefreshTimerCallback(this, 0);
            timerB.setIntervalMillis(10000L);
            timerB.start();
        }
        // Runs on every resume, but starts the service only when isReturnDataServiceRunning finds
        // none.
        startReturnDataService();
        super.onResume();
    }

    @Override
    public final void onStop() {
        // requestQueue is static. If a newer instance has already run onCreate, the queue passed to
        // release here is that instance's queue.
        super.onStop();
        RequestQueue queue = requestQueue;
        if (queue != null) {
            queue.release(this);
        }
    }

    /**
     * AED markers use decimal latitude and longitude, one shared icon and a five-field snippet of
     * name, address, place, phone and id joined by "!@". A non-numeric coordinate throws to the
     * caller, and a null map skips adding.
     */
    public final void addAedMarkers(List list) {
        Drawable drawable = getDrawable(com.meltedor.appofficer.R.drawable.aed);
        dk icon = qq1.u(MarkerBitmaps.fromDrawable(markerScale, this, drawable));
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                AedItem aed = (AedItem) list.get(i);
                MarkerOptions options = new MarkerOptions();
                options.position(new LatLng(Double.parseDouble(aed.latitude), Double.parseDouble(aed.longitude)));
                options.icon(icon);
                options.title("AED");
                options.snippet(aed.name + "!@" + aed.address + "!@" + aed.place + "!@" + aed.phone + "!@" + aed.id);
                MultiTaskHolder currentMap = this.map;
                if (currentMap != null) {
                    currentMap.addMarker(options);
                    this.map.setOnMarkerClickListener(infoWindowClickListener);
                }
            }
        }
    }

    /**
     * Posts body to url on a worker thread and saves the reply in cacheFile, then opens it as a PDF
     * (BackgroundTask3 task 6 retries every 5 s until it succeeds).
     */
    public final void startDownload(String url, String body) {
        new Thread(new BackgroundTask3(this, url, body, 6)).start();
    }
}
