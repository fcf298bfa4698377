/*
 * Runs the case map screen: it centers a Google map on the case, draws data layers such as AED,
 * hazardous and toxic places, water stations, hydrants, staff, sub-areas and plotted icons or
 * polygons, and lets the user place, drag and relabel icon markers. onCreate reads intent extras
 * and app params and wires buttons to numbered MapClickListener instances. onMapReady stores the
 * map and registers its listeners, and onResume starts four repeating CaseSyncTask timers that
 * onPause stops. The selection fields hold the current drawing tool; selectArea sets them and the
 * reset and hide methods clear them. Placed markers live in mapMarkerList and plotItems and carry
 * "!@"-joined text that later code splits by position.
 */
package com.meltedor.appofficer63;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.InputFilter;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.github.pengrad.mapscaleview.MapScaleView;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.zallalio.fire.dept.info_chemical.ChemicalItem;
import com.zallalio.fire.dept.info_danplace.DanPlaceItem;
import com.zallalio.fire.dept.info_water_station.WaterStationItem;
import com.meltedor.appofficer.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.AedItem;
import unnamed.BackgroundTask2;
import unnamed.BaseActivity2;
import unnamed.CoordinateConverter;
import unnamed.CameraChangeAction;
import unnamed.MapCircles;
import unnamed.CarCheckItem;
import unnamed.CarPolygonInfo;
import unnamed.CaseDataHandler;
import unnamed.CaseItem;
import unnamed.CaseSyncTask;
import unnamed.CheckListCallback;
import unnamed.CommanderNameWatcher;
import unnamed.CountdownTicker;
import unnamed.ExcludedArea;
import unnamed.FormHelper;
import unnamed.IconPolygonHolder;
import unnamed.MultiRoleHolder;
import unnamed.ItemClickListener;
import unnamed.JsonTokens;
import unnamed.LocationCheckCallback;
import unnamed.MapActionHandler;
import unnamed.MapBridgeListener;
import unnamed.MapClickListener;
import unnamed.MapInfoHandler;
import unnamed.MapItemRecord;
import unnamed.MapItemsHolder;
import unnamed.MapMarker;
import unnamed.MapUtils;
import unnamed.MarkerDragAdapter;
import unnamed.MapRenderer;
import unnamed.MenuToggleListener;
import unnamed.NameWatcher;
import unnamed.PlaceRecord;
import unnamed.PlotItem;
import unnamed.SelectListAdapter;
import unnamed.SerializableState;
import unnamed.ServiceRef;
import unnamed.ServiceState;
import unnamed.SubAreaInfo;
import unnamed.TaskRunner2;
import unnamed.TypedListAdapter;
import unnamed.UiUtils;
import unnamed.de0;
import unnamed.dk;
import unnamed.i91;
import unnamed.CameraUpdates;
import unnamed.ActionWrapper;
import unnamed.MultiTaskHolder;
import unnamed.m20;
import unnamed.qq1;
import unnamed.MapHost;
import unnamed.r42;

public class MAP02010101New extends BaseActivity2 implements MapHost {

    /**
     * Static, so it is shared by every instance of this screen. onCreate replaces it on each
     * creation, every app.fetchLocation call in this class passes it, and onStop hands this
     * activity to it when it is not null.
     */
    public static i91 requestQueue;

    public ImageButton precautionaryTouchButton;//治安-警戒區按鈕-已選中
    public View historyButton;
    public ServiceRef serviceRef;
    public ImageButton calloutIconButton;//callout列表icon按鈕
    public View feedbackButton;
    public ImageButton calloutIconTouchButton;//callout列表icon按鈕-已選中
    public View helpButton;//操作說明
    public ImageButton carIconButton;//車輛列表icon按鈕
    public View caseVideoButton;
    public ImageButton carIconTouchButton;//車輛列表icon按鈕-已選中
    public View lsHistoryButton;
    public ImageButton drawGroupArea1Button;//本區第一大分群畫線-按鈕
    public PopupWindow commanderNamePopup;
    public ImageButton drawGroupAreaTouch1Button;
    public TextView commanderNameCount;//指揮官文字計數TextView
    public ImageButton drawGroupArea1UploadButton;//第一大分群上傳icon按鈕
    public EditText commanderNameEdit;//指揮官名稱EditText
    public ImageButton drawGroupArea2Button;//本區第二大分群畫線-按鈕
    public ImageButton commanderNameConfirmButton;
    public ImageButton drawGroupAreaTouch2Button;
    public ImageButton commanderNameDelButton;
    /**
     * Self-reference set in onCreate; used as the Toast context in assignLocation and as the
     * context for the check-car adapter.
     */
    public MAP02010101New activity;
    public ImageButton drawGroupArea2UploadButton;//第二大分群上傳icon按鈕
    public View commandPostView;
    public MapClickListener etaListener;
    /**
     * onDestroy removes this runnable from both handler and delayHandler, so whichever handler
     * posted it stops ticking once the screen is destroyed.
     */
    public CountdownTicker countdownTicker;
    public CountdownTicker secondTicker;
    public ImageButton drawGroupArea3Button;//本區第三大分群畫線-按鈕
    public PopupWindow commandPostPopup;
    public MapClickListener responseListener;
    public ImageButton drawGroupAreaTouch3Button;
    public TextView commandPostCount;//指揮所文字計數TextView
    public MapClickListener historyListener;
    public ImageButton drawGroupArea3UploadButton;//第三大分群上傳icon按鈕
    public EditText commandPostEdit;//指揮所EditText
    public MapClickListener infoListener;
    public ImageButton drawGroupArea4Button;//本區第四大分群畫線-按鈕
    public ImageButton commandPostConfirmButton;
    public MapClickListener feedbackListener;
    /**
     * Copy of app param 14 made in onCreate; onCreate also tests that param for "car" to choose
     * the format of caseDisplayKey.
     */
    public String caseCategory;
    public ImageButton drawGroupAreaTouch4Button;
    public ImageButton commandPostDelButton;
    public MapClickListener helpListener;
    /**
     * Copy of app param 7, which also appears in caseDisplayKey when param 14 contains "car".
     */
    public String caseNameCode;
    public ImageButton drawGroupArea4UploadButton;//第四大分群上傳icon按鈕
    public View otherIconView;
    public MapClickListener caseVideoListener;
    /**
     * App param 11; when it contains "1", onCreate gives the top banner the banner_bg_tri
     * background.
     */
    public String bannerType;
    public TextView tvDrawGroupArea1;
    public PopupWindow otherIconPopup;//可當其他Icon來用的視窗
    public MapClickListener lsHistoryListener;
    /**
     * The hasOpen* flags are read in onCreate: from intent extras in the "Production" build,
     * otherwise parsed from string resources with Boolean.parseBoolean, where any text other than
     * "true" (case ignored) gives false.
     */
    public boolean hasOpenHydrant;
    public TextView tvDrawGroupArea2;
    public ImageButton otherIconDelButton;
    public ImageButton timeButton;
    public boolean hasOpenMobile;
    public TextView tvDrawGroupArea3;
    public View previousView;
    public ImageButton parButton;
    public boolean hasOpenDanplace;
    public TextView tvDrawGroupArea4;
    public PopupWindow extraPopup;
    public ImageButton parBtn;
    public boolean hasOpenAed;
    public RelativeLayout rlDrawGroupAreaUpload1;//第一大分群上傳list
    public View polygonServerView;
    public TextView timeTextView;
    public boolean hasOpenToxic;
    public RelativeLayout rlDrawGroupAreaUpload2;//第二大分群上傳list
    public PopupWindow polygonServerPopup;//從server繪製出多邊形的刪除視窗
    public TextView parTextView;
    public boolean hasOpenUngentHydrant;
    public RelativeLayout rlDrawGroupAreaUpload3;//第三大分群上傳list
    public SelectListAdapter calloutAdapter;
    /**
     * Raw "CsNo" extra from the starting intent; onCreate copies it into caseNumber, which the
     * marker texts and photo file names use.
     */
    public String caseNo;
    public RelativeLayout rlDrawGroupAreaUpload4;//第四大分群上傳list
    public SelectListAdapter carAdapter;
    /**
     * Serialized "iCsObj" extra; onCreate parses its settings latitude and longitude into the
     * initial map center, so it must be present and hold numeric text.
     */
    public SerializableState caseState;
    /**
     * Built in onCreate as param2 + "-" + param8, then replaced by param6 + "(" + param7 + ")"
     * when param 14 contains "car".
     */
    public String caseDisplayKey;
    public TextView tvPrecautionaryArea;
    public RelativeLayout precautionaryUploadLayout;//警戒區上傳list
    public ServiceState serviceState;
    public String caseAddress;
    public TextView tvCalloutIcon;
    public RelativeLayout calloutUploadLayout;//callout上傳list
    /**
     * The four MultiRoleHolder timers are created lazily in onResume and reused on later resumes;
     * onPause stops each one that exists.
     */
    public MultiRoleHolder checkCarTimer;
    /**
     * App param 9; assignLocation refuses to act unless this text contains the character "0".
     */
    public String permissionCode;
    public TextView tvCarIcon;
    public RelativeLayout carUploadLayout;//車輛上傳list
    public RecyclerView checkCarRecycler;
    public String deptCode;
    public PlaceRecord previousCase;
    public DisplayMetrics displayMetrics;
    public TypedListAdapter checkCarAdapter;
    /**
     * Set from the level of the record passed to updateCase.
     */
    public int caseUnitCount;
    /**
     * List of CarPolygonInfo entries; drawPlotItems joins it with carIconList to map a plot item's
     * role key to an icon name and drawable. If it is still null when drawPlotItems runs, the
     * addAll throws and that call draws nothing.
     */
    public ArrayList calloutIconList;//callout資料
    /**
     * True when the screen height in dp exceeds 720; it picks the popup sizes and is passed to the
     * label bitmap builders in MapUtils.
     */
    public boolean isLargeScreen;
    public ListView calloutListView;//callout列表
    public MapItemsHolder mapItemsHolder;
    /**
     * Vehicle type entries from MapUtils.buildVehicleTypeList, set in onCreate; backs carAdapter
     * and is also searched by drawPlotItems.
     */
    public ArrayList carIconList;//車輛資料
    public CaseItem caseItem;
    public ListView carListView;//車輛列表
    /**
     * Zero-saturation color filter built in onCreate; loadScaledIcon draws through it to make gray
     * icons, so loadScaledIcon must not run before onCreate has set it.
     */
    public ColorMatrixColorFilter grayFilter;
    /**
     * PlotItem list searched by id in removeSelectedMarker, updateCommanderIcons and
     * handleDragOnList; distinct from the final plotItemList field.
     */
    public ArrayList plotItems;
    public ArrayList historyItemList;
    /**
     * Screen width and height ratios from FormHelper, passed unchanged to every MapUtils label
     * bitmap call in this class.
     */
    public float screenWidthRatio;
    public MapView mapView;
    public float screenHeightRatio;
    /**
     * Null until onMapReady stores it. Some static helpers check it before adding markers; others,
     * such as addHydrantMarkers and drawPrecautionaryPolygons, use it directly and need the map to
     * be ready.
     */
    public MultiTaskHolder googleMap;
    /**
     * Set to "3" for the precautionary area and "4" for the four group areas by selectArea; the
     * reset and hide methods set it back to "".
     */
    public String selectedIconType;//已選取的icon的狀態值
    public COM02010101 app;
    public MultiRoleHolder teamTimer;
    public String lastSelectedKey;
    public MultiRoleHolder caseTimer;
    /**
     * Role text compared in showCommanderNamePopup with "COMMANDER1" to "COMMANDER4"; it must be
     * non-null before that popup is opened.
     */
    public String commanderRole;
    public LinearLayout menuLayout;
    public MultiRoleHolder locationTimer;
    /**
     * Id of the marker the user picked. removeSelectedMarker matches it against MapMarker titles
     * and PlotItem ids and then sets it to null; updateCommanderIcons matches it against PlotItem
     * ids.
     */
    public String selectedMarkerId;
    public ImageButton hideMenuButton;
    public ArrayList aedMarkerList;
    public String selectedRole;
    public ImageButton hideMenuButton2;
    public ArrayList danplaceMarkerList;
    public r42 selectedPolygon;
    public ArrayList toxicplaceMarkerList;
    public String selectedAreaName;//已選取的area的名稱
    public RelativeLayout dragLayout;
    public String selectedAreaType2;
    public View commanderNamePopupView;
    /**
     * Passed as the mapLevel argument to loadScaledIcon and drawableToBitmap: a value above 18
     * yields 35 dp icons, anything else 25 dp.
     */
    public float iconScale;
    public View templateInfoView;
    public ConstraintLayout mainView;
    /**
     * Static appType copied from COM02010101 in onCreate; the values "ttfd" and "tpfd" make
     * addStaffMarkers add a name label marker for each staff member.
     */
    public String appType;
    public View infoButton;
    public RecyclerView teamRecycler;
    public ImageButton screenshotButton;//螢幕擷圖按鈕
    public View etaButton;
    public RecyclerView rescueRecycler;
    public ImageButton precautionaryButton;//治安-警戒區按鈕
    public View responseButton;
    public CheckListCallback checkListCallback;
    /**
     * Stays 0 unless the zoomLevel extra (Production) or string resource is a non-empty integer;
     * onMapReady uses it for the first camera move.
     */
    public int zoomLevel = 0;
    public double latitude = 0.0;
    public double longitude = 0.0;
    /**
     * Defaults to 20; onCreate replaces it only when app param 50 parses to a positive integer, so
     * zero, negative or non-numeric values keep 20.
     */
    public int maxItems = 20;
    /**
     * selectArea reads indices 0 to 3 for the four group areas, so this list needs at least four
     * names before a group-area button is chosen, or get throws IndexOutOfBoundsException.
     */
    public final ArrayList areaNames = new ArrayList<>();
    /**
     * Replaced in onCreate by the "CsNo" extra; used in the marker texts of the place layers and
     * in createPhotoUri's file name.
     */
    public String caseNumber = "20100423153048010";
    public final ArrayList pendingItems = new ArrayList<>();// failed updates and deletions, resent later
    public final ArrayList pendingPlots = new ArrayList<>();// failed plot uploads, resent later
    public final ArrayList groupTree = new ArrayList<>();
    public final ArrayList displayGroups = new ArrayList<>();
    public final ArrayList cp6001Groups = new ArrayList<>();
    public final ArrayList cp6002Groups = new ArrayList<>();
    /**
     * 0 means no icon is chosen; selectArea sets favicon for area tools and the reset and hide
     * methods set it back to 0.
     */
    public int selectedIconRes = 0;//已選取的icon的res值
    public String selectedAreaKey = "";//已選取的area的key
    public String selectedAreaType = "";//已選取的種類
    /**
     * MapMarker entries for touch-point markers, matched by title in removeSelectedMarker and
     * handleDragOnTouchList; each entry's primaryIcon and optional secondaryIcon are the markers
     * shown on the map.
     */
    public final ArrayList mapMarkerList = new ArrayList<>();
    /**
     * Updated on drag end when the case status is not "1"; when it and mapMarkerList are both
     * empty, removeSelectedMarker hides all upload panels.
     */
    public ArrayList teamMarkerList = new ArrayList<>();
    public ArrayList otherMarkerList = new ArrayList<>();
    /**
     * Both limits equal the literal 10 given to the LengthFilter in the two popups; the counter
     * shows this limit minus the current text length, so 3 typed characters show 7.
     */
    public final int maxCommanderNameLength = 10;
    public final int maxPostLength = 10;
    public final ArrayList plotItemList = new ArrayList<>();
    /**
     * ExcludedArea entries matched by id: drawPlotItems gives a matching polygon a separate color
     * pair, and addTouchMarker in iconPolygon mode draws a matching marker gray with inactive
     * labels.
     */
    public final ArrayList excludedAreaList = new ArrayList<>();
    public boolean isEnabled = true;
    public boolean isPolygonMode = false;
    public boolean isTouchMode = false;
    /**
     * Rebuilt on each addSubAreaMarkers call, which first removes the map marker held in each
     * entry's secondaryIcon; every entry put here must therefore have a non-null secondaryIcon.
     */
    public final ArrayList subAreaMarkerList = new ArrayList<>();
    public Boolean selectedFlag = Boolean.FALSE;
    public final ArrayList cp6003Groups = new ArrayList<>();
    public final ArrayList cp6004Groups = new ArrayList<>();
    public final ArrayList cp6005Groups = new ArrayList<>();
    public final ArrayList otherGroups = new ArrayList<>();
    public final ArrayList dangerPlaces = new ArrayList<>();
    public final ArrayList landmarks = new ArrayList<>();
    public final ArrayList specialPlacesLayer = new ArrayList<>();// special places near the case
    public final ArrayList chemicalItems = new ArrayList<>();
    public final ArrayList waterStationItems = new ArrayList<>();
    /**
     * Starts as an empty record and is replaced by the record passed to updateCase.
     */
    public PlaceRecord currentCase = new PlaceRecord();
    /**
     * Flat CarCheckItem list where a status 0 row heads a group and the rows after it belong to
     * that group until the next status 0 row; filterUnitsByGroup walks it that way.
     */
    public final ArrayList unitList = new ArrayList<>();
    /**
     * Backs checkCarAdapter, which onCreate attaches to the horizontal check-car RecyclerView.
     */
    public final ArrayList checkCarList = new ArrayList<>();
    public MapScaleView scaleView = null;
    /**
     * From the "joinCase" intent extra with default false; assignLocation shows "無參與案件" and stops
     * while it is false.
     */
    public Boolean joinCase = Boolean.FALSE;
    /**
     * The two list listeners differ only by the number given at construction: 0 is attached to the
     * callout list, 1 to the car list (only the car attachment appears in onCreate).
     */
    public final ItemClickListener calloutItemClickListener = new ItemClickListener(this, 0);
    public final ItemClickListener carItemClickListener = new ItemClickListener(this, 1);
    public final MenuToggleListener menuToggleListener = new MenuToggleListener(this, 0);
    public final MapBridgeListener markerDragListener = new MapBridgeListener(this, 0);
    public final MapActionHandler polygonClickHandler = new MapActionHandler(this, 1);
    public final MapInfoHandler mapInfoHandler = new MapInfoHandler(this, 1);
    public final CommanderNameWatcher commanderNameWatcher = new CommanderNameWatcher(this);
    /**
     * Each popup button listener is built once with its own number; the show*Popup methods pick
     * the touchPoint or iconPolygon pair by mode, so the same popup layout routes to different
     * handlers.
     */
    public final MapClickListener touchPointCommandPostConfirmListener = new MapClickListener(this, 0);
    public final MapClickListener iconPolygonCommandPostConfirmListener = new MapClickListener(this, 2);
    public final MapClickListener touchPointCommanderNameConfirmListener = new MapClickListener(this, 3);
    public final MapClickListener iconPolygonCommanderNameConfirmListener = new MapClickListener(this, 4);
    public final MapClickListener touchPointCommandPostDelListener = new MapClickListener(this, 5);
    public final MapClickListener iconPolygonCommandPostDelListener = new MapClickListener(this, 6);
    public final MapClickListener touchPointCommanderNameDelListener = new MapClickListener(this, 7);
    public final MapClickListener iconPolygonCommanderNameDelListener = new MapClickListener(this, 8);
    public final MapClickListener touchPointOtherDelListener = new MapClickListener(this, 9);
    public final MapClickListener iconPolygonOtherDelListener = new MapClickListener(this, 10);
    public final MapClickListener polygonServerDelListener = new MapClickListener(this, 11);
    public final MapClickListener extraClickListener = new MapClickListener(this, 12);
    public final MapClickListener backListener = new MapClickListener(this, 13);
    public final MapClickListener uploadListener = new MapClickListener(this, 14);
    public final MapClickListener screenshotListener = new MapClickListener(this, 15);
    public final MapClickListener drawAreaListener = new MapClickListener(this, 16);
    public final MapClickListener calloutIconListener = new MapClickListener(this, 17);
    public final MapClickListener carIconListener = new MapClickListener(this, 18);
    public final MapClickListener hideMenuListener = new MapClickListener(this, 19);
    public final MapClickListener groupWatchListener = new MapClickListener(this, 20);
    public int retryCount = 0;
    /**
     * Two separate handlers on the creating thread; onDestroy removes countdownTicker from both
     * because either may have posted it.
     */
    public final Handler handler = new Handler();
    public final Handler delayHandler = new Handler();
    public final ArrayList subAreaNames = new ArrayList<>();
    public Boolean caseLoaded = Boolean.FALSE;
    public Boolean teamLoaded = Boolean.FALSE;
    // PAR check look shown by the PAR ticker: 0 normal, 1 highlighted.
    public int parCheckState = 0;
    public boolean markerDragging = false;
    // Replies of the refresh in CaseSyncTask: vehicle positions, icon polygons and the case list.
    public ArrayList vehicles;
    public ArrayList carInfoList;
    public IconPolygonHolder selectedCar;
    public ArrayList caseItems;

    /**
     * Adds one AED marker per AedItem. A null list adds nothing, and items are skipped while
     * googleMap is null. latitude and longitude must parse as doubles or Double.parseDouble throws
     * and stops the loop.
     */
    public static void addAedMarkers(MAP02010101New map, List aedItemList) {
        // The icon is built once before the loop and shared by every marker; drawableToBitmap
        // casts to BitmapDrawable, so the aed drawable must be a bitmap resource.
        dk aedIcon = qq1.u(map.drawableToBitmap(map.getDrawable(R.drawable.aed), map.iconScale));
        if (aedItemList != null) {
            for (int i = 0; i < aedItemList.size(); i++) {
                AedItem item = (AedItem) aedItemList.get(i);
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.b = new LatLng(Double.parseDouble(item.latitude), Double.parseDouble(item.longitude));
                Bitmap.createScaledBitmap(((BitmapDrawable) map.getDrawable(R.drawable.aed)).getBitmap(), 20, 20, false);
                markerOptions.p = aedIcon;
                markerOptions.n = "AED";
                // 各欄位以 "!@" 串接
                markerOptions.o = item.name + "!@" + item.address + "!@" + item.place + "!@" + item.phone + "!@" + item.id;
                MultiTaskHolder googleMap = map.googleMap;
                if (googleMap != null) {
                    googleMap.addMarker(markerOptions);
                    // mapInfoHandler receives clicks on these markers; setting it inside the loop
                    // repeats the same registration for each item.
                    map.googleMap.setOnMarkerClickListener(map.mapInfoHandler);
                }
            }
        }
    }

    /**
     * Re-adds each stored area marker through addTouchMarker in touchPoint mode with type "3",
     * then writes the new map markers back into the same MapMarker objects.
     */
    public static void addAreaTouchMarkers(MAP02010101New map, ArrayList markerList) {
        for (int i = 0; i < markerList.size(); i++) {
            MapMarker mapMarker = (MapMarker) markerList.get(i);
            MapMarker[] markers = map.addTouchMarker(mapMarker.position, mapMarker.kind, mapMarker.title, "3",
                    mapMarker.description, mapMarker.subtitle, mapMarker.imageUrl, "touchPoint");
            mapMarker.primaryIcon = markers[0];
            // addTouchMarker creates a label only for type "1", so with type "3" the second slot
            // is null and any previous secondaryIcon reference is kept.
            if (markers[1] != null) {
                mapMarker.secondaryIcon = markers[1];
            }
            // Writes the same object back at its index, so list order and positions stay
            // unchanged.
            markerList.set(i, mapMarker);
        }
    }

    /**
     * Adds one hazardous-place marker per DanPlaceItem, converting the item's X/Y pair to WGS84
     * with CoordinateConverter. A null list adds nothing and items are skipped while googleMap is
     * null.
     */
    public static void addDanPlaceMarkers(MAP02010101New map, ArrayList danplaceItemList) {
        dk danplaceIcon = qq1.u(map.drawableToBitmap(map.getDrawable(R.drawable.dan_n), map.iconScale));
        if (danplaceItemList != null) {
            for (Object o : danplaceItemList) {
                DanPlaceItem item = (DanPlaceItem) o;
                if (map.googleMap != null) {
                    String placeId = item.getPlaceId();
                    String placeName = item.getPlaceName();
                    item.getAddress();
                    // The converter returns "first,second" text; the first part is used as
                    // latitude and the second as longitude, and a value without a comma makes
                    // coords[1] throw.
                    String[] coords = CoordinateConverter.toWgs84(Double.valueOf(item.getCoordinateX()),
                            Double.valueOf(item.getCoordinateY())).split(",");
                    LatLng position = new LatLng(Double.valueOf(coords[0]), Double.valueOf(coords[1]));
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.b = position;
                    markerOptions.p = danplaceIcon;
                    markerOptions.n = "DanPlaceGroup";
                    // Marker text is the place name, the case number and the place id with "!@"
                    // between them, built through JsonTokens.builderOf2 and UiUtils.appendThree.
                    markerOptions.o = UiUtils.appendThree(JsonTokens.builderOf2(placeName, "!@"), map.caseNumber, "!@", placeId);
                    map.googleMap.addMarker(markerOptions);
                    map.googleMap.setOnMarkerClickListener(map.mapInfoHandler);
                }
            }
        }
    }

    /**
     * Same flow as addDanPlaceMarkers for WaterStationItem entries, using the app0103053 drawable,
     * the kind string "DutyArea" and the station name and id in the text.
     */
    public static void addWaterStationMarkers(MAP02010101New map, ArrayList waterStationItemList) {
        dk stationIcon = qq1.u(map.drawableToBitmap(map.getDrawable(R.drawable.app0103053), map.iconScale));
        if (waterStationItemList != null) {
            for (Object o : waterStationItemList) {
                WaterStationItem item = (WaterStationItem) o;
                if (map.googleMap != null) {
                    String id = item.getId();
                    String name = item.getName();
                    // getCoorX and getCoorY must parse with Double.valueOf; a non-numeric value
                    // throws and stops the remaining stations.
                    String[] coords = CoordinateConverter.toWgs84(Double.valueOf(item.getCoorX()),
                            Double.valueOf(item.getCoorY())).split(",");
                    LatLng position = new LatLng(Double.valueOf(coords[0]), Double.valueOf(coords[1]));
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.b = position;
                    markerOptions.p = stationIcon;
                    markerOptions.n = "DutyArea";
                    markerOptions.o = UiUtils.appendThree(JsonTokens.builderOf2(name, "!@"), map.caseNumber, "!@", id);
                    map.googleMap.addMarker(markerOptions);
                    map.googleMap.setOnMarkerClickListener(map.mapInfoHandler);
                }
            }
        }
    }

    /**
     * Draws two range circles around the case, then one rendered icon marker per hydrant row. Each
     * row is a String[] of at least seven entries: 0 type, 1 latitude, 2 longitude, 4 distributor,
     * and 3, 5, 6 only carried into the marker text.
     */
    public static void addHydrantMarkers(MAP02010101New map, List grdHydrantList) {
        Integer rangeColor = -256;
        // Fixed circle with radius argument 150 around the case point, drawn before the
        // configurable circle and independent of param 57.
        MapCircles.draw(map.googleMap, new LatLng(map.latitude, map.longitude), 150, -65536);
        // 範圍半徑取自設定參數 57, 未設定時為 300
        int radius = Integer.parseInt(map.app.getParam(57));
        MultiTaskHolder googleMap = map.googleMap;
        double lat = map.latitude;
        double lng = map.longitude;
        if (radius > 0) {
            MapCircles.draw(googleMap, new LatLng(lat, lng), radius, rangeColor);
        } else {
            MapCircles.draw(googleMap, new LatLng(lat, lng), 300, rangeColor);
        }
        // Unlike the other layer helpers, no click listener is set here and the list must not be
        // null.
        for (int i = 0; i < grdHydrantList.size(); i++) {
            String[] s = (String[]) grdHydrantList.get(i);
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.b = new LatLng(Double.parseDouble(s[1]), Double.parseDouble(s[2]));
            String type = s[0];
            String distributor = s[4];
            View infoView = map.getLayoutInflater().inflate(R.layout.water_marker_layout, null);
            TextView title = (TextView) infoView.findViewById(R.id.allocater);
            title.setTextColor(Color.BLACK);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setTextSize(10.0F);
            title.setGravity(4);
            ImageView status = (ImageView) infoView.findViewById(R.id.ivBack);
            // A distributor counts as present unless it is null, the text "null" or empty; then
            // the title view shows and the icon background uses group_line3, otherwise the title
            // is hidden.
            if (distributor != null && !distributor.equals("null") && !distributor.equals("")) {
                title.setVisibility(View.VISIBLE);
                status.setBackgroundColor(map.getColor(R.color.group_line3));
            } else {
                title.setVisibility(View.GONE);
            }

            // 地上，地下
            if (type.contains("地上")) {
                // Types containing "地上" or "地下" get a plain or a "_b" icon depending on "(損壞)";
                // the remaining types are matched exactly, and "其它", "其他" and unknown types share
                // app0103034. Example: "地下(損壞)" picks app0103047_b.
                if (type.contains("(損壞)")) {
                    status.setImageResource(R.drawable.app0103046_b);
                } else {
                    status.setImageResource(R.drawable.app0103046);
                }
            } else if (type.contains("地下")) {
                if (type.contains("(損壞)")) {
                    status.setImageResource(R.drawable.app0103047_b);
                } else {
                    status.setImageResource(R.drawable.app0103047);
                }
            } else if (type.contains("其它") || type.contains("其他")) {
                status.setImageResource(R.drawable.app0103034);
            } else if (type.equals("深水井")) {
                status.setImageResource(R.drawable.app0103035);
            } else if (type.equals("游泳池")) {
                status.setImageResource(R.drawable.app0103036);
            } else if (type.equals("蓄水池")) {
                status.setImageResource(R.drawable.app0103037);
            } else if (type.equals("緊急取水點")) {
                status.setImageResource(R.drawable.app0103053);
            } else if (type.equals("池塘")) {
                status.setImageResource(R.drawable.app0103050);
            } else if (type.equals("河川")) {
                status.setImageResource(R.drawable.app0103051);
            } else if (type.equals("魚塭")) {
                status.setImageResource(R.drawable.app0103052);
            } else {
                status.setImageResource(R.drawable.app0103034);
            }

            // The view is measured with no size limit, then laid out and drawn into a bitmap at
            // 2/12 of its measured size; for a 240 px wide view the layout width is 240 * 2 / 12 =
            // 40.
            infoView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            infoView.layout(0, 0, infoView.getMeasuredWidth() * 2 / 12, UiUtils.scaledHeight(infoView, 2, 12));
            status.layout(0, 0, infoView.getMeasuredWidth() * 2 / 12, UiUtils.scaledHeight(infoView, 2, 12));
            // The bitmap size comes from UiUtils.scaledWidth and scaledHeight with the same 2 and
            // 12 arguments as the layout calls above.
            Bitmap bmp = Bitmap.createBitmap(UiUtils.scaledWidth(infoView, 2, 12), UiUtils.scaledHeight(infoView, 2, 12),
                    Bitmap.Config.ARGB_8888);
            infoView.draw(new Canvas(bmp));
            markerOptions.p = qq1.u(bmp);
            // Replaces "損壞" with "不堪用" in the caller's own array after the icon was picked, so the
            // icon test above still saw the original text; "地上(損壞)" becomes "地上(不堪用)" in the list.
            s[0] = s[0].replace("損壞", "不堪用");
            markerOptions.n = "Hydrant";
            // Marker text joins entries 0, 3, 4, 5 and 6 with "!@".
            markerOptions.o = s[0] + "!@" + s[3] + "!@" + s[4] + "!@" + s[5] + "!@" + s[6];
            // The marker is dropped when the map is null, although the circles above were already
            // drawn with that same field.
            MultiTaskHolder map0 = map.googleMap;
            if (map0 != null) {
                map0.addMarker(markerOptions);
            }
        }
    }

    /**
     * Same as addAreaTouchMarkers but with type "1", so addTouchMarker can return a label marker
     * (for COMMAND_POST, COMMANDER1-4 or SURFACE1-4 roles in subtitle) that replaces
     * secondaryIcon.
     */
    public static void addIconTouchMarkers(MAP02010101New map, ArrayList markerList) {
        for (int i = 0; i < markerList.size(); i++) {
            MapMarker mapMarker = (MapMarker) markerList.get(i);
            MapMarker[] markers = map.addTouchMarker(mapMarker.position, mapMarker.kind, mapMarker.title, "1",
                    mapMarker.description, mapMarker.subtitle, mapMarker.imageUrl, "touchPoint");
            mapMarker.primaryIcon = markers[0];
            if (markers[1] != null) {
                mapMarker.secondaryIcon = markers[1];
            }
            markerList.set(i, mapMarker);
        }
    }

    /**
     * Draws server plot items: type "1" becomes an icon marker through addTouchMarker in
     * iconPolygon mode, types "3" and "4" become polygons colored by exclusion and role, and other
     * types are skipped. Any exception ends the loop silently, leaving earlier items drawn and
     * later ones not.
     */
    public static void drawPlotItems(MAP02010101New map, ArrayList plotItemList) {
        MapActionHandler polygonClickHandler = map.polygonClickHandler;
        ArrayList excludedAreaList = map.excludedAreaList;
        try {
            String iconName = "";
            // Callout icons are searched before car icons, so when both lists share a key the
            // callout entry wins.
            ArrayList iconList = new ArrayList<>();
            iconList.addAll(map.calloutIconList);
            iconList.addAll(map.carIconList);
            plotItemList.size();
            // iconName and iconRes live outside the item loop: when no entry matches an item's
            // role they keep the last match's values (empty and 0 before any match).
            int iconRes = 0;
            for (int i = 0; i < plotItemList.size(); i++) {
                PlotItem item = (PlotItem) plotItemList.get(i);
                String id = item.id;
                String type = item.type;
                String role = item.role;
                String name = item.name;
                // Coordinates of a type "1" item are "longitude,latitude"; each polygon point in
                // types "3" and "4" uses the same order.
                if (type.equals("1")) {
                    // 座標格式為 "經度,緯度"
                    String[] coords = item.coordinates.split(",");
                    LatLng position = new LatLng(Double.parseDouble(coords[1]), Double.parseDouble(coords[0]));
                    for (int j = 0; j < iconList.size(); j++) {
                        CarPolygonInfo info = (CarPolygonInfo) iconList.get(j);
                        if (info.key.equals(item.role)) {
                            iconName = info.name;
                            iconRes = info.iconRes;
                            break;
                        }
                    }
                    // The item id becomes the marker id and the item name becomes the commander
                    // label text for COMMANDER roles.
                    MapMarker[] markers = map.addTouchMarker(position, iconRes, id, "1", iconName, role, name, "iconPolygon");
                    item.marker = markers[0];
                    // A null label slot leaves any earlier labelMarker reference on the item.
                    if (markers[1] != null) {
                        item.labelMarker = markers[1];
                    }
                } else if (type.equals("3") || type.equals("4")) {
                    PolygonOptions polygonOptions = new PolygonOptions();
                    // Polygon points are separated by the text "(^W^)" with an uppercase W; the
                    // parentheses and caret are escaped because split takes a regex.
                    String[] points = item.coordinates.split("\\(\\^W\\^\\)");
                    for (String point : points) {
                        String[] coords = point.split(",");
                        polygonOptions.k0(new LatLng(Double.parseDouble(coords[1]), Double.parseDouble(coords[0])));
                    }
                    // An id in excludedAreaList overrides the role-based colors below.
                    boolean excluded = false;
                    for (int j = 0; j < excludedAreaList.size(); j++) {
                        if (((ExcludedArea) excludedAreaList.get(j)).id.equals(id)) {
                            excluded = true;
                            break;
                        }
                    }
                    r42 polygon = map.googleMap.addPolygon(polygonOptions);
                    polygon.e();
                    // The five role branches share one color value and differ in the other;
                    // excluded areas use their own pair, the same pair drawPrecautionaryPolygons
                    // uses.
                    if (excluded) {
                        polygon.d(2136825181);
                        polygon.c(2138996350);
                    } else if (role.equals("first_area")) {
                        polygon.d(2130732032);
                        polygon.c(2093718431);
                    } else if (role.equals("second_area")) {
                        polygon.d(2130732032);
                        polygon.c(2093727743);
                    } else if (role.equals("third_area")) {
                        polygon.d(2130732032);
                        polygon.c(2094005530);
                    } else if (role.equals("forth_area")) {
                        polygon.d(2130732032);
                        polygon.c(2093820460);
                    } else {
                        polygon.d(2130732032);
                        polygon.c(2140204688);
                    }
                    polygon.b(true);
                    // Overwrites the item's name with the value returned by the polygon object, so
                    // after drawing the name no longer holds the server value.
                    item.name = polygon.a();
                    map.googleMap.T(polygonClickHandler);
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Adds one staff marker per MapItemRecord from MapUtils.createStaffMarkerOptions, plus a name
     * label marker for the "ttfd" and "tpfd" app types. A null list adds nothing and records are
     * skipped while googleMap is null.
     */
    public static void addStaffMarkers(MAP02010101New map, ArrayList recordList) {
        if (recordList != null) {
            for (int i = 0; i < recordList.size(); i++) {
                MapItemRecord record = (MapItemRecord) recordList.get(i);
                if (map.googleMap != null) {
                    String name = record.name;
                    String type = record.type;
                    String status = record.status;
                    String lng = record.longitude;
                    String lat = record.latitude;
                    String remark = record.remark;
                    // A null remark becomes "" before it reaches the marker options builder.
                    if (remark == null) {
                        remark = "";
                    }
                    MarkerOptions markerOptions = MapUtils.createStaffMarkerOptions(name, type, status, lng, lat, remark, map,
                            map.iconScale, map);
                    map.googleMap.addMarker(markerOptions);
                    // The label is placed at the same parsed point as the staff marker, so lat and
                    // lng must be numeric text.
                    if (map.appType.equals("ttfd") || map.appType.equals("tpfd")) {
                        MarkerOptions labelOptions = new MarkerOptions();
                        Bitmap label = MapUtils.createStaffLabelBitmap(name, map.screenWidthRatio, map.screenHeightRatio,
                                map.isLargeScreen, map, map.iconScale);
                        labelOptions.b = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
                        labelOptions.p = qq1.u(label);
                        labelOptions.z = 1.0F;
                        map.googleMap.addMarker(labelOptions);
                    }
                }
            }
        }
    }

    /**
     * Draws a polygon for each type "3" plot item with one fixed color pair; other types are
     * skipped, and googleMap must already be set.
     */
    public static void drawPrecautionaryPolygons(MAP02010101New map, ArrayList plotItemList) {
        for (Object o : plotItemList) {
            PlotItem item = (PlotItem) o;
            if (item.type.equals("3")) {
                PolygonOptions polygonOptions = new PolygonOptions();
                // Points here are separated by "(^w^)" with a lowercase w, while drawPlotItems
                // splits on the uppercase form; a point list uses whichever form its source
                // writes.
                String[] points = item.coordinates.split("\\(\\^w\\^\\)");
                for (String point : points) {
                    String[] coords = point.split(",");
                    polygonOptions.k0(new LatLng(Double.parseDouble(coords[1]), Double.parseDouble(coords[0])));
                }
                r42 polygon = map.googleMap.addPolygon(polygonOptions);
                polygon.e();
                polygon.d(2136825181);
                polygon.c(2138996350);
            }
        }
    }

    /**
     * Same flow as addDanPlaceMarkers for ChemicalItem entries, using the toxic_place drawable,
     * the kind string "ToxicplaceGroup" and the company name and disaster id in the text.
     */
    public static void addToxicPlaceMarkers(MAP02010101New map, ArrayList toxicplaceItemList) {
        dk toxicIcon = qq1.u(map.drawableToBitmap(map.getDrawable(R.drawable.toxic_place), map.iconScale));
        if (toxicplaceItemList != null) {
            for (Object o : toxicplaceItemList) {
                ChemicalItem item = (ChemicalItem) o;
                if (map.googleMap != null) {
                    String disasterId = item.getDisasterId();
                    String compName = item.getCompName();
                    item.getAddress();
                    // The X/Y pair is converted to WGS84 text and split, with the first part used
                    // as latitude.
                    String[] coords = CoordinateConverter.toWgs84(Double.valueOf(item.getCoordinateX()),
                            Double.valueOf(item.getCoordinateY())).split(",");
                    LatLng position = new LatLng(Double.valueOf(coords[0]), Double.valueOf(coords[1]));
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.b = position;
                    markerOptions.p = toxicIcon;
                    markerOptions.n = "ToxicplaceGroup";
                    markerOptions.o = UiUtils.appendThree(JsonTokens.builderOf2(compName, "!@"), map.caseNumber, "!@", disasterId);
                    map.googleMap.addMarker(markerOptions);
                    map.googleMap.setOnMarkerClickListener(map.mapInfoHandler);
                }
            }
        }
    }

    /**
     * Rebuilds the sub-area layer from the case record: clears the drag layout, removes the old
     * sub-area markers, then draws one status-dot marker per sub-area that has coordinates. Each
     * sub-area name is added to subAreaNames whether or not it got a marker.
     */
    public static void addSubAreaMarkers(MAP02010101New map, PlaceRecord caseRecord) {
        ArrayList subAreaNames = map.subAreaNames;
        // Child views of the drag layout are dropped before the markers are rebuilt.
        map.dragLayout.removeAllViews();
        ArrayList subAreaMarkerList = map.subAreaMarkerList;
        // Removes the previous map markers before the list is cleared; without this they would
        // stay on the map with no reference left to remove them.
        for (Object o : subAreaMarkerList) {
            ((MapMarker) o).secondaryIcon.remove();
        }
        subAreaMarkerList.clear();
        subAreaNames.clear();
        for (Object o : caseRecord.items) {
            SubAreaInfo subArea = (SubAreaInfo) o;
            double lng = subArea.longitude;
            // A latitude or longitude of exactly 0.0 counts as no position, and that sub-area gets
            // no marker.
            if (lng != 0.0) {
                double lat = subArea.latitude;
                if (lat != 0.0) {
                    LatLng position = new LatLng(lat, lng);
                    ArrayList units = subArea.units;
                    // 最多顯示 8 個單位的狀態, 不足補 0
                    ArrayList statuses = new ArrayList<>();
                    // Statuses for units beyond the eighth are ignored and missing ones become 0.
                    // Example: three units with statuses 2, 1 and 5 give [2, 1, 5, 0, 0, 0, 0, 0].
                    for (int j = 0; j < 8; j++) {
                        if (units.size() > j) {
                            statuses.add(Integer.valueOf(((CarCheckItem) units.get(j)).status));
                            String unitName = ((CarCheckItem) units.get(j)).name;
                            int unitStatus = ((CarCheckItem) units.get(j)).status;
                        } else {
                            statuses.add(Integer.valueOf(0));
                        }
                    }
                    // Names longer than four characters are cut to the first four on the marker,
                    // while the full name is kept for the marker kind and subAreaNames.
                    String label = subArea.name;
                    int status1 = (Integer) statuses.get(0);
                    int status2 = (Integer) statuses.get(1);
                    int status3 = (Integer) statuses.get(2);
                    int status4 = (Integer) statuses.get(3);
                    int status5 = (Integer) statuses.get(4);
                    int status6 = (Integer) statuses.get(5);
                    int status7 = (Integer) statuses.get(6);
                    int status8 = (Integer) statuses.get(7);
                    View infoView = map.getLayoutInflater().inflate(R.layout.sarea_marker_layout, null);
                    if (label.length() > 4) {
                        label = label.substring(0, 4);
                    }
                    TextView markerText = (TextView) infoView.findViewById(R.id.marker_text);
                    markerText.setText(label);
                    markerText.setTextColor(Color.BLACK);
                    markerText.setTypeface(Typeface.DEFAULT);
                    markerText.setTextSize(16.0F);
                    markerText.setGravity(4);
                    View background = (ImageView) infoView.findViewById(R.id.ivBack);
                    ImageView image1 = (ImageView) infoView.findViewById(R.id.marker_image1);
                    ImageView image2 = (ImageView) infoView.findViewById(R.id.marker_image2);
                    ImageView image3 = (ImageView) infoView.findViewById(R.id.marker_image3);
                    ImageView image4 = (ImageView) infoView.findViewById(R.id.marker_image4);
                    ImageView image5 = (ImageView) infoView.findViewById(R.id.marker_image5);
                    ImageView image6 = (ImageView) infoView.findViewById(R.id.marker_image6);
                    ImageView image7 = (ImageView) infoView.findViewById(R.id.marker_image7);
                    ImageView image8 = (ImageView) infoView.findViewById(R.id.marker_image8);
                    // 狀態 2:綠, 1:紅, 4:橘, 其他隱藏
                    if (status1 == 2) {
                        // Each of the eight slots has its own green, red and orange drawables
                        // numbered 01 to 08; any status other than 2, 1 and 4 hides that slot.
                        // With [2, 1, 5, 0, ...] slot 1 is green, slot 2 red and slots 3 to 8
                        // hidden.
                        UiUtils.setImageFromMap(image1, 0, map, R.drawable.map_green01);
                    } else if (status1 == 1) {
                        UiUtils.setImageFromMap(image1, 0, map, R.drawable.map_red01);
                    } else if (status1 == 4) {
                        UiUtils.setImageFromMap(image1, 0, map, R.drawable.map_orange01);
                    } else {
                        image1.setVisibility(View.GONE);
                    }
                    if (status2 == 2) {
                        UiUtils.setImageFromMap(image2, 0, map, R.drawable.map_green02);
                    } else if (status2 == 1) {
                        UiUtils.setImageFromMap(image2, 0, map, R.drawable.map_red02);
                    } else if (status2 == 4) {
                        UiUtils.setImageFromMap(image2, 0, map, R.drawable.map_orange02);
                    } else {
                        image2.setVisibility(View.GONE);
                    }
                    if (status3 == 2) {
                        UiUtils.setImageFromMap(image3, 0, map, R.drawable.map_green03);
                    } else if (status3 == 1) {
                        UiUtils.setImageFromMap(image3, 0, map, R.drawable.map_red03);
                    } else if (status3 == 4) {
                        UiUtils.setImageFromMap(image3, 0, map, R.drawable.map_orange03);
                    } else {
                        image3.setVisibility(View.GONE);
                    }
                    if (status4 == 2) {
                        UiUtils.setImageFromMap(image4, 0, map, R.drawable.map_green04);
                    } else if (status4 == 1) {
                        UiUtils.setImageFromMap(image4, 0, map, R.drawable.map_red04);
                    } else if (status4 == 4) {
                        UiUtils.setImageFromMap(image4, 0, map, R.drawable.map_orange04);
                    } else {
                        image4.setVisibility(View.GONE);
                    }
                    if (status5 == 2) {
                        UiUtils.setImageFromMap(image5, 0, map, R.drawable.map_green05);
                    } else if (status5 == 1) {
                        UiUtils.setImageFromMap(image5, 0, map, R.drawable.map_red05);
                    } else if (status5 == 4) {
                        UiUtils.setImageFromMap(image5, 0, map, R.drawable.map_orange05);
                    } else {
                        image5.setVisibility(View.GONE);
                    }
                    if (status6 == 2) {
                        UiUtils.setImageFromMap(image6, 0, map, R.drawable.map_green06);
                    } else if (status6 == 1) {
                        UiUtils.setImageFromMap(image6, 0, map, R.drawable.map_red06);
                    } else if (status6 == 4) {
                        UiUtils.setImageFromMap(image6, 0, map, R.drawable.map_orange06);
                    } else {
                        image6.setVisibility(View.GONE);
                    }
                    if (status7 == 2) {
                        UiUtils.setImageFromMap(image7, 0, map, R.drawable.map_green07);
                    } else if (status7 == 1) {
                        UiUtils.setImageFromMap(image7, 0, map, R.drawable.map_red07);
                    } else if (status7 == 4) {
                        UiUtils.setImageFromMap(image7, 0, map, R.drawable.map_orange07);
                    } else {
                        image7.setVisibility(View.GONE);
                    }
                    if (status8 == 2) {
                        UiUtils.setImageFromMap(image8, 0, map, R.drawable.map_green08);
                    } else if (status8 == 1) {
                        UiUtils.setImageFromMap(image8, 0, map, R.drawable.map_red08);
                    } else if (status8 == 4) {
                        UiUtils.setImageFromMap(image8, 0, map, R.drawable.map_orange08);
                    } else {
                        image8.setVisibility(View.GONE);
                    }
                    // Renders at 7/12 of the measured size; for a measured width of 360 px the
                    // layout width is 360 * 7 / 12 = 210.
                    infoView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    infoView.layout(0, 0, infoView.getMeasuredWidth() * 7 / 12, UiUtils.scaledHeight(infoView, 7, 12));
                    background.layout(0, 0, infoView.getMeasuredWidth() * 7 / 12, UiUtils.scaledHeight(infoView, 7, 12));
                    image1.layout(0, 0, UiUtils.scaledWidth(infoView, 7, 12), UiUtils.scaledHeight(infoView, 7, 12));
                    image2.layout(0, 0, UiUtils.scaledWidth(infoView, 7, 12), UiUtils.scaledHeight(infoView, 7, 12));
                    image3.layout(0, 0, UiUtils.scaledWidth(infoView, 7, 12), UiUtils.scaledHeight(infoView, 7, 12));
                    image4.layout(0, 0, UiUtils.scaledWidth(infoView, 7, 12), UiUtils.scaledHeight(infoView, 7, 12));
                    image5.layout(0, 0, UiUtils.scaledWidth(infoView, 7, 12), UiUtils.scaledHeight(infoView, 7, 12));
                    image6.layout(0, 0, UiUtils.scaledWidth(infoView, 7, 12), UiUtils.scaledHeight(infoView, 7, 12));
                    image7.layout(0, 0, UiUtils.scaledWidth(infoView, 7, 12), UiUtils.scaledHeight(infoView, 7, 12));
                    image8.layout(0, 0, UiUtils.scaledWidth(infoView, 7, 12), UiUtils.scaledHeight(infoView, 7, 12));
                    Bitmap bmp = Bitmap.createBitmap(UiUtils.scaledWidth(infoView, 7, 12), UiUtils.scaledHeight(infoView, 7, 12),
                            Bitmap.Config.ARGB_8888);
                    infoView.draw(new Canvas(bmp));
                    dk icon = qq1.u(bmp);
                    MultiTaskHolder googleMap = map.googleMap;
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.b = position;
                    markerOptions.p = icon;
                    markerOptions.s = false;
                    // The marker kind is the full sub-area name, and mapInfoHandler receives
                    // clicks on it.
                    markerOptions.n = subArea.name;
                    MapMarker marker = googleMap.addMarker(markerOptions);
                    map.googleMap.setOnMarkerClickListener(map.mapInfoHandler);
                    // The map marker is stored in secondaryIcon, which the removal loop at the top
                    // of the next call reads.
                    MapMarker mapMarker = new MapMarker();
                    mapMarker.secondaryIcon = marker;
                    mapMarker.description = subArea.name;
                    mapMarker.position = position;
                    subAreaMarkerList.add(mapMarker);
                }
            }
            subAreaNames.add(subArea.name);
        }
    }

    /**
     * Adds a leading zero to the single digits "0" to "9"; any other text, such as "12" or "", is
     * returned as it is. A null argument throws NullPointerException from the string switch.
     */
    public static String padTwoDigits(String value) {
        switch (value) {
            case "0":
                return "00";
            case "1":
                return "01";
            case "2":
                return "02";
            case "3":
                return "03";
            case "4":
                return "04";
            case "5":
                return "05";
            case "6":
                return "06";
            case "7":
                return "07";
            case "8":
                return "08";
            case "9":
                return "09";
            default:
                return value;
        }
    }

    /**
     * Posts a TaskRunner2 built with the message and the code 21 to the UI thread, so worker
     * threads can call this.
     */
    public final void showMessageOnUi(String message) {
        runOnUiThread(new TaskRunner2(this, message, 21, false));
    }

    /**
     * Returns a gray, square copy of a drawable resource: the bitmap is drawn through grayFilter
     * onto a same-size ARGB canvas, then scaled to 35 dp when mapLevel is above 18, else 25 dp. At
     * density 2.0 that is 70 px or 50 px.
     */
    public final Bitmap loadScaledIcon(int iconRes, float mapLevel) {
        // The resource must decode to a bitmap; decodeResource returns null for vector or XML
        // drawables, and getWidth would then throw.
        Bitmap original = BitmapFactory.decodeResource(getResources(), iconRes);
        Bitmap grayscale = Bitmap.createBitmap(original.getWidth(), original.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(grayscale);
        Paint paint = new Paint();
        paint.setColorFilter(grayFilter);
        canvas.drawBitmap(original, 0.0F, 0.0F, paint);
        // applyDimension converts dp to px and the int cast drops the fraction, e.g. 25 dp at
        // density 2.625 is 65.625 and becomes 65.
        int sizePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mapLevel > 18.0F ? 35.0F : 25.0F,
                getResources().getDisplayMetrics());
        return Bitmap.createScaledBitmap(grayscale, sizePx, sizePx, false);
    }

    /**
     * Applies a tool button press. Upload keys only clear selectedAreaType. For the precautionary
     * and group areas a press selects that area unless selectedAreaName already matches the area's
     * literal text, in which case resetAreaSelection clears it; the callout and car keys toggle
     * their icon lists.
     */
    public final void selectArea(String areaType) {
        // Upload keys are checked first with contains, so a key such as "upload_first_area" never
        // reaches the "first_area" branch below.
        if (areaType.equals("upload")) {
            selectedAreaType = "";
            return;
        }
        if (areaType.contains("upload_first_area")) {
            selectedAreaType = "";
            return;
        }
        if (areaType.contains("upload_second_area")) {
            selectedAreaType = "";
            return;
        }
        if (areaType.contains("upload_third_area")) {
            selectedAreaType = "";
            return;
        }
        if (areaType.contains("upload_third_area")) {
            selectedAreaType = "";
            return;
        }
        // Selecting highlights the touched button, whites its label and records favicon, type "3",
        // key and name "警戒區"; a second press finds that name and resets.
        if (areaType.equals("precautionary")) {
            String areaName = this.selectedAreaName;
            if (areaName != null && areaName.equals("警戒區")) {
                resetAreaSelection();
                return;
            }
            precautionaryButton.setVisibility(View.INVISIBLE);
            precautionaryTouchButton.setVisibility(View.VISIBLE);
            tvPrecautionaryArea.setTextColor(getResources().getColor(R.color.white));
            selectedIconRes = R.drawable.favicon;
            selectedIconType = "3";
            selectedAreaKey = "precautionary";
            this.selectedAreaName = "警戒區";
            selectedAreaType = "precautionary";
            return;
        }
        // The toggle test compares with the literal "一大分群畫線", while the stored name comes from
        // areaNames index 0, so a second press resets only when that entry holds the same text;
        // the other group areas follow the same pattern with indices 1 to 3.
        if (areaType.equals("first_area")) {
            String areaName = this.selectedAreaName;
            if (areaName != null && areaName.equals("一大分群畫線")) {
                resetAreaSelection();
                return;
            }
            drawGroupArea1Button.setVisibility(View.INVISIBLE);
            drawGroupAreaTouch1Button.setVisibility(View.VISIBLE);
            tvDrawGroupArea1.setTextColor(getResources().getColor(R.color.white));
            selectedIconRes = R.drawable.favicon;
            selectedIconType = "4";
            selectedAreaKey = "first_area";
            this.selectedAreaName = (String) areaNames.get(0);
            selectedAreaType = "first_area";
            return;
        }
        if (areaType.equals("second_area")) {
            String areaName = this.selectedAreaName;
            if (areaName != null && areaName.equals("二大分群畫線")) {
                resetAreaSelection();
                return;
            }
            drawGroupArea2Button.setVisibility(View.INVISIBLE);
            drawGroupAreaTouch2Button.setVisibility(View.VISIBLE);
            tvDrawGroupArea2.setTextColor(getResources().getColor(R.color.white));
            selectedIconRes = R.drawable.favicon;
            selectedIconType = "4";
            selectedAreaKey = "second_area";
            this.selectedAreaName = (String) areaNames.get(1);
            selectedAreaType = "second_area";
            return;
        }
        if (areaType.equals("third_area")) {
            String areaName = this.selectedAreaName;
            if (areaName != null && areaName.equals("三大分群畫線")) {
                resetAreaSelection();
                return;
            }
            drawGroupArea3Button.setVisibility(View.INVISIBLE);
            drawGroupAreaTouch3Button.setVisibility(View.VISIBLE);
            tvDrawGroupArea3.setTextColor(getResources().getColor(R.color.white));
            selectedIconRes = R.drawable.favicon;
            selectedIconType = "4";
            selectedAreaKey = "third_area";
            this.selectedAreaName = (String) areaNames.get(2);
            selectedAreaType = "third_area";
            return;
        }
        if (areaType.equals("forth_area")) {
            String areaName = this.selectedAreaName;
            if (areaName != null && areaName.equals("四大分群畫線")) {
                resetAreaSelection();
                return;
            }
            drawGroupArea4Button.setVisibility(View.INVISIBLE);
            drawGroupAreaTouch4Button.setVisibility(View.VISIBLE);
            tvDrawGroupArea4.setTextColor(getResources().getColor(R.color.white));
            selectedIconRes = R.drawable.favicon;
            selectedIconType = "4";
            selectedAreaKey = "forth_area";
            this.selectedAreaName = (String) areaNames.get(3);
            selectedAreaType = "forth_area";
            return;
        }
        // A visible callout list means the tool is on, so the press hides it through
        // hideCalloutIcons; otherwise the list is shown and the touched button highlighted.
        if (areaType.equals("callouticon")) {
            if (calloutListView.getVisibility() == View.VISIBLE) {
                hideCalloutIcons();
                return;
            }
            calloutIconButton.setVisibility(View.INVISIBLE);
            calloutIconTouchButton.setVisibility(View.VISIBLE);
            tvCalloutIcon.setTextColor(getResources().getColor(R.color.white));
            calloutListView.setVisibility(View.VISIBLE);
            selectedAreaType = "callouticon";
            return;
        }
        // Same toggle as the callout branch, for the car list and its buttons.
        if (areaType.equals("caricon")) {
            if (carListView.getVisibility() == View.VISIBLE) {
                hideCarIcons();
                return;
            }
            carIconButton.setVisibility(View.INVISIBLE);
            carIconTouchButton.setVisibility(View.VISIBLE);
            tvCarIcon.setTextColor(getResources().getColor(R.color.white));
            carListView.setVisibility(View.VISIBLE);
            selectedAreaType = "caricon";
        }
    }

    /**
     * Deletes the picked marker: removes the first touch marker whose title equals
     * selectedMarkerId, along with its label, and starts CaseSyncTask 0 on the UI thread. It then
     * removes the first plot item with that id, clears the selection and hides the upload panels
     * when no touch or team markers remain.
     */
    public final void removeSelectedMarker() {
        ArrayList mapMarkerList = this.mapMarkerList;
        for (Object o : mapMarkerList) {
            MapMarker mapMarker = (MapMarker) o;
            // A null selectedMarkerId matches nothing, since equals(null) is false, so nothing is
            // removed.
            if (!mapMarker.title.equals(selectedMarkerId)) {
                continue;
            }
            mapMarker.primaryIcon.remove();
            MapMarker labelMarker = mapMarker.secondaryIcon;
            if (labelMarker != null) {
                labelMarker.remove();
            }
            // Removing inside the for-each loop is followed directly by break; continuing the loop
            // after remove would throw ConcurrentModificationException.
            mapMarkerList.remove(mapMarker);
            // The sync task is posted only when a touch marker was found, not for a plot-item-only
            // match.
            runOnUiThread(new CaseSyncTask(this, 0));
            break;
        }
        // Same remove-then-break rule for plotItems.
        ArrayList plotItemList = this.plotItems;
        for (Object o : plotItemList) {
            PlotItem item = (PlotItem) o;
            if (item.id.equals(selectedMarkerId)) {
                plotItemList.remove(item);
                break;
            }
        }
        selectedMarkerId = null;
        // Panels are hidden only when both marker lists are empty after the removal.
        if (mapMarkerList.size() == 0 && teamMarkerList.size() == 0) {
            hideAllLayouts();
        }
    }

    /**
     * Turns the picked plot item's marker gray and, for commander roles, redraws its two-line
     * label as inactive, then starts CaseSyncTask 2 on a new thread. Any exception, such as a
     * short id text, is swallowed and also skips the sync thread.
     */
    public final void updateCommanderIcons() {
        try {
            for (Object o : plotItems) {
                PlotItem item = (PlotItem) o;
                if (!item.id.equals(selectedMarkerId)) {
                    continue;
                }
                MapMarker touchPointMarker = item.marker;
                // The id text must split into at least five "!@" fields, in the order
                // addTouchMarker joins: id, type, title, role, icon resource number.
                String[] parts = touchPointMarker.getId().split("!@");
                String markerTitle = parts[0];
                String markerSnippet = parts[1];
                // Index 3 holds the role and index 4 the icon resource, which must parse as an int
                // for the gray icon.
                String markerRole = parts[3];
                touchPointMarker.setIcon(qq1.u(loadScaledIcon(Integer.parseInt(parts[4]), iconScale)));
                // Only COMMANDER1 to COMMANDER4 get a new label; the item's labelMarker must exist
                // for them.
                if (markerRole.equals("COMMANDER1") || markerRole.equals("COMMANDER2")
                        || markerRole.equals("COMMANDER3") || markerRole.equals("COMMANDER4")) {
                    String text = "";
                    if (markerRole.equals("COMMANDER1")) {
                        text = "分區指揮官1";
                    } else if (markerRole.equals("COMMANDER2")) {
                        text = "分區指揮官2";
                    } else if (markerRole.equals("COMMANDER3")) {
                        text = "分區指揮官3";
                    } else if (markerRole.equals("COMMANDER4")) {
                        text = "分區指揮官4";
                    }
                    item.labelMarker.setIcon(qq1.u(MapUtils.createTwoLineLabelBitmap(text, item.name, screenWidthRatio,
                            screenHeightRatio, isLargeScreen, false)));
                }
                break;
            }
            // Runs whether or not an item matched, as long as nothing above threw.
            new Thread(new CaseSyncTask(this, 2)).start();
        } catch (Exception ignored) {
        }
    }

    /**
     * Clears the report fields, stores the value in app param 33, then opens LGI02010101 with
     * param 27 in lower case as the "devno" extra and finishes this screen.
     */
    public final void openLoginWithDevno(String value) {
        FormHelper.clearReportFields(app);
        app.setParam(33, value);
        // Runs outside the try, so a null param 27 throws before any screen change.
        String devno = app.getParam(27).toLowerCase();
        Bundle bundle = new Bundle();
        bundle.putString("devno", devno);
        try {
            // A failure to start the login screen is swallowed, and this screen then stays open.
            Intent intent = new Intent(this, LGI02010101.class);
            intent.putExtras(bundle);
            startActivity(intent);
            finish();
        } catch (Exception ignored) {
        }
    }

    /**
     * Handles drags of icon-polygon markers held in plotItems. On drag start it removes a command
     * post or commander label so it does not stay behind; on drag end it grays the marker, moves
     * the camera, rebuilds the label at the new point and uploads the new position through
     * BackgroundTask2. Both steps act only when caseStatus is "1".
     */
    public final void handleDragOnList(MapMarker tMarker, String status, String markerId, String caseStatus, String position, int icon) {
        if (status.equals("onMarkerDragStart")) {
            // The label is a separate marker placed at a fixed point, so it must be removed at
            // drag start and rebuilt at drag end or it would stay at the old spot.
            if (caseStatus.equals("1")) {
                for (int i = 0; i < plotItems.size(); i++) {
                    PlotItem item = (PlotItem) plotItems.get(i);
                    if (item.id.equals(markerId) && (position.equals("COMMAND_POST") || position.equals("COMMANDER1")
                            || position.equals("COMMANDER2") || position.equals("COMMANDER3")
                            || position.equals("COMMANDER4") || caseStatus.equals("99"))) {
                        // Returns after the first matching item; other roles keep their labels
                        // through the drag.
                        item.labelMarker.remove();
                        return;
                    }
                }
            }
        } else if (status.equals("onMarkerDragEnd")) {
            // The gray icon and the camera move happen for every drag end, before the status
            // check.
            tMarker.setIcon(qq1.u(loadScaledIcon(icon, iconScale)));
            googleMap.animateCamera(CameraUpdates.newLatLng(tMarker.getPosition()));
            if (caseStatus.equals("1")) {
                for (int i = 0; i < plotItems.size(); i++) {
                    PlotItem item = (PlotItem) plotItems.get(i);
                    if (item.id.equals(markerId)) {
                        // Command posts get the station label; commanders get a two-line label of
                        // their number and the item name, drawn as inactive.
                        if (caseStatus.equals("1") && position.equals("COMMAND_POST")) {
                            MarkerOptions markerOpts = new MarkerOptions();
                            String title = item.name;
                            Bitmap labelMarker = MapUtils.createStationLabelBitmap(screenWidthRatio, screenHeightRatio,
                                    isLargeScreen, false);
                            markerOpts.l0(tMarker.getPosition());
                            markerOpts.p = qq1.u(labelMarker);
                            item.labelMarker = googleMap.addMarker(markerOpts);
                        } else if (caseStatus.equals("1") && (position.equals("COMMANDER1") || position.equals("COMMANDER2")
                                || position.equals("COMMANDER3") || position.equals("COMMANDER4"))) {
                            String positionText = position.equals("COMMANDER1") ? "分區指揮官1"
                                    : position.equals("COMMANDER2") ? "分區指揮官2"
                                    : position.equals("COMMANDER3") ? "分區指揮官3"
                                    : position.equals("COMMANDER4") ? "分區指揮官4" : "";
                            MarkerOptions markerOpts = new MarkerOptions();
                            Bitmap labelMarker = MapUtils.createTwoLineLabelBitmap(positionText, item.name, screenWidthRatio,
                                    screenHeightRatio, isLargeScreen, false);
                            markerOpts.l0(tMarker.getPosition());
                            markerOpts.p = qq1.u(labelMarker);
                            item.labelMarker = googleMap.addMarker(markerOpts);
                        }
                        // 儲存格式為 "經度,緯度"
                        String latLng = String.valueOf(tMarker.getPosition().n) + "," + String.valueOf(tMarker.getPosition().b);
                        // Coordinates are saved back in the same longitude-first form that
                        // drawPlotItems reads.
                        item.coordinates = latLng;
                        plotItems.set(i, plotItems.get(i));
                        String name = ((PlotItem) plotItems.get(i)).name;
                        try {
                            // The upload runs on its own thread with the marker id, role, name and
                            // new coordinates; a failure to start it is swallowed.
                            new Thread(new BackgroundTask2(this, markerId, position, name, latLng, 0)).start();
                            return;
                        } catch (Exception ignored) {
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Drag handling for touch-point markers in mapMarkerList: labels are removed at drag start and
     * rebuilt at drag end in the same way as handleDragOnList, with imageUrl as the commander
     * name. Only the stored LatLng is updated here, with no upload. When the status is not "1",
     * drag end updates the matching team marker's position instead.
     */
    public final void handleDragOnTouchList(MapMarker tMarker, String status, String markerId, String caseStatus, String position) {
        ArrayList mapMarkerList = this.mapMarkerList;
        // Drag start for team markers does nothing, since only status "1" is handled there.
        if (status.equals("onMarkerDragStart")) {
            if (caseStatus.equals("1")) {
                for (int i = 0; i < mapMarkerList.size(); i++) {
                    MapMarker mapMarker = (MapMarker) mapMarkerList.get(i);
                    if (mapMarker.title.equals(markerId) && (position.equals("COMMAND_POST") || position.equals("COMMANDER1")
                            || position.equals("COMMANDER2") || position.equals("COMMANDER3")
                            || position.equals("COMMANDER4") || caseStatus.equals("99"))) {
                        // secondaryIcon must be non-null for these roles.
                        mapMarker.secondaryIcon.remove();
                        return;
                    }
                }
            }
        } else if (status.equals("onMarkerDragEnd")) {
            // The camera follows every drag end, whatever the status.
            googleMap.animateCamera(CameraUpdates.newLatLng(tMarker.getPosition()));
            if (caseStatus.equals("1")) {
                for (int i = 0; i < mapMarkerList.size(); i++) {
                    MapMarker mapMarker = (MapMarker) mapMarkerList.get(i);
                    if (mapMarker.title.equals(markerId)) {
                        if (caseStatus.equals("1") && position.equals("COMMAND_POST")) {
                            MarkerOptions markerOpts = new MarkerOptions();
                            // For command posts the station label takes no text argument.
                            String title = mapMarker.imageUrl;
                            Bitmap labelMarker = MapUtils.createStationLabelBitmap(screenWidthRatio, screenHeightRatio,
                                    isLargeScreen, false);
                            markerOpts.l0(tMarker.getPosition());
                            markerOpts.p = qq1.u(labelMarker);
                            mapMarker.secondaryIcon = googleMap.addMarker(markerOpts);
                        } else if (caseStatus.equals("1") && (position.equals("COMMANDER1") || position.equals("COMMANDER2")
                                || position.equals("COMMANDER3") || position.equals("COMMANDER4"))) {
                            String positionText = position.equals("COMMANDER1") ? "分區指揮官1"
                                    : position.equals("COMMANDER2") ? "分區指揮官2"
                                    : position.equals("COMMANDER3") ? "分區指揮官3"
                                    : position.equals("COMMANDER4") ? "分區指揮官4" : "";
                            MarkerOptions markerOpts = new MarkerOptions();
                            Bitmap labelMarker = MapUtils.createTwoLineLabelBitmap(positionText, mapMarker.imageUrl,
                                    screenWidthRatio, screenHeightRatio, isLargeScreen, false);
                            markerOpts.l0(tMarker.getPosition());
                            markerOpts.p = qq1.u(labelMarker);
                            mapMarker.secondaryIcon = googleMap.addMarker(markerOpts);
                        }
                        // The stored position is what addAreaTouchMarkers and addIconTouchMarkers
                        // use when markers are redrawn.
                        mapMarker.position = tMarker.getPosition();
                        mapMarkerList.set(i, mapMarkerList.get(i));
                        return;
                    }
                }
            } else {
                // The first team marker whose title matches gets the new position.
                for (int i = 0; i < this.teamMarkerList.size(); i++) {
                    if (((MapMarker) this.teamMarkerList.get(i)).title.equals(markerId)) {
                        ((MapMarker) this.teamMarkerList.get(i)).position = tMarker.getPosition();
                        ArrayList teamMarkerList = this.teamMarkerList;
                        teamMarkerList.set(i, teamMarkerList.get(i));
                        return;
                    }
                }
            }
        }
    }

    /**
     * Adds a marker and an optional label for a placed icon and returns both, main marker first.
     * The main slot is null for type "99", and the label slot holds a marker only for type "1"
     * with a COMMAND_POST, COMMANDER1-4 or SURFACE1-4 role. The mode picks the icon: touchPoint is
     * gray and inactive, iconPolygon is gray only for excluded ids, and other modes set no icon.
     */
    public final MapMarker[] addTouchMarker(LatLng position, int iconRes, String markerId, String type, String title,
            String role, String name, String mode) {
        // Slots start null; callers test the second slot before using it.
        MapMarker[] markers = new MapMarker[2];
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.l0(position);
        markerOptions.n = mode;
        // 不在排除清單內時才以彩色顯示
        boolean isActive;
        // In touchPoint mode types other than "1", "3" and "4" get no icon.
        if (mode.equals("touchPoint")) {
            markerOptions.s = true;
            if (type.equals("1")) {
                markerOptions.p = qq1.u(loadScaledIcon(iconRes, iconScale));
            } else if (type.equals("3") || type.equals("4")) {
                markerOptions.p = qq1.u(loadScaledIcon(iconRes, iconScale));
            }
            // Touch-point markers draw their labels as inactive.
            isActive = false;
        } else if (mode.equals("iconPolygon")) {
            // Example: an excluded id gets a gray icon and inactive labels; a non-excluded id with
            // iconRes 0 keeps the default marker icon.
            markerOptions.s = true;
            ArrayList excludedAreaList = this.excludedAreaList;
            isActive = true;
            for (int i = 0; i < excludedAreaList.size(); i++) {
                if (((ExcludedArea) excludedAreaList.get(i)).id.equals(markerId)) {
                    isActive = false;
                    break;
                }
            }
            if (!isActive) {
                markerOptions.p = qq1.u(loadScaledIcon(iconRes, iconScale));
            } else if (iconRes != 0) {
                markerOptions.p = qq1.u(drawableToBitmap(getDrawable(iconRes), iconScale));
            }
        } else {
            // Any other mode counts as active and sets no icon.
            isActive = true;
        }
        // Joins id, type, title, role and icon resource with "!@"; updateCommanderIcons reads role
        // and icon by these positions.
        markerOptions.o = JsonTokens.builderOf5(markerId, "!@", type, "!@", title).append("!@").append(role).append("!@")
                .append(String.valueOf(iconRes)).toString();
        // Type "99" draws a text marker built from the mode string instead, and that marker is not
        // returned.
        if (!type.equals("99")) {
            markers[0] = this.googleMap.addMarker(markerOptions);
        } else {
            // The store layout is rendered at half its measured size, e.g. 300 px becomes 150.
            View infoView = getLayoutInflater().inflate(R.layout.store_marker_layout, null);
            TextView markerText = (TextView) infoView.findViewById(R.id.marker_text);
            markerText.setText(mode);
            markerText.setTextColor(Color.BLACK);
            markerText.setTypeface(Typeface.DEFAULT);
            markerText.setTextSize(16.0F);
            markerText.setGravity(4);
            infoView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            infoView.layout(0, 0, infoView.getMeasuredWidth() / 2, infoView.getMeasuredHeight() / 2);
            Bitmap bmp = Bitmap.createBitmap(infoView.getMeasuredWidth() / 2, infoView.getMeasuredHeight() / 2,
                    Bitmap.Config.ARGB_8888);
            infoView.draw(new Canvas(bmp));
            dk icon = qq1.u(bmp);
            MultiTaskHolder googleMap = this.googleMap;
            MarkerOptions storeOptions = new MarkerOptions();
            storeOptions.b = position;
            storeOptions.p = icon;
            storeOptions.s = true;
            storeOptions.n = mode;
            googleMap.addMarker(storeOptions);
        }
        // Labels only for type "1"; other roles in that type get none.
        if (type.equals("1")) {
            // The station label is drawn from the screen ratios and the active flag, with no text
            // argument.
            if (role.equals("COMMAND_POST")) {
                MarkerOptions labelOptions = new MarkerOptions();
                Bitmap label = MapUtils.createStationLabelBitmap(screenWidthRatio, screenHeightRatio, isLargeScreen, isActive);
                labelOptions.b = position;
                labelOptions.p = qq1.u(label);
                markers[1] = this.googleMap.addMarker(labelOptions);
            } else {
                String labelText = "";
                if (!role.equals("COMMANDER1") && !role.equals("COMMANDER2") && !role.equals("COMMANDER3")
                        && !role.equals("COMMANDER4")) {
                    // Surface roles get a two-line group label from createSurfaceLabelBitmap; the
                    // name argument is not used.
                    if (role.equals("SURFACE1") || role.equals("SURFACE2") || role.equals("SURFACE3")
                            || role.equals("SURFACE4")) {
                        if (role.equals("SURFACE1")) {
                            labelText = "第一\n分群";
                        } else if (role.equals("SURFACE2")) {
                            labelText = "第二\n分群";
                        } else if (role.equals("SURFACE3")) {
                            labelText = "第三\n分群";
                        } else if (role.equals("SURFACE4")) {
                            labelText = "第四\n分群";
                        }
                        MarkerOptions labelOptions = new MarkerOptions();
                        Bitmap label = MapUtils.createSurfaceLabelBitmap(getLayoutInflater(), labelText, isActive);
                        labelOptions.b = position;
                        labelOptions.p = qq1.u(label);
                        markers[1] = this.googleMap.addMarker(labelOptions);
                    }
                } else {
                    // Commander roles get their number text plus the name on a second line.
                    if (role.equals("COMMANDER1")) {
                        labelText = "分區指揮官1";
                    } else if (role.equals("COMMANDER2")) {
                        labelText = "分區指揮官2";
                    } else if (role.equals("COMMANDER3")) {
                        labelText = "分區指揮官3";
                    } else if (role.equals("COMMANDER4")) {
                        labelText = "分區指揮官4";
                    }
                    MarkerOptions labelOptions = new MarkerOptions();
                    Bitmap label = MapUtils.createTwoLineLabelBitmap(labelText, name, screenWidthRatio, screenHeightRatio,
                            isLargeScreen, isActive);
                    labelOptions.b = position;
                    labelOptions.p = qq1.u(label);
                    markers[1] = this.googleMap.addMarker(labelOptions);
                }
            }
        }
        // Both listeners are set again on each call; they are the same handler objects each time.
        this.googleMap.setOnMarkerClickListener(mapInfoHandler);
        this.googleMap.setOnMarkerDragListener(markerDragListener);
        return markers;
    }

    /**
     * Starts CaseSyncTask 7 once on a new thread, outside the timer schedule.
     */
    public final void startSyncThread() {
        new Thread(new CaseSyncTask(this, 7)).start();
    }

    /**
     * Asks the app for the location with MapInfoHandler 2 as the callback; onMapReady calls this
     * once the map is stored.
     */
    public final void fetchCurrentLocation() {
        app.fetchLocation(requestQueue, new MapInfoHandler(this, 2));
    }

    /**
     * 建立要儲存照片的Uri, 檔名為案件編號_時間.jpg
     */
    public final Uri createPhotoUri() {
        // Uses the public Pictures folder with an "AppOfficer" subfolder, creating it when
        // missing.
        File pictureFileDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "AppOfficer");
        File photoFile;
        // A folder that neither exists nor can be created leaves photoFile null.
        if (!pictureFileDir.exists() && !pictureFileDir.mkdirs()) {
            photoFile = null;
        } else {
            // The file name is caseNumber, "_", a 14-digit local timestamp and ".jpg".
            String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
            photoFile = new File(UiUtils.appendFour(new StringBuilder().append(pictureFileDir.getPath()).append(File.separator),
                    caseNumber, "_", timeStamp, ".jpg"));
        }
        return Uri.fromFile(photoFile);
    }

    /**
     * Returns the non-header units of the named group, in list order; an unknown group returns an
     * empty list.
     */
    public final ArrayList filterUnitsByGroup(String group) {
        ArrayList result = new ArrayList<>();
        // status 為 0 的項目是分組標題, 其後的項目屬於該分組
        boolean inGroup = false;
        // Example: [header A, unit 1, header B, unit 2, unit 3] with group "B" returns [unit 2,
        // unit 3]; header rows are never included.
        for (Object o : unitList) {
            CarCheckItem item = (CarCheckItem) o;
            if (item.status == 0) {
                inGroup = item.name.equals(group);
            }
            if (inGroup && item.status != 0) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Hides the seven upload panels: precautionary, four group areas, callout and car.
     */
    public final void hideAllLayouts() {
        precautionaryUploadLayout.setVisibility(View.GONE);
        rlDrawGroupAreaUpload1.setVisibility(View.GONE);
        rlDrawGroupAreaUpload2.setVisibility(View.GONE);
        rlDrawGroupAreaUpload3.setVisibility(View.GONE);
        rlDrawGroupAreaUpload4.setVisibility(View.GONE);
        calloutUploadLayout.setVisibility(View.GONE);
        carUploadLayout.setVisibility(View.GONE);
    }

    /**
     * Restores the callout button and label, hides the list and clears the icon selection fields;
     * selectedAreaType is left as it was.
     */
    public final void hideCalloutIcons() {
        calloutIconButton.setVisibility(View.VISIBLE);
        calloutIconTouchButton.setVisibility(View.INVISIBLE);
        tvCalloutIcon.setTextColor(getResources().getColor(R.color.gray_word2));
        calloutListView.setVisibility(View.GONE);
        selectedIconRes = 0;
        selectedIconType = "";
        selectedAreaKey = "";
        selectedAreaName = "";
        // A selected index of -1 removes the highlight, and notifyDataSetInvalidated makes the
        // list redraw its rows.
        SelectListAdapter adapter = calloutAdapter;
        adapter.selectedIndex = -1;
        adapter.notifyDataSetInvalidated();
    }

    /**
     * Same as hideCalloutIcons for the car buttons, list and adapter.
     */
    public final void hideCarIcons() {
        carIconButton.setVisibility(View.VISIBLE);
        carIconTouchButton.setVisibility(View.INVISIBLE);
        tvCarIcon.setTextColor(getResources().getColor(R.color.gray_word2));
        carListView.setVisibility(View.GONE);
        selectedIconRes = 0;
        selectedIconType = "";
        selectedAreaKey = "";
        selectedAreaName = "";
        SelectListAdapter adapter = carAdapter;
        adapter.selectedIndex = -1;
        adapter.notifyDataSetInvalidated();
    }

    /**
     * Undoes the tool selection recorded in selectedAreaType, then hides the upload panels in
     * every case; an empty or unknown type only hides the panels.
     */
    public final void restoreSelection() {
        if (selectedAreaType.equals("precautionary")
                || selectedAreaType.equals("first_area")
                || selectedAreaType.equals("second_area")
                || selectedAreaType.equals("third_area")
                || selectedAreaType.equals("forth_area")) {
            resetAreaSelection();
        } else if (selectedAreaType.equals("callouticon")) {
            hideCalloutIcons();
        } else if (selectedAreaType.equals("caricon")) {
            hideCarIcons();
        }
        hideAllLayouts();
    }

    /**
     * Puts all five area buttons back to the unselected look and clears the icon selection fields;
     * selectedAreaType is not changed.
     */
    public final void resetAreaSelection() {
        // 警戒區
        precautionaryButton.setVisibility(View.VISIBLE);
        precautionaryTouchButton.setVisibility(View.INVISIBLE);
        tvPrecautionaryArea.setTextColor(getResources().getColor(R.color.gray_word2));
        // 一大分群
        drawGroupArea1Button.setVisibility(View.VISIBLE);
        drawGroupAreaTouch1Button.setVisibility(View.INVISIBLE);
        tvDrawGroupArea1.setTextColor(getResources().getColor(R.color.gray_word2));
        // 二大分群
        drawGroupArea2Button.setVisibility(View.VISIBLE);
        drawGroupAreaTouch2Button.setVisibility(View.INVISIBLE);
        tvDrawGroupArea2.setTextColor(getResources().getColor(R.color.gray_word2));
        // 三大分群
        drawGroupArea3Button.setVisibility(View.VISIBLE);
        drawGroupAreaTouch3Button.setVisibility(View.INVISIBLE);
        tvDrawGroupArea3.setTextColor(getResources().getColor(R.color.gray_word2));
        // 四大分群
        drawGroupArea4Button.setVisibility(View.VISIBLE);
        drawGroupAreaTouch4Button.setVisibility(View.INVISIBLE);
        tvDrawGroupArea4.setTextColor(getResources().getColor(R.color.gray_word2));
        selectedIconRes = 0;
        selectedIconType = "";
        selectedAreaKey = "";
        selectedAreaName = "";
    }

    /**
     * Opens the command post popup centered on the window holding calloutIconButton, prefilled
     * with the first "@@" part of the text unless it is the default "指揮站". The mode picks the
     * confirm and delete listeners; a mode other than touchPoint or iconPolygon leaves both
     * buttons without listeners.
     */
    public final void showCommandPostPopup(String commandPostText, String mode) {
        commandPostView = getLayoutInflater().inflate(R.layout.map02010704_1, null);
        // Integer division runs first: a 1080 px wide small screen gives 1080 / 5 * 2 = 432 px, a
        // large one 1080 / 10 * 3 = 324 px.
        if (isLargeScreen) {
            commandPostPopup = new PopupWindow(commandPostView, displayMetrics.widthPixels / 10 * 3,
                    displayMetrics.heightPixels / 20 * 7);
        } else {
            commandPostPopup = new PopupWindow(commandPostView, displayMetrics.widthPixels / 5 * 2,
                    displayMetrics.heightPixels / 20 * 9);
        }
        // Focusable and outside-touchable with a background drawable, so a tap outside closes the
        // popup.
        commandPostPopup.setFocusable(true);
        commandPostPopup.setOutsideTouchable(true);
        commandPostPopup.setBackgroundDrawable(new BitmapDrawable());
        commandPostPopup.showAtLocation(calloutIconButton, Gravity.CENTER, 0, 0);
        commandPostEdit = (EditText) commandPostView.findViewById(R.id.editCommandPostTel1);
        commandPostEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        new NameWatcher(this, commandPostEdit);
        commandPostCount = (TextView) commandPostView.findViewById(R.id.tvCommanderPostCount);
        // Example: "A@@B" fills the field with "A".
        if (!commandPostText.equals("指揮站")) {
            String[] valueList = commandPostText.split("@@");
            for (int j = 0; j < valueList.length; j++) {
                if (j == 0) {
                    commandPostEdit.setText(valueList[0]);
                }
            }
        }
        // The counter starts at maxPostLength minus the prefilled length, e.g. 4 characters give
        // 6.
        int currentLengthCommandPost = maxPostLength - commandPostEdit.getText().toString().length();
        commandPostCount.setText(String.valueOf(currentLengthCommandPost));
        commandPostConfirmButton = (ImageButton) commandPostView.findViewById(R.id.imgBtnCommandPostConfirm);
        commandPostDelButton = (ImageButton) commandPostView.findViewById(R.id.imgBtnCommandPostDel);
        if (mode.equals("touchPoint")) {
            commandPostConfirmButton.setOnClickListener(touchPointCommandPostConfirmListener);
            commandPostDelButton.setOnClickListener(touchPointCommandPostDelListener);
            return;
        }
        if (mode.equals("iconPolygon")) {
            commandPostConfirmButton.setOnClickListener(iconPolygonCommandPostConfirmListener);
            commandPostDelButton.setOnClickListener(iconPolygonCommandPostDelListener);
        }
    }

    /**
     * Opens the commander name popup with markerText as its title and a 10-character field,
     * prefilled only when commanderName differs from the default label for commanderRole. Buttons
     * are wired by mode as in showCommandPostPopup.
     */
    public final void showCommanderNamePopup(String commanderName, String markerText, String mode) {
        commanderNamePopupView = getLayoutInflater().inflate(R.layout.map02010705, null);
        if (isLargeScreen) {
            commanderNamePopup = new PopupWindow(commanderNamePopupView, displayMetrics.widthPixels / 10 * 3,
                    displayMetrics.heightPixels / 4);
        } else {
            commanderNamePopup = new PopupWindow(commanderNamePopupView, displayMetrics.widthPixels / 5 * 2,
                    displayMetrics.heightPixels / 20 * 7);
        }
        commanderNamePopup.setFocusable(true);
        commanderNamePopup.setOutsideTouchable(true);
        commanderNamePopup.setBackgroundDrawable(new BitmapDrawable());
        commanderNamePopup.showAtLocation(calloutIconButton, Gravity.CENTER, 0, 0);
        // The title shows markerText, while the field compares against commanderName.
        TextView title = (TextView) commanderNamePopupView.findViewById(R.id.tvCommanderName);
        title.setText(markerText);
        commanderNameEdit = (EditText) commanderNamePopupView.findViewById(R.id.editCommanderName);
        commanderNameEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        // commanderNameWatcher is a single shared instance, added to each new edit field.
        commanderNameEdit.addTextChangedListener(commanderNameWatcher);
        commanderNameCount = (TextView) commanderNamePopupView.findViewById(R.id.tvCommanderNameCount);
        // 名稱仍為預設文字時不填入
        if (commanderRole.equals("COMMANDER1")) {
            // Example: for COMMANDER1, "分區指揮官1" leaves the field empty; any other name is shown
            // for editing.
            if (!commanderName.equals("分區指揮官1")) {
                commanderNameEdit.setText(commanderName);
            }
        } else if (commanderRole.equals("COMMANDER2")) {
            if (!commanderName.equals("分區指揮官2")) {
                commanderNameEdit.setText(commanderName);
            }
        } else if (commanderRole.equals("COMMANDER3")) {
            if (!commanderName.equals("分區指揮官3")) {
                commanderNameEdit.setText(commanderName);
            }
        } else if (commanderRole.equals("COMMANDER4")) {
            if (!commanderName.equals("分區指揮官4")) {
                commanderNameEdit.setText(commanderName);
            }
        }
        // The remaining-character count starts at 10 minus the prefilled length.
        int currentLengthCommanderName = maxCommanderNameLength - commanderNameEdit.getText().toString().length();
        commanderNameCount.setText(String.valueOf(currentLengthCommanderName));
        commanderNameConfirmButton = (ImageButton) commanderNamePopupView.findViewById(R.id.imgBtnCommanderNameConfirm);
        commanderNameDelButton = (ImageButton) commanderNamePopupView.findViewById(R.id.imgBtnCommanderNameDel);
        // The confirm and delete buttons are wired by mode; other modes leave them without
        // listeners.
        if (mode.equals("touchPoint")) {
            commanderNameConfirmButton.setOnClickListener(touchPointCommanderNameConfirmListener);
            commanderNameDelButton.setOnClickListener(touchPointCommanderNameDelListener);
            return;
        }
        if (mode.equals("iconPolygon")) {
            commanderNameConfirmButton.setOnClickListener(iconPolygonCommanderNameConfirmListener);
            commanderNameDelButton.setOnClickListener(iconPolygonCommanderNameDelListener);
        }
    }

    /**
     * Shows a popup with the marker title and only a delete button, sized one quarter of the
     * screen on large screens and one third otherwise.
     */
    public final void showOtherIconPopup(String markerTitle, String mode) {
        otherIconView = getLayoutInflater().inflate(R.layout.map02010706, null);
        if (isLargeScreen) {
            otherIconPopup = new PopupWindow(otherIconView, displayMetrics.widthPixels / 4, displayMetrics.heightPixels / 4);
        } else {
            otherIconPopup = new PopupWindow(otherIconView, displayMetrics.widthPixels / 3, displayMetrics.heightPixels / 3);
        }
        otherIconPopup.setFocusable(true);
        otherIconPopup.setOutsideTouchable(true);
        otherIconPopup.setBackgroundDrawable(new BitmapDrawable());
        otherIconPopup.showAtLocation(calloutIconButton, Gravity.CENTER, 0, 0);
        ((TextView) otherIconView.findViewById(R.id.tvOtherIconTitle)).setText(markerTitle);
        otherIconDelButton = (ImageButton) otherIconView.findViewById(R.id.imgBtnOtherIconDel);
        // touchPoint and iconPolygon get their own delete listener; other modes leave the button
        // without a listener.
        if (mode.equals("touchPoint")) {
            otherIconDelButton.setOnClickListener(touchPointOtherDelListener);
            return;
        }
        if (mode.equals("iconPolygon")) {
            otherIconDelButton.setOnClickListener(iconPolygonOtherDelListener);
        }
    }

    /**
     * Shows the delete popup for a server polygon, titled by group number 1 to 4; any other number
     * keeps the layout's own title text.
     */
    public final void showPolygonServerPopup(int serverIcon) {
        polygonServerView = getLayoutInflater().inflate(R.layout.map02010707, null);
        TextView title = (TextView) polygonServerView.findViewById(R.id.tvPolygonFromServerTitle);
        switch (serverIcon) {
            case 1:
                title.setText("第一大隊分群");
                break;
            case 2:
                title.setText("第二大隊分群");
                break;
            case 3:
                title.setText("第三大隊分群");
                break;
            case 4:
                title.setText("第四大隊分群");
                break;
        }
        // Same quarter or third sizing as showOtherIconPopup.
        if (isLargeScreen) {
            polygonServerPopup = new PopupWindow(polygonServerView, displayMetrics.widthPixels / 4,
                    displayMetrics.heightPixels / 4);
        } else {
            polygonServerPopup = new PopupWindow(polygonServerView, displayMetrics.widthPixels / 3,
                    displayMetrics.heightPixels / 3);
        }
        polygonServerPopup.setFocusable(true);
        polygonServerPopup.setOutsideTouchable(true);
        polygonServerPopup.setBackgroundDrawable(new BitmapDrawable());
        polygonServerPopup.showAtLocation(calloutIconButton, Gravity.CENTER, 0, 0);
        ((ImageButton) polygonServerView.findViewById(R.id.imgBtnPolygonFromServerDel)).setOnClickListener(polygonServerDelListener);
    }

    /**
     * Switches the screen to a new case record: the location request receives the record directly,
     * then the record becomes currentCase, the check-car list is refreshed and caseUnitCount takes
     * the record's level.
     */
    public final void updateCase(PlaceRecord caseRecord) {
        // CaseDataHandler 21 asks for the unit's position list with the token.
        app.fetchLocation(requestQueue, new CaseDataHandler(this, 21, caseRecord));
        // Assigned after the request starts, so the callback does not depend on this field.
        currentCase = caseRecord;
        checkCarAdapter.refresh();
        caseUnitCount = caseRecord.level;
    }

    /**
     * Returns a full-color square copy of a bitmap drawable, 35 dp when mapLevel is above 18 and
     * 25 dp otherwise; unlike loadScaledIcon it applies no gray filter.
     */
    public final Bitmap drawableToBitmap(Drawable drawable, float mapLevel) {
        float sizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mapLevel > 18.0F ? 35.0F : 25.0F,
                getResources().getDisplayMetrics());
        // The cast needs a BitmapDrawable; other drawable types throw ClassCastException.
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        // The float size is truncated, e.g. 35 dp at density 2.625 is 91.875 and becomes 91 px.
        int size = (int) sizePx;
        return Bitmap.createScaledBitmap(bitmap, size, size, false);
    }

    /**
     * GroupAssignClickListener calls this to place a member (code) at the picked location.
     * The joined-case check runs before the permission check, so a user outside the case sees
     * "無參與案件" first. Permission requires a "0" in param 9.
     */
    public final void assignLocation(String action, double lat, double lng) {
        // Both refusals show a short Toast on the activity and send nothing.
        if (!joinCase) {
            Toast.makeText(activity, "無參與案件", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!permissionCode.contains("0")) {
            Toast.makeText(activity, "無權限", Toast.LENGTH_SHORT).show();
            return;
        }
        // LocationCheckCallback receives the action and the picked coordinates to act on once the
        // location arrives.
        app.fetchLocation(requestQueue, new LocationCheckCallback(this, action, lat, lng));
    }

    /**
     * Stores the map, centers it on the case point at zoomLevel and registers the map click,
     * camera move and camera idle handlers, then requests the location. latitude, longitude and
     * zoomLevel come from onCreate, which runs first.
     */
    @Override
    public final void onMapReady(MultiTaskHolder map) {
        qq1.D(getApplicationContext());
        // From here on googleMap is non-null, which the marker helpers and onResume's check rely
        // on.
        googleMap = map;
        map.L();
        googleMap.moveCamera(CameraUpdates.newLatLngZoom(new LatLng(latitude, longitude), zoomLevel));
        // Each handler is a new instance with its own number, separate from the final listener
        // fields.
        googleMap.setOnMapClickListener(new MapActionHandler(this, 6));
        googleMap.setOnCameraMoveListener(new MarkerDragAdapter(this, 2));
        googleMap.setOnCameraIdleListener(new CameraChangeAction(this, 2));
        fetchCurrentLocation();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.map02010701new);
        app = (COM02010101) getApplicationContext();
        // The static queue is replaced each time the screen is created.
        requestQueue = m20.s(this);
        activity = this;

        // 接收案件編號
        Intent callerIntent = getIntent();
        // Extras read here: "CsNo", "joinCase" (default false) and the "iCsObj" state object.
        caseNo = callerIntent.getStringExtra("CsNo");
        joinCase = callerIntent.getBooleanExtra("joinCase", false);
        caseNumber = caseNo;
        caseState = (SerializableState) callerIntent.getSerializableExtra("iCsObj");

        mapView = (MapView) findViewById(R.id.idLocationMap);
        mapView.b(savedInstanceState);
        scaleView = (MapScaleView) findViewById(R.id.scaleView);
        mainView = (ConstraintLayout) findViewById(R.id.mainView);
        appType = COM02010101.appType;
        // Params 2 and 8 joined by "-"; overridden below for car categories.
        caseDisplayKey = app.getParam(2) + "-" + app.getParam(8);
        deptCode = app.getParam(13);
        caseAddress = app.getParam(10);
        permissionCode = app.getParam(9);
        caseCategory = app.getParam(14);
        caseNameCode = app.getParam(7);
        bannerType = app.getParam(11);
        // A non-numeric param 50 is ignored and maxItems stays 20.
        try {
            int result = Integer.parseInt(app.getParam(50));
            if (result > 0) {
                maxItems = result;
            }
        } catch (NumberFormatException ignored) {
        }
        try {
            Integer.parseInt(app.getParam(54));
        } catch (NumberFormatException ignored) {
        }
        // Example: param 6 "X" and param 7 "Y" give "X(Y)".
        if (app.getParam(14).contains("car")) {
            caseDisplayKey = app.getParam(6) + "(" + app.getParam(7) + ")";
        }
        MapRenderer config = app.config;

        Bundle extras = getIntent().getExtras();
        // 標題列
        View banner = (RelativeLayout) findViewById(R.id.rrTop);
        // Any banner param containing "1" switches the background.
        if (bannerType.contains("1")) {
            banner.setBackground(getDrawable(R.drawable.banner_bg_tri));
        }
        ((RelativeLayout) findViewById(R.id.llMain)).setDrawingCacheEnabled(true);
        dragLayout = (RelativeLayout) findViewById(R.id.rrDrag);
        teamRecycler = (RecyclerView) findViewById(R.id.rvTeamList);
        // The team list uses 14 vertical columns and the rescue list 3.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(14, StaggeredGridLayoutManager.VERTICAL);
        teamRecycler.setLayoutManager(gridLayoutManager);
        rescueRecycler = (RecyclerView) findViewById(R.id.rvMapRescueList);
        StaggeredGridLayoutManager gridLayoutManager2 = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        rescueRecycler.setLayoutManager(gridLayoutManager2);

        checkCarRecycler = (RecyclerView) findViewById(R.id.rv_checkcar);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so check-car cards scroll sideways.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(null, 0, false);
        checkCarRecycler.setLayoutManager(linearLayoutManager);
        // The adapter shares checkCarList, so changes to that list show after the adapter
        // refreshes.
        checkCarAdapter = new TypedListAdapter(activity, checkCarList);
        checkCarRecycler.setAdapter(checkCarAdapter);

        timeButton = (ImageButton) findViewById(R.id.case_time_image);
        parButton = (ImageButton) findViewById(R.id.case_par_image);
        parBtn = (ImageButton) findViewById(R.id.case_par_btn);
        timeTextView = (TextView) findViewById(R.id.case_time_tv);
        parTextView = (TextView) findViewById(R.id.case_par_tv);
        // parBtn gets its own MapClickListener built with 1.
        parBtn.setOnClickListener(new MapClickListener(this, 1));
        String zoomLevelStr;
        // Production builds take the flags and zoom from intent extras; other builds take them
        // from string resources.
        if (getResources().getString(R.string.VerType).equals("Production")) {
            zoomLevelStr = extras.getString("zoomLevel");
            hasOpenHydrant = extras.getBoolean("hasOpenHydrant");
            extras.getBoolean("hasOpenNarrowlane");
            hasOpenMobile = extras.getBoolean("hasOpenMobile");
            hasOpenDanplace = extras.getBoolean("hasOpenDanplace");
            hasOpenAed = extras.getBoolean("hasOpenAED");
            extras.getBoolean("hasOpenRadio");
            hasOpenToxic = extras.getBoolean("hasOpenToxicplace");
            hasOpenUngentHydrant = extras.getBoolean("hasOpenUngentHydrant");
        } else {
            zoomLevelStr = getResources().getString(R.string.zoomLevel);
            hasOpenHydrant = Boolean.parseBoolean(getResources().getString(R.string.hasOpenHydrant));
            Boolean.parseBoolean(getResources().getString(R.string.hasOpenNarrowlane));
            hasOpenMobile = Boolean.parseBoolean(getResources().getString(R.string.hasOpenMobile));
            hasOpenDanplace = Boolean.parseBoolean(getResources().getString(R.string.hasOpenDanplace));
            hasOpenAed = Boolean.parseBoolean(getResources().getString(R.string.hasOpenAED));
            Boolean.parseBoolean(getResources().getString(R.string.hasOpenRadio));
            hasOpenToxic = Boolean.parseBoolean(getResources().getString(R.string.hasOpenToxicplace));
            hasOpenUngentHydrant = Boolean.parseBoolean(getResources().getString(R.string.hasOpenUngentHydrant));
            getResources().getString(R.string.csno);
            getResources().getString(R.string.dept_no);
            getResources().getString(R.string.Address);
            getResources().getString(R.string.PointX);
            getResources().getString(R.string.PointY);
        }
        // Empty or missing zoom text keeps 0; non-numeric text throws NumberFormatException.
        if (zoomLevelStr != null && !zoomLevelStr.equals("")) {
            zoomLevel = Integer.parseInt(zoomLevelStr);
        }
        deptCode = app.getParam(13);
        displayMetrics = new DisplayMetrics();
        // Metrics fill the fields used to size popups and decide isLargeScreen.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // 螢幕高度大於 720dp 視為大螢幕
        isLargeScreen = displayMetrics.heightPixels / displayMetrics.density > 720.0F;
        // Ratios are taken once here and reused by every label bitmap call.
        screenWidthRatio = FormHelper.getScreenWidthRatio(this);
        screenHeightRatio = FormHelper.getScreenHeightRatio(this);

        ((TextView) findViewById(R.id.tvShowDp)).setText(String.valueOf(displayMetrics.widthPixels) + "==="
                + String.valueOf(displayMetrics.heightPixels));

        // Saturation 0 removes color, making the gray icons.
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0.0F);
        grayFilter = new ColorMatrixColorFilter(colorMatrix);

        ((ImageButton) findViewById(R.id.imgBtnBack)).setOnClickListener(backListener);
        ((ImageButton) findViewById(R.id.imgBtnGroupWatch)).setOnClickListener(groupWatchListener);
        ((ImageButton) findViewById(R.id.imgBtnOrgStruct)).setOnClickListener(new MenuToggleListener(this, 1));
        // Upload panels looked up here are the ones hideAllLayouts hides.
        precautionaryUploadLayout = (RelativeLayout) findViewById(R.id.rlPrecautionaryAreaUpload);
        rlDrawGroupAreaUpload1 = (RelativeLayout) findViewById(R.id.rlDrawGroupAreaUpload1);
        rlDrawGroupAreaUpload2 = (RelativeLayout) findViewById(R.id.rlDrawGroupAreaUpload2);
        rlDrawGroupAreaUpload3 = (RelativeLayout) findViewById(R.id.rlDrawGroupAreaUpload3);
        rlDrawGroupAreaUpload4 = (RelativeLayout) findViewById(R.id.rlDrawGroupAreaUpload4);
        calloutUploadLayout = (RelativeLayout) findViewById(R.id.rlCalloutIconUpload);
        carUploadLayout = (RelativeLayout) findViewById(R.id.rlCarIconUpload);

        // 上傳按鈕
        View precautionaryUploadButton = (ImageButton) findViewById(R.id.imgbtnPrecautionaryAreaUpload);
        precautionaryUploadButton.setOnClickListener(uploadListener);
        ((ImageButton) findViewById(R.id.imgbtnCalloutIconUpload)).setOnClickListener(uploadListener);
        drawGroupArea1UploadButton = (ImageButton) findViewById(R.id.imgbtnDrawGroupAreaUpload1);
        // Tags "1" to "4" are the only difference between the four group-area upload buttons that
        // share uploadListener; the precautionary, callout and car upload buttons have no tag.
        drawGroupArea1UploadButton.setTag("1");
        drawGroupArea1UploadButton.setOnClickListener(uploadListener);
        drawGroupArea2UploadButton = (ImageButton) findViewById(R.id.imgbtnDrawGroupAreaUpload2);
        drawGroupArea2UploadButton.setTag("2");
        drawGroupArea2UploadButton.setOnClickListener(uploadListener);
        drawGroupArea3UploadButton = (ImageButton) findViewById(R.id.imgbtnDrawGroupAreaUpload3);
        drawGroupArea3UploadButton.setTag("3");
        drawGroupArea3UploadButton.setOnClickListener(uploadListener);
        drawGroupArea4UploadButton = (ImageButton) findViewById(R.id.imgbtnDrawGroupAreaUpload4);
        drawGroupArea4UploadButton.setTag("4");
        drawGroupArea4UploadButton.setOnClickListener(uploadListener);
        ((ImageButton) findViewById(R.id.imgbtnCarIconUpload)).setOnClickListener(uploadListener);
        screenshotButton = (ImageButton) findViewById(R.id.imgbtnScreenshot);
        screenshotButton.setOnClickListener(screenshotListener);
        // The screenshot button is made visible here whatever the layout sets.
        screenshotButton.setVisibility(View.VISIBLE);

        // 畫區按鈕
        precautionaryButton = (ImageButton) findViewById(R.id.imgbtnPrecautionaryArea);
        precautionaryButton.setOnClickListener(drawAreaListener);
        // The draw-area buttons use the same tag scheme with the shared drawAreaListener; each
        // normal and touched pair carries the same tag.
        drawGroupArea1Button = (ImageButton) findViewById(R.id.imgbtnDrawGroupArea1);
        drawGroupArea1Button.setTag("1");
        drawGroupArea1Button.setOnClickListener(drawAreaListener);
        drawGroupArea2Button = (ImageButton) findViewById(R.id.imgbtnDrawGroupArea2);
        drawGroupArea2Button.setTag("2");
        drawGroupArea2Button.setOnClickListener(drawAreaListener);
        drawGroupArea3Button = (ImageButton) findViewById(R.id.imgbtnDrawGroupArea3);
        drawGroupArea3Button.setTag("3");
        drawGroupArea3Button.setOnClickListener(drawAreaListener);
        drawGroupArea4Button = (ImageButton) findViewById(R.id.imgbtnDrawGroupArea4);
        drawGroupArea4Button.setTag("4");
        drawGroupArea4Button.setOnClickListener(drawAreaListener);
        // The touched buttons share drawAreaListener with the normal ones, so pressing either goes
        // through the same handler.
        precautionaryTouchButton = (ImageButton) findViewById(R.id.imgbtnPrecautionaryAreaTouch);
        precautionaryTouchButton.setOnClickListener(drawAreaListener);
        drawGroupAreaTouch1Button = (ImageButton) findViewById(R.id.imgbtnDrawGroupAreaTouch1);
        drawGroupAreaTouch1Button.setTag("1");
        drawGroupAreaTouch1Button.setOnClickListener(drawAreaListener);
        drawGroupAreaTouch2Button = (ImageButton) findViewById(R.id.imgbtnDrawGroupAreaTouch2);
        drawGroupAreaTouch2Button.setTag("2");
        drawGroupAreaTouch2Button.setOnClickListener(drawAreaListener);
        drawGroupAreaTouch3Button = (ImageButton) findViewById(R.id.imgbtnDrawGroupAreaTouch3);
        drawGroupAreaTouch3Button.setTag("3");
        drawGroupAreaTouch3Button.setOnClickListener(drawAreaListener);
        drawGroupAreaTouch4Button = (ImageButton) findViewById(R.id.imgbtnDrawGroupAreaTouch4);
        drawGroupAreaTouch4Button.setTag("4");
        drawGroupAreaTouch4Button.setOnClickListener(drawAreaListener);
        // Normal and touched callout buttons share calloutIconListener, and the car buttons share
        // carIconListener.
        calloutIconButton = (ImageButton) findViewById(R.id.imgbtnCalloutIcon);
        calloutIconButton.setOnClickListener(calloutIconListener);
        calloutIconTouchButton = (ImageButton) findViewById(R.id.imgbtnCalloutIconTouch);
        calloutIconTouchButton.setOnClickListener(calloutIconListener);
        carIconButton = (ImageButton) findViewById(R.id.imgbtnCarIcon);
        carIconButton.setOnClickListener(carIconListener);
        carIconTouchButton = (ImageButton) findViewById(R.id.imgbtnCarIconTouch);
        carIconTouchButton.setOnClickListener(carIconListener);
        tvPrecautionaryArea = (TextView) findViewById(R.id.tvPrecautionaryArea);
        tvDrawGroupArea1 = (TextView) findViewById(R.id.tvDrawGroupArea1);
        tvDrawGroupArea2 = (TextView) findViewById(R.id.tvDrawGroupArea2);
        tvDrawGroupArea3 = (TextView) findViewById(R.id.tvDrawGroupArea3);
        tvDrawGroupArea4 = (TextView) findViewById(R.id.tvDrawGroupArea4);
        tvCalloutIcon = (TextView) findViewById(R.id.tvCalloutIcon);
        tvCarIcon = (TextView) findViewById(R.id.tvCarIcon);

        // hideMenuButton uses the numbered listener while hideMenuButton2 uses the
        // MenuToggleListener field.
        menuLayout = (LinearLayout) findViewById(R.id.llMenu);
        hideMenuButton = (ImageButton) findViewById(R.id.imgBtnHideMenu);
        hideMenuButton.setOnClickListener(hideMenuListener);
        templateInfoView = findViewById(R.id.templateIfo02010729);
        hideMenuButton2 = (ImageButton) findViewById(R.id.imgBtnHideMenu2);
        hideMenuButton2.setOnClickListener(menuToggleListener);
        // Menu listeners are numbered 21 to 28 and stored in fields.
        etaListener = new MapClickListener(this, 21);
        responseListener = new MapClickListener(this, 22);
        historyListener = new MapClickListener(this, 23);
        infoListener = new MapClickListener(this, 24);
        feedbackListener = new MapClickListener(this, 25);
        helpListener = new MapClickListener(this, 26);
        caseVideoListener = new MapClickListener(this, 27);
        lsHistoryListener = new MapClickListener(this, 28);
        infoButton = findViewById(R.id.imgBtnInfo);
        infoButton.setOnClickListener(infoListener);
        etaButton = findViewById(R.id.imgBtnEta);
        etaButton.setOnClickListener(etaListener);
        responseButton = findViewById(R.id.imgBtnResponse);
        responseButton.setOnClickListener(responseListener);
        historyButton = findViewById(R.id.imgBtnHistory);
        historyButton.setOnClickListener(historyListener);
        feedbackButton = findViewById(R.id.imgBtnFeedback);
        feedbackButton.setOnClickListener(feedbackListener);
        helpButton = findViewById(R.id.imgHelp);
        helpButton.setOnClickListener(helpListener);
        lsHistoryButton = findViewById(R.id.imgBtnLsHistory);
        lsHistoryButton.setOnClickListener(lsHistoryListener);
        caseVideoButton = findViewById(R.id.imgBtnCaseVideo);
        caseVideoButton.setOnClickListener(caseVideoListener);

        // The state object must hold numeric latitude and longitude text, or parseDouble throws.
        latitude = Double.parseDouble(caseState.settings.latitude);
        longitude = Double.parseDouble(caseState.settings.longitude);
        // Only carIconList is filled here; calloutIconList is not assigned in this method.
        carIconList = MapUtils.buildVehicleTypeList();
        calloutListView = (ListView) findViewById(R.id.lvIcon);
        carListView = (ListView) findViewById(R.id.lvCarIcon);
        // The activity is passed as both constructor arguments.
        carAdapter = new SelectListAdapter(this, this, carIconList);
        carListView.setAdapter(carAdapter);
        carListView.setOnItemClickListener(carItemClickListener);
        // Hidden until selectArea("caricon") shows it.
        carListView.setVisibility(View.GONE);

        // 延遲 3 秒後再同步案件資料
        new Handler().postDelayed(new CaseSyncTask(this, 4), 3000L);
    }

    /**
     * Inflates the main menu and returns true so it is shown.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * Removes countdownTicker from both handlers after the superclass teardown.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        delayHandler.removeCallbacks(countdownTicker);
        handler.removeCallbacks(countdownTicker);
    }

    /**
     * Stops each timer that exists before the superclass pause; onResume restarts them.
     */
    @Override
    public final void onPause() {
        if (locationTimer != null) {
            locationTimer.stop();
        }
        if (teamTimer != null) {
            teamTimer.stop();
        }
        if (caseTimer != null) {
            caseTimer.stop();
        }
        if (checkCarTimer != null) {
            checkCarTimer.stop();
        }
        super.onPause();
    }

    /**
     * Starts the map view delegate, requests the map only while googleMap is still null, then
     * starts or restarts the four timers.
     */
    @Override
    public final void onResume() {
        super.onResume();
        de0 delegate = mapView.b;
        delegate.start(null, new ActionWrapper(delegate, 1));
        // Skipped once onMapReady has stored the map.
        if (googleMap == null) {
            mapView.a(this);
        }

        // 定時更新: 定位、隊伍、案件、車輛
        if (locationTimer != null) {
            // Existing timers are reused with a new task. Intervals are location 10 s, team 10
            // s, case 5 s and check car 10 s. Location reloads vehicle positions, icon polygons
            // and the case list (CaseSyncTask 7), team refetches the map layers (4), case reports
            // the case handling (8) and check car resends queued icon uploads (6).
            locationTimer.tertiary = new CaseSyncTask(this, 7);
            locationTimer.setIntervalMillis(10000L);
            locationTimer.start();
        } else {
            // A new timer is created only on the first resume.
            locationTimer = new MultiRoleHolder(2);
            locationTimer.tertiary = new CaseSyncTask(this, 7);
            locationTimer.setIntervalMillis(10000L);
            locationTimer.start();
        }
        if (teamTimer != null) {
            teamTimer.tertiary = new CaseSyncTask(this, 4);
            teamTimer.setIntervalMillis(10000L);
            teamTimer.start();
        } else {
            teamTimer = new MultiRoleHolder(2);
            teamTimer.tertiary = new CaseSyncTask(this, 4);
            teamTimer.setIntervalMillis(10000L);
            teamTimer.start();
        }
        if (caseTimer != null) {
            caseTimer.tertiary = new CaseSyncTask(this, 8);
            caseTimer.setIntervalMillis(5000L);
            caseTimer.start();
        } else {
            caseTimer = new MultiRoleHolder(2);
            caseTimer.tertiary = new CaseSyncTask(this, 8);
            caseTimer.setIntervalMillis(5000L);
            caseTimer.start();
        }
        if (checkCarTimer != null) {
            checkCarTimer.tertiary = new CaseSyncTask(this, 6);
            checkCarTimer.setIntervalMillis(10000L);
            checkCarTimer.start();
        } else {
            checkCarTimer = new MultiRoleHolder(2);
            checkCarTimer.tertiary = new CaseSyncTask(this, 6);
            checkCarTimer.setIntervalMillis(10000L);
            checkCarTimer.start();
        }
        super.onResume();
    }

    /**
     * Runs the superclass stop first, then hands this activity to the static request queue when
     * one exists.
     */
    @Override
    public final void onStop() {
        super.onStop();
        i91 queue = requestQueue;
        if (queue != null) {
            queue.b(this);
        }
    }
}
