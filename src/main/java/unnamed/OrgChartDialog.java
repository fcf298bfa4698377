/*
 * Shows an incident's command structure in a near full-screen dialog built from three JSON strings
 * held by the data field. onCreate parses the detail content first, which fills staffList and the
 * leader texts through bindLeaderInfo. It then parses the brigade content, which bindOrgData sorts
 * into five control-point grids and a tree of districts, positions and teams drawn by the
 * GraphView. Tree labels look up leader call signs in staffList, so that order matters. The
 * screenshot button asks whether to upload or save, and saveScreenshot renders a given layout to a
 * timestamped file from createScreenshotTarget.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.COM02010101;
import com.meltedor.appofficer63.model.CDSMember;
import com.meltedor.appofficer63.station.treeView.GraphView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

// 指揮架構圖
public final class OrgChartDialog extends BaseDialog implements View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Passed to the tree layout as its orientation flag in bindOrgData.
     */
    public Boolean scaleEnabled;
    public Context context;
    public i91 requestOwner;
    public COM02010101 app;
    /**
     * Placed before an underscore at the start of the screenshot file name built by
     * createScreenshotTarget.
     */
    public String prefix;
    public TextView rootLeaderText;
    public ConstraintLayout mainView;
    public RecyclerView staffRecycler;
    public TextView rLeaderText;
    public TextView quickLeaderText;
    public GraphView graphView;
    /**
     * Copied from the parsed record's startGroup. True builds a district level above positions in
     * the tree; false hangs positions straight off the root.
     */
    public Boolean groupMode;
    /**
     * Leader stations appended by bindLeaderInfo. getStaffInfo and the grouped tree branch search
     * it by position and group name, so it must already be a list, and filled, before bindOrgData
     * runs.
     */
    public ArrayList staffList;
    /**
     * Items whose control point id matches none of the five known ids. They feed only the tree,
     * not a grid.
     */
    public ArrayList otherItems;
    /**
     * These five lists are cleared and refilled by bindOrgData, one per control point, and each
     * backs one of the grids below.
     */
    public ArrayList checkinItems;
    public ArrayList withdrawItems;
    public ArrayList gatherItems;
    public ArrayList rescueItems;
    public ArrayList fastItems;
    /**
     * District hierarchy searched by bindOrgData to set each item's district, zone and position
     * indexes. Each entry holds zones, and each zone holds positions.
     */
    public ArrayList orgUnits;
    public GridView checkinGrid;
    public GridView rescueGrid;
    public GridView gatherGrid;
    public GridView withdrawGrid;
    public GridView fastGrid;
    /**
     * Source of the staff, detail and brigade JSON strings read in onCreate; a null string skips
     * that section.
     */
    public MapController data;
    /**
     * Parent-to-child links of the chart, rebuilt on every bindOrgData call and handed to the tree
     * adapter.
     */
    public ChildMap treeData;
    public String label;

    /**
     * The file path is a 14-digit timestamp (pattern yyyyMMddHHmmss) plus .jpg, in a folder under
     * the public Pictures directory that is created if absent. The returned target holds that path
     * as a file Uri in location and prefix + "_" + timestamp + ".jpg" in fileName. Two calls
     * within the same second yield the same path, so the later write replaces the earlier file.
     */
    public final FileTarget createScreenshotTarget() {
        FileTarget res = new FileTarget(), target = new FileTarget();
        File rootDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "AppOfficer");
        if (rootDir.exists() || rootDir.mkdirs()) {
            String end = ".jpg";
            String fileName = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
            target.location = new File(((new StringBuilder()).append(rootDir.getPath())).append(File.separator).append(fileName).append(end).toString());
            target.fileName = fileName.concat(".jpg");
        } else {
            target = null;
        }
        res.location = Uri.fromFile((File) target.location);
        res.fileName = prefix + "_" + (String) target.fileName;
        return res;
    }

    /**
     * Returns a flat list of pairs, leader name then "[radio leader][radio area]", one pair per
     * station whose positionName equals landmark. With no match the size is 0, so the placeholder
     * pair "p呼號" and "[][]" is appended instead, and callers can always read indexes 0 and 1. Two
     * matching stations give four entries, of which the tree labels use the first pair.
     */
    public final ArrayList getStaffInfo(String landmark) {
        ArrayList tmp = new ArrayList();
        for (Object aStaffList : staffList) {
            final LeaderStation item = (LeaderStation) aStaffList;
            if (landmark.equals(item.positionName)) {
                tmp.add(item.positionLeaderName);
                tmp.add("[" + item.positionRadioLeader + "][" + item.positionRadioArea + "]");
            }
        }
        if (tmp.size() > 1) {
            return tmp;
        } else {
            tmp.add("p呼號");
            tmp.add("[][]");
            return tmp;
        }
    }

    /**
     * The screenshot button opens a non-cancelable choice between uploading to the case file web
     * page, saving to the device album, or cancelling. Any other clicked view, here the close
     * button, dismisses the dialog.
     */
    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgbtnScreenshot:
                AlertDialog.Builder b = new AlertDialog.Builder(context);
                b.setTitle("點選截圖");
                b.setMessage("請問要上傳至哪邊？\n上傳網頁：上傳至高效能派遣系統>支援輔助系統>案件維護查詢>案件檔案\n存在相簿：存在目前使用的這個裝置的本地相簿");
                b.setPositiveButton("上傳網頁", new DialogClickHandler2(4, OrgChartDialog.this));
                b.setNegativeButton("存在相簿", new DialogClickListener4(1, OrgChartDialog.this));
                b.setNeutralButton("取消", new DialogClickAction(1));
                b.setCancelable(false);
                b.show();
                break;
            default:
                OrgChartDialog.this.dismiss();
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog_org_struct_new);
        setupWindow();
        ((TextView) findViewById(R.id.tvWaterSourceUseStateMaintainTitle)).setText("閱覽案件紀錄 - 指揮架構圖");
        Context context = this.context;
        app = (COM02010101) context.getApplicationContext();
        // Sizes the dialog to 98% of screen width and 95% of height, truncated; on a 1080 x 1920
        // screen that is 1058 x 1824 pixels.
        int dialogWidth = (int) ((double) context.getResources()
                .getDisplayMetrics().widthPixels * 0.98D);
        int dialogHeight = (int) ((double) context.getResources()
                .getDisplayMetrics().heightPixels * 0.95D);
        OrgChartDialog.this.getWindow().setLayout(dialogWidth, dialogHeight);

        ((ImageButton) findViewById(R.id.imgBtnDismissPopup)).setOnClickListener(this);
        ((ImageButton) findViewById(R.id.imgbtnScreenshot)).setOnClickListener(this);
        mainView = (ConstraintLayout) findViewById(R.id.mainView);
        rootLeaderText = (TextView) findViewById(R.id.rootleader);
        graphView = (GraphView) findViewById(R.id.graph);
        staffRecycler = (RecyclerView) findViewById(R.id.rvstaff);
        // Staff cards are laid out two per row.
        GridLayoutManager layoutManager = new GridLayoutManager(null, 2);
        staffRecycler.setLayoutManager(layoutManager);
        checkinGrid = (GridView) findViewById(R.id.checkin_grid);
        withdrawGrid = (GridView) findViewById(R.id.withdraw_grid);
        gatherGrid = (GridView) findViewById(R.id.gather_grid);
        rescueGrid = (GridView) findViewById(R.id.rescue_grid);
        fastGrid = (GridView) findViewById(R.id.fast_grid);
        rLeaderText = (TextView) findViewById(R.id.rLeaderTV);
        quickLeaderText = (TextView) findViewById(R.id.quickLeaderTV);
        quickLeaderText.setTextColor(Color.BLACK);
        rLeaderText.setTextColor(Color.BLACK);
        MapController data = this.data;
        // Each of the three sections is parsed on its own. A JSON error in one leaves only that
        // part empty and the rest still loads.
        if (data.changeStaffContent != null) {
            try {
                ArrayList staff = JsonParser.parseStaffList(
                        new JSONObject(data.changeStaffContent).getJSONObject("staff"));
                TypedListAdapter adapter = new TypedListAdapter(12);
                adapter.items = new ArrayList();
                LayoutInflater.from(context);
                adapter.items = staff;
                staffRecycler.setAdapter(adapter);
            } catch (JSONException ignored) {
            }
        }
        if (data.changeDetailContent != null) {
            try {
                CommandInfo leaderRecord = JsonParser.parseCommandInfoWithPar(new JSONObject(data.changeDetailContent));
                // bindLeaderInfo runs only when parsing yields a record. Without it staffList gets
                // no stations, so every tree label falls back to placeholder call signs.
                if (leaderRecord != null) {
                    bindLeaderInfo(leaderRecord);
                }
            } catch (JSONException ignored) {
            }
        }
        if (data.changeBrigadeContent != null) {
            try {
                bindOrgData(JsonParser.parseCommandInfoRequest(new JSONObject(data.changeBrigadeContent)));
            } catch (JSONException ignored) {
            }
        }
    }

    /**
     * Captures view through its drawing cache, writes the bitmap at full quality to the file from
     * createScreenshotTarget, and also compresses it as JPEG into memory. Method 1 broadcasts the
     * file to the media scanner so it appears in the gallery, then shows a toast. Any other value
     * sends the file name and the JPEG bytes through RequestSender, using two app parameters.
     */
    public final void saveScreenshot(ConstraintLayout view, int method) {
        Context context = this.context;
        view.setDrawingCacheEnabled(true);
        Bitmap bitmap = view.getDrawingCache();
        try {
            FileTarget target = OrgChartDialog.this.createScreenshotTarget();
            Uri uri = (Uri) target.location;
            String base64EncodedFile = (String) target.fileName;
            File file = new File(uri.getPath());
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            ByteArrayOutputStream bao = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bao);
            if (method == 1) {
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                mediaScanIntent.setData(uri);
                context.sendBroadcast(mediaScanIntent);
                Toast toast = Toast.makeText(context, "截圖儲存於本地，完成！", Toast.LENGTH_SHORT);
                toast.show();
            } else {
                byte[] byteArray = bao.toByteArray();
                new RequestSender(4, app.getParam(13), app.getParam(29)).send(requestOwner, new EventHandler(OrgChartDialog.this, base64EncodedFile, byteArray, 16, false));
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Appends the record's leader stations to staffList for later label lookups, then fills the
     * three leader texts. The root text is the title followed by the command and leader radio
     * codes in brackets, joined with JsonUtils.concatTail.
     */
    public final void bindLeaderInfo(CommandInfo record) {
        ArrayList items = record.leaderStations;
        if (items != null) {
            staffList.addAll(items);
        }
        String title;
        if (record.fireCommander != null) {
            // The commander and optional radio call go on a second line under the fixed title;
            // without a commander only the title is shown.
            title = "現場指揮官\n" + record.fireCommander;
            if (record.commanderRadioCall != null) {
                title = JsonUtils.concatTail(new StringBuilder().append(title).append("("), record.commanderRadioCall, ")");
            }
        } else {
            title = "現場指揮官";
        }
        String rootText = JsonUtils.concatTail(new StringBuilder().append(title).append("[").append(record.commandRadioCode).append("]["), record.leaderRadioCode, "]");
        rootLeaderText.setText(rootText);
        // The cp4 leader shows "無" only when both its name and its radio code contain the text
        // "null"; if either is present, both are shown.
        String rLeader = record.cp4Leader.contains("null") && record.cp4RadioCode.contains("null") ? "無"
                : JsonUtils.concatTail(new StringBuilder().append(record.cp4Leader).append("("), record.cp4RadioCode, ")");
        // Same rule for the cp5 leader, written with the condition negated.
        String quickLeader = !record.cp5Leader.contains("null") || !record.cp5RadioCode.contains("null")
                ? JsonUtils.concatTail(new StringBuilder().append(record.cp5Leader).append("("), record.cp5RadioCode, ")") : "無";
        // Each leader line ends with its code leader and code area in brackets, whether or not the
        // name fell back to "無".
        rLeaderText.setText(new StringBuilder().append("帶隊官：").append(rLeader).append("[")
                .append(record.cp4CodeLeader).append("][").append(record.cp4CodeArea).append("]").toString());
        quickLeaderText.setText(new StringBuilder().append("帶隊官：").append(quickLeader).append("[")
                .append(record.cp5CodeLeader).append("][").append(record.cp5CodeArea).append("]").toString());
    }

    /**
     * Sorts the record's team groups by control point id into the five grid lists and the other
     * list. It then builds the chart tree from the other items and installs the tree and grid
     * adapters. Lists are cleared first, so a second call replaces earlier content rather than
     * adding to it.
     */
    public final void bindOrgData(CommandInfo record) {
        ArrayList units = orgUnits;
        groupMode = record.startGroup;
        ArrayList gathers = gatherItems;
        gathers.clear();
        ArrayList checkins = checkinItems;
        checkins.clear();
        ArrayList withdraws = withdrawItems;
        withdraws.clear();
        ArrayList rescues = rescueItems;
        rescues.clear();
        ArrayList fasts = fastItems;
        fasts.clear();
        ArrayList others = otherItems;
        others.clear();
        for (Object entry : record.teamGroups) {
            UnitInfo item = (UnitInfo) entry;
            // cp6001 to cp6003 and cp6005 go to their grid unchanged; cp6004 is split by car.
            switch (item.controlPointId) {
                case "cp6001":
                    gathers.add(item);
                    break;
                case "cp6002":
                    checkins.add(item);
                    break;
                case "cp6003":
                    withdraws.add(item);
                    break;
                case "cp6004":
                    // Split the members into one group per car, counting entries and exits
                    for (Object memberEntry : item.memberList) {
                        CDSMember member = (CDSMember) memberEntry;
                        // A member joins an existing group only when its car equals that of the
                        // group JsonUtils.getAt picks from rescues. Otherwise a new group starts,
                        // inheriting the parent item's location code and name.
                        UnitInfo last = rescues.size() > 0 ? (UnitInfo) JsonUtils.getAt(1, rescues) : null;
                        if (last != null && member.getCar().equals(last.car)) {
                            // The member list is copied into a new list before adding, so the
                            // group's previous list object is not modified.
                            ArrayList merged = new ArrayList<>();
                            merged.addAll(last.members);
                            merged.add(member);
                            last.members = merged;
                            // Each member counts once, either as an entry or as an exit depending
                            // on isIs_enter.
                            if (member.isIs_enter()) {
                                last.enterCount = last.enterCount + 1;
                            } else {
                                last.exitCount = last.exitCount + 1;
                            }
                        } else {
                            UnitInfo carGroup = new UnitInfo();
                            carGroup.car = member.getCar();
                            carGroup.locationCode = item.locationCode;
                            carGroup.locationName = item.locationName;
                            ArrayList carMembers = new ArrayList<>();
                            carMembers.add(member);
                            carGroup.members = carMembers;
                            if (member.isIs_enter()) {
                                carGroup.enterCount = 1;
                            } else {
                                carGroup.exitCount = 1;
                            }
                            rescues.add(carGroup);
                        }
                    }
                    break;
                case "cp6005":
                    fasts.add(item);
                    break;
                default:
                    // Resolve the indexes of the item's district, zone and position
                    String district = item.district;
                    String zone = item.zone;
                    String landmark = item.landmark;
                    // The district and zone loops do not stop at a match, so a later duplicate
                    // name overwrites the index; the position search stops at its first match.
                    // Indexes are left untouched when no name matches.
                    for (Object unitEntry : units) {
                        NamedItem unit = (NamedItem) unitEntry;
                        if (unit.itemName.equals(district)) {
                            int unitIndex = units.indexOf(unit);
                            item.districtIndex = unitIndex;
                            ArrayList zones = ((NamedItem) units.get(unitIndex)).items;
                            for (Object zoneEntry : zones) {
                                DistrictItem zoneItem = (DistrictItem) zoneEntry;
                                if (zoneItem.name.equals(zone)) {
                                    int zoneIndex = ((NamedItem) units.get(unitIndex)).items.indexOf(zoneItem);
                                    item.zoneIndex = zoneIndex;
                                    ArrayList positions = ((DistrictItem) ((NamedItem) units.get(unitIndex)).items.get(zoneIndex)).positions;
                                    for (Object positionEntry : positions) {
                                        OrgPosition position = (OrgPosition) positionEntry;
                                        if (position.positionName.equals(landmark)) {
                                            item.landmarkIndex = positions.indexOf(position);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Every item reaching this default branch goes into the tree, whether or not
                    // its indexes were found.
                    others.add(item);
                    break;
            }
        }
        // The root holds a fixed label. districts and groupIds run parallel to districtNodes and
        // groupNodes, mapping a district name or group id to the node made for it.
        treeData = new ChildMap(16);
        TreeNode root = new TreeNode("hello");
        ArrayList districts = new ArrayList<>();
        ArrayList districtNodes = new ArrayList<>();
        ArrayList groupIds = new ArrayList<>();
        ArrayList groupNodes = new ArrayList<>();
        // Grouped mode builds root, district, position and team levels. A team joins an existing
        // position whenever its groupId was seen before, looked up across all districts.
        if (groupMode) {
            for (Object entry : others) {
                UnitInfo item = (UnitInfo) entry;
                if (districts.contains(item.district)) {
                    if (groupIds.contains(item.groupId)) {
                        TreeNode positionNode = (TreeNode) groupNodes.get(groupIds.indexOf(item.groupId));
                        TreeNode teamNode = new TreeNode("隊伍");
                        // Team labels read car,driver,phone,[code][ext]; car A1, driver D, phone
                        // 0900, code 5 and ext 12 give "A1,D,0900,[5][12]".
                        StringBuilder builder = new StringBuilder().append(item.car).append(",").append(item.driverName).append(",")
                                .append(item.driverPhone).append(",[").append(item.driverCode).append("][");
                        teamNode.label = builder.append(item.driverExt).append("]").toString();
                        treeData.put(positionNode, teamNode);
                    } else {
                        TreeNode districtNode = (TreeNode) districtNodes.get(districts.indexOf(item.district));
                        TreeNode positionNode = new TreeNode("位置");
                        TreeNode teamNode = new TreeNode("隊伍");
                        // A new position under a known district takes its call signs from
                        // getStaffInfo, matched on position name alone.
                        ArrayList staff = getStaffInfo(item.landmark);
                        StringBuilder builder = new StringBuilder();
                        positionNode.label = builder.append((String) JsonUtils.formatPair(builder, (String) JsonUtils.formatPair(builder, item.landmark, ", ,", staff, 0),
                                ",", staff, 1)).toString();
                        treeData.put(districtNode, positionNode);
                        groupIds.add(item.groupId);
                        groupNodes.add(positionNode);
                        StringBuilder teamBuilder = new StringBuilder().append(item.car).append(",").append(item.driverName).append(",")
                                .append(item.driverPhone).append(",[").append(item.driverCode).append("][");
                        teamNode.label = teamBuilder.append(item.driverExt).append("]").toString();
                        treeData.put(positionNode, teamNode);
                    }
                } else {
                    // The first item of a district creates the district node under the root and a
                    // position node under it, even if its groupId is already known.
                    TreeNode districtNode = new TreeNode("分群");
                    TreeNode positionNode = new TreeNode("位置");
                    TreeNode teamNode = new TreeNode("隊伍");
                    String district = item.district;
                    String landmark = item.landmark;
                    ArrayList staff = new ArrayList<>();
                    for (Object stationEntry : staffList) {
                        LeaderStation station = (LeaderStation) stationEntry;
                        // Stations must match both group name and position name. Each match adds
                        // four entries: position leader, its radio codes, group leader, its radio
                        // codes.
                        if (district.equals(station.groupName) && landmark.equals(station.positionName)) {
                            staff.add(station.positionLeaderName);
                            staff.add("[" + station.positionRadioLeader + "][" + station.positionRadioArea + "]");
                            staff.add(station.groupLeaderName);
                            staff.add("[" + station.groupRadioLeader + "][" + station.groupRadioArea + "]");
                        }
                    }
                    // A size of 3 or less means no station matched, since matches come in fours;
                    // placeholder entries then fill indexes 0 to 3.
                    if (staff.size() <= 3) {
                        staff.add("p呼號");
                        staff.add("[][]");
                        staff.add("g呼號");
                        staff.add("[][]");
                    }
                    StringBuilder builder = new StringBuilder();
                    // The district label uses the group entries at indexes 2 and 3; the position
                    // label below uses indexes 0 and 1.
                    districtNode.label = builder.append((String) JsonUtils.formatPair(builder, (String) JsonUtils.formatPair(builder, item.district, ", ,", staff, 2),
                            ",", staff, 3)).toString();
                    treeData.put(root, districtNode);
                    districts.add(item.district);
                    districtNodes.add(districtNode);
                    StringBuilder positionBuilder = new StringBuilder();
                    positionNode.label = positionBuilder.append((String) JsonUtils.formatPair(positionBuilder, (String) JsonUtils.formatPair(positionBuilder, item.landmark, ", ,", staff, 0),
                            ",", staff, 1)).toString();
                    treeData.put(districtNode, positionNode);
                    groupIds.add(item.groupId);
                    groupNodes.add(positionNode);
                    StringBuilder teamBuilder = new StringBuilder().append(item.car).append(",").append(item.driverName).append(",")
                            .append(item.driverPhone).append(",[").append(item.driverCode).append("][");
                    teamNode.label = teamBuilder.append(item.driverExt).append("]").toString();
                    treeData.put(positionNode, teamNode);
                }
            }
        } else {
            // Ungrouped mode has two levels. Each new groupId adds a position under the root, and
            // later items with that id add teams under it.
            for (Object entry : others) {
                UnitInfo item = (UnitInfo) entry;
                if (groupIds.contains(item.groupId)) {
                    TreeNode positionNode = (TreeNode) groupNodes.get(groupIds.indexOf(item.groupId));
                    TreeNode teamNode = new TreeNode("隊伍");
                    StringBuilder builder = new StringBuilder().append(item.car).append(",").append(item.driverName).append(",")
                            .append(item.driverPhone).append(",[").append(item.driverCode).append("][");
                    teamNode.label = builder.append(item.driverExt).append("]").toString();
                    treeData.put(positionNode, teamNode);
                } else {
                    TreeNode positionNode = new TreeNode("位置");
                    TreeNode teamNode = new TreeNode("隊伍");
                    ArrayList staff = getStaffInfo(item.landmark);
                    StringBuilder builder = new StringBuilder();
                    // The position label begins with the landmark and "   ,", followed by the
                    // driver name and the staff pair through JsonUtils.formatPair.
                    builder.append(item.landmark);
                    builder.append("   ,");
                    positionNode.label = builder.append((String) JsonUtils.formatPair(builder, (String) JsonUtils.formatPair(builder, item.driverName, ",", staff, 0), ",",
                            staff, 1)).toString();
                    treeData.put(root, positionNode);
                    groupIds.add(item.groupId);
                    groupNodes.add(positionNode);
                    StringBuilder teamBuilder = new StringBuilder().append(item.car).append(",").append(item.driverName).append(",")
                            .append(item.driverPhone).append(",[").append(item.driverCode).append("][");
                    teamNode.label = teamBuilder.append(item.driverExt).append("]").toString();
                    treeData.put(positionNode, teamNode);
                }
            }
        }
        TreeNodeAdapter treeAdapter = new TreeNodeAdapter(this, treeData, 0);
        graphView.setAdapter(treeAdapter);
        // Spacing is 30 between siblings and 70 between levels, in the units TreeLayout uses.
        FindResult layoutConfig = new FindResult(0);
        layoutConfig.siblingSpacing = 30;
        layoutConfig.levelSpacing = 70;
        layoutConfig.orientation = scaleEnabled;
        LayoutConfig treeLayout = new LayoutConfig(layoutConfig);
        graphView.setLayout(new TreeLayout(treeLayout));
        graphView.setVisibility(View.VISIBLE);
        Context context = this.context;
        // Every grid gets the same adapter flags; otherItems has no grid and shows only in the
        // tree.
        checkinGrid.setAdapter(new GridAdapter(context, checkins, Boolean.FALSE, true));
        rescueGrid.setAdapter(new GridAdapter(context, rescues, Boolean.FALSE, true));
        fastGrid.setAdapter(new GridAdapter(context, fasts, Boolean.FALSE, true));
        gatherGrid.setAdapter(new GridAdapter(context, gathers, Boolean.FALSE, true));
        withdrawGrid.setAdapter(new GridAdapter(context, withdraws, Boolean.FALSE, true));
    }


    /**
     * context, data, staffList, orgUnits and the item lists are not set here, so the caller must
     * assign them before the dialog is created.
     */
    public OrgChartDialog(Context context) {
        super(context);
    }
}
