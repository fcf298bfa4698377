/*
 * Shows a near full-screen dialog with a map of rescue units, two grid lists and a screenshot
 * button. The caller must assign context, the unit lists and displayRows before showing it,
 * because the constructor sets nothing and onCreate reads them at once. onCreate binds displayRows
 * by reference to the 14-column list, and binds a one-time copy of rescueStations, headed by a
 * station row, to the 3-column list. groupUnits sorts incoming units by status code into the
 * shared field lists and rebuilds displayRows. createMarkers and createPersonMarker build map
 * markers; scheduleRefresh, requestRefresh and createPhotoOutput drive refreshes and screenshot
 * files.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.COM02010101;
import com.meltedor.appofficer63.model.CDSMember;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

/**
 * Handles clicks for both the dismiss and screenshot buttons itself; all state lives in public
 * fields that callers fill in, since the only constructor just forwards the context to Dialog.
 */
public final class MapRescueDialog extends Dialog implements View.OnClickListener {
    public static final int DEFAULT_INDEX = 0;
    public MultiCallback2 mapFilter;
    public MapHorizontalScrollView hsView;
    public ArrayList markerList;
    public i91 session;
    public String unitId;
    public Context context;
    public Activity activity;
    public MapView cdsMapView;
    public MapStateController controller;
    public MultiTaskHolder markerManager;
    public String userName;
    public String unitLabel;
    public RecyclerView listView;
    public RecyclerView listView2;
    public COM02010101 appContext;
    /**
     * Passed with HALF_ICON_HEIGHT into every label bitmap builder in createMarkers.
     */
    public float HALF_ICON_WIDTH;
    public float HALF_ICON_HEIGHT;
    /**
     * Read by createMarkers to size icons: values above 18 give 35dp icons, anything else 25dp.
     */
    public int zoomLevel;
    public ConstraintLayout mainLayout;
    public ArrayList displayRows;
    public IconPolygonHolder mapHelper;
    public ArrayList rescueStations;
    public ArrayList pendingItems;
    public ArrayList groupList;
    public ArrayList itemList;

    /**
     * Forwarded to each label bitmap builder in createMarkers, for the command post, commander and
     * group labels.
     */
    public boolean highlighted = false;
    /**
     * Receives units whose status is cp6005 during groupUnits.
     */
    public ArrayList rescueUnits;
    // 集結區
    public ArrayList gatheredUnits;
    // 待命區(報到)
    public ArrayList reportedUnits;
    // 待命區(撤出)
    public ArrayList withdrawnUnits;
    // 其他
    public ArrayList otherUnits;
    /**
     * Filled in onCreate from MapUtils.buildVehicleTypeList; legendItems is built there from
     * pendingItems.
     */
    public ArrayList colorItems;
    public ArrayList legendItems;

    public String dialogTitle;
    public String rootTitle;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog_hsitory_map);
        // 設置dialog的寬及高
        int dialogWidth = (int) ((this.context.getResources().getDisplayMetrics().widthPixels * 0.98));
        int dialogHeight = (int) (this.context.getResources().getDisplayMetrics().heightPixels * 0.95);
        this.getWindow().setLayout(dialogWidth, dialogHeight);

        ImageButton dismissbtn = this.findViewById(R.id.imgBtnDismissPopup);
        dismissbtn.setOnClickListener(this);

        mainLayout = findViewById(R.id.mainView);
        FrameLayout llMap = this.findViewById(R.id.mapfl);

        ImageButton screenshotbtn = this.findViewById(R.id.imgbtnScreenshot);
        screenshotbtn.setOnClickListener(this);

        this.cdsMapView = this.findViewById(R.id.map_view);
        qq1.D(this.context);
        this.cdsMapView.b(this.onSaveInstanceState());
        this.cdsMapView.b.start(null, new ActionWrapper(this.cdsMapView.b, 1));
        this.cdsMapView.a(new MapReadyCallback(0, this));
        // The cast throws ClassCastException unless the application object is a COM02010101;
        // requestRefresh relies on this field for its location fetch.
        this.appContext = (COM02010101) this.context.getApplicationContext();

        // RecycleView
        listView = this.findViewById(R.id.rvTeamList);
        // Fourteen spans per row for the team list; the rescue list below uses three.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(14, StaggeredGridLayoutManager.VERTICAL);
        listView.setLayoutManager(gridLayoutManager);

        listView2 = this.findViewById(R.id.rvMapRescueList);
        StaggeredGridLayoutManager gridLayoutManager2 = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        listView2.setLayoutManager(gridLayoutManager2);

        // 處理mapAdapter
        ArrayList tmpRows = displayRows;
        TypedListAdapter typedListAdapter = new TypedListAdapter(7);

        ArrayList mapAdapterProperties = new ArrayList();
        typedListAdapter.items = mapAdapterProperties;
        LayoutInflater.from(context);
        mapAdapterProperties = tmpRows;
        // The adapter holds the displayRows list itself, not a copy, so rows that groupUnits later
        // clears and re-adds are the ones this adapter shows.
        typedListAdapter.items = mapAdapterProperties;
        listView.setAdapter(typedListAdapter);

        tmpRows = rescueStations;
        typedListAdapter = new TypedListAdapter(6);
        ArrayList properties2 = new ArrayList();
        typedListAdapter.items = properties2;
        LayoutInflater.from(context);
        tmpRows.size();
        // A header row (displayType 0) is placed first and the current rescueStations entries are
        // copied after it; the copy is made once here, so stations added to the field later do not
        // reach this adapter.
        UnitInfo unitInfo = new UnitInfo();
        unitInfo.label = "救護站";
        unitInfo.name = "救護站";
        unitInfo.displayType = 0;
        properties2.add(unitInfo);
        properties2.addAll(tmpRows);

        listView2.setAdapter(typedListAdapter);

        // The legend is derived from pendingItems, which must therefore be set before onCreate
        // runs.
        legendItems = MapUtils.buildAssemblyAreaList(pendingItems);
        colorItems = MapUtils.buildVehicleTypeList();

        // 灰階濾鏡
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0);
        new ColorMatrixColorFilter(colorMatrix);
    }

    /**
     * 建立位置標記，並依類型加上指揮所、分區指揮官或分群的標籤標記
     */
    public final MapMarker[] createMarkers(LatLng targetLatLng, int iconRes, String title, String parentUuid, String uuid, String subtitle) {
        // Returns a two-slot array: slot 0 always holds the base marker, and slot 1 holds a label
        // marker only for COMMAND_POST, COMMANDER1 to COMMANDER4 and SURFACE1 to SURFACE4; for any
        // other uuid slot 1 stays null.
        MarkerOptions groupMarkerOption = new MarkerOptions();
        groupMarkerOption.b = targetLatLng;
        groupMarkerOption.s = true;
        groupMarkerOption.n = "iconPolygon";

        // An iconRes of 0 skips the custom icon entirely, leaving the marker's default appearance.
        if (iconRes != 0) {
            Drawable drawable = this.context.getDrawable(iconRes);

            // Example: with zoomLevel 19 the icon is 35dp, which on a density-3 screen gives a
            // 105px square; at zoom 18 or below it is 25dp, i.e. 75px there.
            int zoomLevel = (int) (this.zoomLevel > 18 ? 35 : 25);
            float dpSizeF = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, zoomLevel, this.context.getResources().getDisplayMetrics());
            // The resource must be a BitmapDrawable, otherwise this cast throws
            // ClassCastException.
            Bitmap mapIcon = ((BitmapDrawable) drawable).getBitmap();
            int mapIconSize = (int) dpSizeF;
            // Scaled to a square without filtering, so a non-square source is stretched to equal
            // sides.
            mapIcon = Bitmap.createScaledBitmap(mapIcon, mapIconSize, mapIconSize, false);
            groupMarkerOption.p = qq1.u(mapIcon);
        }

        StringBuilder concatTmp = JsonTokens.builderOf5(title, "!@1!@", parentUuid, "!@", uuid);
        // The marker text ends with the "!@" separator and the icon resource id, after the pieces
        // built from title, parentUuid and uuid.
        concatTmp.append("!@").append(iconRes);
        groupMarkerOption.o = concatTmp.toString();

        MapMarker[] markerArray = new MapMarker[2];
        markerArray[0] = markerManager.addMarker(groupMarkerOption);

        // uuid must not be null, because equals is called on it directly.
        if (uuid.equals("COMMAND_POST")) {
            MarkerOptions markerOptionStation = new MarkerOptions();

            Bitmap stationLabel = MapUtils.createStationLabelBitmap(this.HALF_ICON_WIDTH, this.HALF_ICON_HEIGHT, this.highlighted, true);
            markerOptionStation.b = targetLatLng;
            markerOptionStation.p = qq1.u(stationLabel);

            markerArray[1] = markerManager.addMarker(markerOptionStation);
        } else if (uuid.equals("COMMANDER1") || uuid.equals("COMMANDER2") || uuid.equals("COMMANDER3") || uuid.equals("COMMANDER4")) {
            // The commander number in the uuid picks the matching label, e.g. COMMANDER2 gives
            // "分區指揮官2"; subtitle is drawn as the label's second line.
            String tmpLabel = "";

            if (uuid.equals("COMMANDER1")) {
                tmpLabel = "分區指揮官1";
            } else if (uuid.equals("COMMANDER2")) {
                tmpLabel = "分區指揮官2";
            } else if (uuid.equals("COMMANDER3")) {
                tmpLabel = "分區指揮官3";
            } else if (uuid.equals("COMMANDER4")) {
                tmpLabel = "分區指揮官4";
            }

            MarkerOptions markerOptionCommander = new MarkerOptions();

            Bitmap commanderLabel = MapUtils.createTwoLineLabelBitmap(tmpLabel, subtitle, HALF_ICON_WIDTH, HALF_ICON_HEIGHT, highlighted, true);
            markerOptionCommander.b = targetLatLng;
            markerOptionCommander.p = qq1.u(commanderLabel);

            markerArray[1] = markerManager.addMarker(markerOptionCommander);

        } else if (uuid.equals("SURFACE1") || uuid.equals("SURFACE2") || uuid.equals("SURFACE3") || uuid.equals("SURFACE4")) {
            // Each group title contains a newline, so the group icon shows it on two lines.
            String tmpTitle = "";
            if (uuid.equals("SURFACE1")) {
                tmpTitle = "第一\n分群";
            } else if (uuid.equals("SURFACE2")) {
                tmpTitle = "第二\n分群";
            } else if (uuid.equals("SURFACE3")) {
                tmpTitle = "第三\n分群";
            } else if (uuid.equals("SURFACE4")) {
                tmpTitle = "第四\n分群";
            }
            MarkerOptions groupMarkerOption2 = new MarkerOptions();

            Bitmap locationPoint = MapUtils.createGroupMarkerIcon(getLayoutInflater(), tmpTitle, true);
            groupMarkerOption2.b = targetLatLng;
            groupMarkerOption2.p = qq1.u(locationPoint);

            markerArray[1] = markerManager.addMarker(groupMarkerOption2);
        }

        return markerArray;
    }

    /**
     * 建立人員標記的MarkerOptions
     *
     * @param lon 經度
     * @param lat 緯度
     * @return marker option
     */
    public final MarkerOptions createPersonMarker(String title, String tag, String lon, String lat, boolean isHead) {
        // lat and lon are parsed with Double.parseDouble, so null throws NullPointerException and
        // non-numeric text throws NumberFormatException. LatLng takes latitude first, while the
        // parameters arrive as lon then lat.
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.b = new LatLng(Double.parseDouble(lat), Double.parseDouble(lon));

        // 從layout產生view
        View markerIcon = this.getLayoutInflater().inflate(R.layout.man_marker_layout, null);
        TextView allocater = markerIcon.findViewById(R.id.allocater);
        allocater.setTextColor(Color.BLACK);
        allocater.setTypeface(Typeface.DEFAULT_BOLD);
        allocater.setTextSize(10.0f);
        allocater.setGravity(4);
        ImageView ivBack = markerIcon.findViewById(R.id.ivBack);

        // The name label appears only on a head's marker; other people get only the icon.
        if (isHead) {
            allocater.setVisibility(View.VISIBLE);
        } else {
            allocater.setVisibility(View.GONE);
        }

        // 使view生效
        markerIcon.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
        // Laid out at half the measured size, e.g. a 120x80 measured view becomes a 60x40 area and
        // bitmap.
        markerIcon.layout(0, 0, markerIcon.getMeasuredWidth() / 2, markerIcon.getMeasuredHeight() / 2);
        ivBack.layout(0, 0, markerIcon.getMeasuredWidth() / 2, markerIcon.getMeasuredHeight() / 2);

        // 縮為二分之一大小
        Bitmap icon = Bitmap.createBitmap(markerIcon.getMeasuredWidth() / 2, markerIcon.getMeasuredHeight() / 2,
                Bitmap.Config.ARGB_8888);
        // The view is drawn onto the half-size ARGB_8888 bitmap, which then becomes the marker
        // icon.
        Canvas canvas = new Canvas(icon);
        markerIcon.draw(canvas);
        markerOption.p = qq1.u(icon);

        if (isHead) {
            // Heads get the commander prefix with title and unitLabel in brackets; everyone else
            // gets the firefighter prefix with title only.
            markerOption.n = JsonUtils.concatTail(JsonUtils.concatHead("指揮官-", title, "("), unitLabel, ")");
        } else {
            markerOption.n = JsonUtils.concat2("消防人-", title);
        }

        // The tag is stored unchanged as the marker's extra text.
        markerOption.o = tag;

        return markerOption;
    }

    /**
     * Works in two passes. The first builds a group, district and position tree from unitInfoList;
     * the second routes each UnitInfo in msgCounters by its status code. gathered, reported,
     * withdrawn, other, rescueUnits and rescueStations are only appended to here, while
     * displayRows is cleared and rebuilt at the end. Every list the method reads from the fields
     * must be non-null.
     */
    public final void groupUnits(ArrayList msgCounters, ArrayList unitInfoList) {
        // 集結區
        ArrayList gathered = this.gatheredUnits;
        // 其他
        ArrayList other = this.otherUnits;
        // 待命區(報到)
        ArrayList reported = this.reportedUnits;
        // 待命區(撤出)
        ArrayList withdrawn = this.withdrawnUnits;
        // 顯示列表
        ArrayList showList = this.displayRows;
        // 救護站
        ArrayList rescueStation = this.rescueStations;
        // 群組 > 分區 > 位置
        ArrayList group = new ArrayList();

        // 依群組、分區整理位置
        for (int posInSelectedList2 = 0; posInSelectedList2 < unitInfoList.size(); posInSelectedList2++) {
            UnitRecord itemInfo = (UnitRecord) unitInfoList.get(posInSelectedList2);
            String groupName = itemInfo.groupName;
            String districtName = itemInfo.districtName;
            String positionName = itemInfo.positionName;

            // 清單為空時新增第一個群組
            if (group.size() == 0) {
                OrgPosition position1 = new OrgPosition();
                position1.name = positionName;
                position1.id = itemInfo.id;
                position1.detail = itemInfo.detail;

                // 新增預設位置
                OrgPosition position2 = new OrgPosition();
                position2.name = "請選擇位置";
                position2.id = "000";
                ArrayList position3 = new ArrayList();

                position3.add(position2);
                position3.add(position1);

                DistrictItem district1 = new DistrictItem();
                DistrictItem district2 = new DistrictItem();
                district2.name = "請選擇分區";
                OrgPosition placeholder = new OrgPosition();
                placeholder.name = "請選擇位置";
                placeholder.id = "000";
                district2.positions.add(placeholder);
                district1.name = districtName;
                district1.positions = position3;

                ArrayList districtList = new ArrayList();

                districtList.add(district2);
                districtList.add(district1);

                NamedItem namedItem = new NamedItem();
                namedItem.itemName = groupName;
                namedItem.items = districtList;

                group.add(namedItem);

            } else {
                Iterator iterator = group.iterator();

                if (iterator.hasNext()) {
                    NamedItem namedItem = (NamedItem) (iterator).next();
                    // Group membership is checked by name across the whole tree; the iterator only
                    // guards against an empty list.
                    FindResult groupResult = NamedItem.findByName(groupName, group);
                    // 已存在同名群組
                    if (groupResult.found) {
                        Iterator districtIterator = namedItem.items.iterator();

                        if (districtIterator.hasNext()) {
                            ((DistrictItem) districtIterator.next()).getClass();

                            // On a hit, groupIndex and districtIndex address the existing
                            // district, and the new position is appended after that district's
                            // placeholder and earlier positions.
                            FindResult districtResult = DistrictItem.findWithin(groupName, districtName, group);

                            // 已存在同名分區
                            if (districtResult.found) {
                                OrgPosition position4 = new OrgPosition();

                                position4.name = positionName;
                                position4.id = itemInfo.id;
                                position4.detail = itemInfo.detail;

                                DistrictItem localDistrict = (DistrictItem) ((NamedItem) group.get(districtResult.groupIndex)).items.get(districtResult.districtIndex);
                                localDistrict.positions.add(position4);
                            } else {
                                DistrictItem district3 = new DistrictItem();
                                district3.name = districtName;
                                OrgPosition position5 = new OrgPosition();
                                position5.name = positionName;
                                position5.id = itemInfo.id;
                                position5.detail = itemInfo.detail;
                                OrgPosition position6 = new OrgPosition();
                                position6.name = "請選擇位置";
                                position6.id = "000";
                                district3.positions.add(position6);
                                district3.positions.add(position5);

                                ((NamedItem) group.get(groupResult.groupIndex)).items.add(district3);
                            }
                        }
                    } else {
                        // A group not seen before gets the same placeholder layout as the very
                        // first record.
                        OrgPosition position7 = new OrgPosition();
                        position7.name = positionName;
                        position7.id = itemInfo.id;
                        position7.detail = itemInfo.detail;
                        OrgPosition position8 = new OrgPosition();
                        position8.name = "請選擇位置";
                        position8.id = "000";
                        ArrayList position9 = new ArrayList();
                        position9.add(position8);
                        position9.add(position7);

                        DistrictItem district5 = new DistrictItem();
                        district5.name = districtName;
                        district5.positions = position9;

                        OrgPosition position10 = new OrgPosition();
                        position10.name = "請選擇位置";
                        position10.id = "000";

                        DistrictItem district6 = new DistrictItem();
                        district6.name = "請選擇分區";
                        district6.positions.add(position10);

                        ArrayList home = new ArrayList();
                        home.add(district6);
                        home.add(district5);

                        NamedItem namedItem1 = new NamedItem();
                        namedItem1.itemName = groupName;
                        namedItem1.items = home;

                        group.add(namedItem1);
                    }
                }
            }
        }

        // 依狀態分類
        int size = msgCounters.size();
        for (int i = 0; i < size; i++) {
            UnitInfo unitInfo = (UnitInfo) msgCounters.get(i);
            String q = unitInfo.status;

            int statusIndex = -1;
            // A switch on a String throws NullPointerException when the value is null, so every
            // UnitInfo needs a non-null status.
            switch (q) {
                // 集結區
                case "cp6001": {
                    statusIndex = 0;
                    break;
                }
                // 待命區報到
                case "cp6002": {
                    statusIndex = 1;
                    break;
                }
                // 待命區撤出
                case "cp6003": {
                    statusIndex = 2;
                    break;
                }
                // 救護站
                case "cp6004": {
                    statusIndex = 3;
                    break;
                }
                case "cp6005": {
                    statusIndex = 4;
                    break;
                }
                default: {
                    statusIndex = -1;
                    break;
                }
            }

            String groupName;
            String positionName;
            String districtName;
            switch (statusIndex) {
                case 0: {
                    gathered.add(unitInfo);
                    break;
                }
                case 1: {
                    reported.add(unitInfo);
                    break;
                }
                case 2:
                    withdrawn.add(unitInfo);
                    break;
                case 3:
                    Iterator iterator;

                    // 依車輛彙整人員
                    for (iterator = unitInfo.members.iterator(); iterator.hasNext(); ) {
                        CDSMember member = (CDSMember) iterator.next();

                        // State 0 means there is already at least one station entry to compare
                        // against; -1 means the list is empty, so a new entry is always created.
                        int stationState = rescueStation.size() > 0 ? 0 : -1;
                        switch (stationState) {
                            case 0: {
                                // 與最後一筆同車
                                if (member.getCar().equals(((UnitInfo) JsonUtils.getElement(1, rescueStation)).name)) {
                                    ArrayList unit2 = new ArrayList();

                                    unit2.addAll(((UnitInfo) JsonUtils.getElement(1, rescueStation)).members);
                                    unit2.add(member);
                                    ((UnitInfo) rescueStation.get(rescueStation.size() - 1)).members = unit2;
                                    // Each member adds one to exactly one counter: enteredCount
                                    // when is_enter is true, leftCount otherwise.
                                    if (member.isIs_enter()) {
                                        ((UnitInfo) JsonUtils.getElement(1, rescueStation)).enteredCount = ((UnitInfo) JsonUtils.getElement(1, rescueStation)).enteredCount + 1;
                                    } else {
                                        ((UnitInfo) JsonUtils.getElement(1, rescueStation)).leftCount = ((UnitInfo) JsonUtils.getElement(1, rescueStation)).leftCount + 1;
                                    }
                                } else {
                                    // A new vehicle row (displayType 2) is named after the
                                    // member's car and copies the station unit's coordinates.
                                    UnitInfo unit3 = new UnitInfo();
                                    unit3.stateFlag = 0;
                                    unit3.displayType = 2;
                                    unit3.name = member.getCar();
                                    unit3.coordX = unitInfo.coordX;
                                    unit3.coordY = unitInfo.coordY;

                                    ArrayList unit4 = new ArrayList();

                                    unit4.add(member);
                                    unit3.members = unit4;
                                    if (member.isIs_enter()) {
                                        unit3.enteredCount = 1;
                                    } else {
                                        unit3.leftCount = 1;
                                    }

                                    rescueStation.add(unit3);
                                }
                                break;
                            }
                            default: {
                                UnitInfo unit5 = new UnitInfo();
                                unit5.stateFlag = 0;
                                unit5.displayType = 2;
                                unit5.name = member.getCar();
                                unit5.coordX = unitInfo.coordX;
                                unit5.coordY = unitInfo.coordY;

                                ArrayList unit6 = new ArrayList();

                                unit6.add(member);
                                unit5.members = unit6;
                                if (member.isIs_enter()) {
                                    unit5.enteredCount = 1;
                                } else {
                                    unit5.leftCount = 1;
                                }

                                rescueStation.add(unit5);
                                break;
                            }
                        }
                    }
                    break;
                case 4:
                    rescueUnits.add(unitInfo);
                    break;
                default:
                    // Any status other than the five known codes falls here, including cp-codes
                    // beyond cp6005.
                    groupName = unitInfo.groupName;
                    districtName = unitInfo.districtName;
                    positionName = unitInfo.positionName;

                    // 記錄所屬群組、分區、位置的索引
                    int groupCount = group.size();
                    for (int groupPos = 0; groupPos < groupCount; groupPos++) {
                        NamedItem namedItem = (NamedItem) group.get(groupPos);
                        if (namedItem.itemName.equals(groupName)) {
                            int groupIndex = group.indexOf(namedItem);
                            unitInfo.groupIndex = groupIndex;
                            ArrayList districts = ((NamedItem) group.get(groupIndex)).items;
                            int districtCount = districts.size();
                            for (int districtPos = 0; districtPos < districtCount; districtPos++) {
                                DistrictItem districtItem = (DistrictItem) districts.get(districtPos);
                                if (districtItem.name.equals(districtName)) {
                                    int districtIndex = ((NamedItem) group.get(groupIndex)).items.indexOf(districtItem);
                                    unitInfo.districtIndex = districtIndex;
                                    ArrayList positions = ((DistrictItem) ((NamedItem) group.get(groupIndex)).items.get(districtIndex)).positions;
                                    int positionCount = positions.size();
                                    for (int positionPos = 0; positionPos < positionCount; positionPos++) {
                                        OrgPosition position = (OrgPosition) positions.get(positionPos);
                                        if (position.name.equals(positionName)) {
                                            unitInfo.positionIndex = ((DistrictItem) ((NamedItem) group.get(groupIndex)).items.get(districtIndex)).positions.indexOf(position);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }

                    other.add(unitInfo);
                    break;
            }
        }
        // The display list is rebuilt from scratch, with a header row (displayType 0) ahead of
        // each area's units.
        showList.clear();

        new ArrayList();
        UnitInfo response = new UnitInfo();
        response.name = "集結區";
        response.label = "集結區";
        response.displayType = 0;
        showList.add(response);

        int size2 = reported.size();
        if (withdrawn.size() + size2 > 0) {
            showList.addAll(gathered);
        }

        response = new UnitInfo();
        response.name = "待命區\n(報到)";
        response.label = "待命區\n(報到)";
        response.displayType = 0;
        showList.add(response);

        size2 = reported.size();
        if ((withdrawn.size() + size2) > 0) {
            showList.addAll(reported);
        }

        response = new UnitInfo();
        response.name = "待命區\n(撤出)";
        response.label = "待命區\n(撤出)";
        response.displayType = 0;
        showList.add(response);

        size2 = reported.size();
        if ((withdrawn.size() + size2) > 0) {
            showList.addAll(withdrawn);
        }

        // Example: the first unit of group G with position P adds a header row named P and then
        // the unit, and records P and G in otherGroup. The next unit of G is inserted at
        // indexOf("G") + 1 = 2, right after the first unit. groupInfo must be non-null on every
        // unit.
        ArrayList responses = new ArrayList();
        ArrayList otherGroup = new ArrayList();
        if (other.size() > 0) {
            int size3 = other.size();
            for (int i3 = 0; i3 < size3; i3++) {
                UnitInfo obtainedUnit = (UnitInfo) other.get(i3);
                if (otherGroup.contains(obtainedUnit.groupInfo.name)) {
                    int insertIndex = otherGroup.indexOf(obtainedUnit.groupInfo.name) + 1;
                    responses.add(insertIndex, obtainedUnit);
                    otherGroup.add(obtainedUnit.groupInfo.name);
                } else {
                    UnitInfo unitInfo4 = new UnitInfo();
                    unitInfo4.name = obtainedUnit.positionName;
                    unitInfo4.displayType = 0;
                    unitInfo4.category = obtainedUnit.category;

                    otherGroup.add(unitInfo4.name);
                    responses.add(unitInfo4);
                    responses.add(obtainedUnit);
                    otherGroup.add(obtainedUnit.groupInfo.name);
                }
            }
        }

        showList.addAll(responses);
    }

    /**
     * Builds a target under a fixed subfolder of the public Pictures directory, creating the
     * folder if needed. The file is named from the current time; the returned name is prefixed
     * with userName and an underscore.
     */
    public final FileTarget createPhotoOutput() {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "AppOfficer");
        FileTarget result = new FileTarget();
        FileTarget photoTarget = null;

        if (file.exists() || file.mkdirs()) {
            // The pattern resolves to seconds and uses the default locale, so two captures within
            // the same second get the same file name.
            String date = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
            FileTarget fileTarget = new FileTarget();

            fileTarget.location = new File(UiUtils.appendThree(new StringBuilder().append(file.getPath()), File.separator, date, ".jpg"));
            fileTarget.fileName = UiUtils.concat(date, ".jpg");
            photoTarget = fileTarget;
        }

        result.location = Uri.fromFile((File) photoTarget.location);
        result.fileName = this.userName + "_" + (String) photoTarget.fileName;
        return result;
    }

    /**
     * Uses appContext, which is only assigned in onCreate, so this must run after the dialog has
     * been created; the result goes to a MultiModeHandler built from mode, 3 and the dialog.
     */
    public static void requestRefresh(MapRescueDialog dialog, int mode) {
        dialog.appContext.fetchLocation(dialog.session, new MultiModeHandler(mode, 3, dialog));
    }

    /**
     * 交由地圖執行回呼，並於兩秒後執行後續工作
     *
     * @param mode
     */
    public final void scheduleRefresh(int mode) {
        // Submits the map task through markerManager first, then posts the follow-up DelayedTask
        // to run 2000 ms later.
        try {
            MapCallbackTask callbackTask = new MapCallbackTask(this, mode);
            markerManager.submit(callbackTask);
            // The no-argument Handler binds to the calling thread's Looper and throws on a thread
            // without one; the catch below swallows that and any submit failure, so nothing is
            // scheduled and no error surfaces.
            Handler handler = new Handler();
            DelayedTask delayedTask = new DelayedTask(mode, 2, this);
            handler.postDelayed(delayedTask, 2000);
        } catch (Exception e) {
            //ignore
        }
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.imgBtnDismissPopup) {
            this.dismiss();
            return;
        }
        if (id == R.id.imgbtnScreenshot) {
            // The choice dialog cannot be cancelled by back or outside taps, so the user must pick
            // upload, save to album, or cancel.
            AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
            builder.setTitle("點選截圖");
            builder.setMessage("請問要上傳至哪邊？\n上傳網頁：上傳至高效能派遣系統>支援輔助系統>案件維護查詢>案件檔案\n存在相簿：存在目前使用的這個裝置的本地相簿");
            builder.setPositiveButton("上傳網頁", new DialogClickHandler2(3, this));
            builder.setNegativeButton("存在相簿", new DialogClickListener4(0, this));
            builder.setNeutralButton("取消", new DialogClickAction(0));
            builder.setCancelable(false);
            builder.show();
        }
    }

    /**
     * Only forwards context to Dialog; the context field used throughout must be assigned
     * separately before onCreate.
     */
    public MapRescueDialog(Context context) {
        super(context);
    }
}
