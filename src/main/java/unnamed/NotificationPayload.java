/*
 * Adapts one object to many callback and helper interfaces: a constructor stores an integer kind
 * and a payload object, and each interface method casts payload to the type it needs. onError,
 * onSuccess2, accept2 and refreshCaseTime switch on kind to pick the payload type and the
 * handling, while the other methods cast payload without any check. An instance therefore works
 * only for the methods that match how it was built; a mismatch fails with ClassCastException. An
 * instance built from a Bundle (kind 17) serves the notification getters, which accept both the
 * "gcm.n." and "gcm.notification." key prefixes. Other kinds pass server responses to map, login
 * and list screens, show a progress dialog, measure RecyclerView children or copy a stream to a
 * file.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.zallalio.fire.dept.info_chemical.ChemicalItem;
import com.zallalio.fire.dept.info_chemical.InfoChemicalModel;
import com.zallalio.fire.dept.info_water_station.InfoWaterStationModel;
import com.zallalio.fire.dept.info_water_station.WaterStationItem;
import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.HAN02010101new;
import com.meltedor.appofficer63.IFO02020102;
import com.meltedor.appofficer63.LGI02010101;
import com.meltedor.appofficer63.LGI02020101;
import com.meltedor.appofficer63.MAP02010101New;
import com.meltedor.appofficer63.SNA02010101;
import com.meltedor.appofficer63.model.CDSMember;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.MissingFormatArgumentException;

import javax.xml.parsers.ParserConfigurationException;

import org.json.JSONArray;
import org.json.JSONException;
import org.xml.sax.SAXException;

public final class NotificationPayload implements StringConsumer2, toJson, ResultCollector, ResultCallback3, DataSink,
        ProgressListener, ViewBoundsProvider, StatusListener, TwoStringListener, ResultCallback7, StringCallback2,
        pa1, g63, toJson2, ObserverFactory, Refreshable,
        CallbackMarker, toJson3 {
    /**
     * Chooses the branch in the switching callbacks; it is final, so one instance keeps one role
     * for its whole life.
     */
    public final int kind;
    /**
     * The object every method casts and works on: a Bundle for kind 17, an AlertDialog for kind
     * 20, and for the other kinds whatever screen, adapter or listener the caller passed in.
     */
    public Object payload;

    /**
     * Takes a copy of the notification data, so later changes to the caller's Bundle do not show
     * up in the getters.
     */
    public NotificationPayload(Bundle data) {
        kind = 17;
        // On null, mv0.q is called with the parameter name and then `throw null` raises a
        // NullPointerException, so no instance is ever created without data.
        if (data == null) {
            mv0.q("data");
            throw null;
        }
        // new Bundle(data) copies the mappings into a new Bundle, so this instance does not share
        // the caller's Bundle object.
        this.payload = new Bundle(data);
    }

    /**
     * Static, so it needs no instance. The bundle counts as a notification message when "gcm.n.e"
     * or its long form "gcm.notification.e" holds the string "1". For example,
     * {"gcm.notification.e": "1"} gives true, while "true" or a missing key gives false.
     */
    public static boolean isNotificationMessage(Bundle bundle) {
        // The replace call turns the short prefix into the long one, so both spellings of the same
        // key are checked.
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    /**
     * Builds a new zj2 from the Context that the payload, used as a ComponentProvider, supplies,
     * together with the fixed name string below.
     */
    @Override
    public Object get() {
        Context context = (Context) ((ComponentProvider) this.payload).get();
        return new zj2(zj2.p, context, "com.google.android.datatransport.events");
    }

    /**
     * Inflates the custom dialog layout, sets sb as the tip text and str as the title, and shows
     * the dialog right away. The returned instance has kind 20 and holds the AlertDialog in
     * payload, so the caller can reach the dialog later, for example to dismiss it.
     */
    public static NotificationPayload showProgressDialog(Context context, String str, String sb) {
        // The one-argument constructor leaves payload null until the dialog is assigned just
        // below.
        NotificationPayload instance = new NotificationPayload(20);

        View inflate = LayoutInflater.from(context).inflate(R.layout.customdialog, null);
        TextView textView = (TextView) inflate.findViewById(R.id.tvTip);
        ProgressBar progressBar = (ProgressBar) inflate.findViewById(R.id.progressBar);

        // create() builds the dialog without showing it, so the view, title and flags can still be
        // set before show().
        AlertDialog builder = new AlertDialog.Builder(context).create();
        instance.payload = builder;

        builder.setView(inflate, 0, 0, 0, 0);
        builder.setCancelable(false);
        textView.setText(sb);
        progressBar.setIndeterminate(false);
        builder.setTitle(str);
        // setCancelable(false) was called above, so back presses and outside touches do not close
        // the dialog; only code that holds the returned payload can close it.
        builder.show();

        return instance;
    }

    public static void stripNotificationPrefix(String key) {
        if (key.startsWith("gcm.n.")) {
            key.substring(6);
        }
    }

    /**
     * Returns the vibration pattern as a long array. It returns null when the key is missing, when
     * the value does not parse as JSON, or when the array has fewer than two entries.
     */
    public long[] getVibrateTimings() {
        JSONArray array = getJsonArray("gcm.n.vibrate_timings");
        if (array == null) {
            return null;
        }
        try {
            // A single entry counts as invalid. Throwing here reuses the catch below, so this case
            // also yields null.
            if (array.length() <= 1) {
                throw new JSONException("vibrateTimings have invalid length");
            }
            int length = array.length();
            long[] result = new long[length];
            for (int i = 0; i < length; i++) {
                // optLong gives 0 for an entry that cannot be read as a number. For example, [0,
                // "x", 300] yields {0, 0, 300} instead of failing.
                result[i] = array.optLong(i);
            }
            return result;
        } catch (JSONException | NumberFormatException e) {
            array.toString();
            return null;
        }
    }

    /**
     * Works on a copy, so the stored payload is never changed. The result keeps only the keys that
     * start with "google.c.a." and the key "from"; every other key is removed from the copy.
     */
    public Bundle getNonGoogleExtras() {
        Bundle result = new Bundle((Bundle) this.payload);

        Bundle bundle = (Bundle) this.payload;
        // The loop walks the key set of the original Bundle while it removes keys from the copy,
        // so removing never changes the set being iterated.
        for (String str : bundle.keySet()) {
            boolean startWith = str.startsWith("google.c.a.");
            if (!startWith && !str.equals("from")) {
                result.remove(str);
            }
        }
        return result;
    }

    /**
     * Shows the error text as a short toast. Each kind gets its Context by a different path
     * through its payload.
     */
    @Override
    public void onError(String message) {
        // The handled kinds are 4, 5, 6, 7, 8, 11 and 15. Any other kind falls to the default
        // branch, which expects a VolunteerCheckInFragment in payload.
        switch (this.kind) {
            case 4: {
                TaskUpdateRequest instance4 = (TaskUpdateRequest) this.payload;
                Toast.makeText(instance4.activity.activity, message, Toast.LENGTH_SHORT).show();
                return;
            }
            case 5: {
                CaseDataHandler instance5 = (CaseDataHandler) this.payload;
                MAP02010101New mapActivity = (MAP02010101New) instance5.holder;
                Toast.makeText(mapActivity.activity, message, Toast.LENGTH_SHORT).show();
                return;
            }

            case 6: {
                TaskDispatcher2 instance6 = (TaskDispatcher2) this.payload;
                ActionDispatcher2 dispatcher2 = (ActionDispatcher2) instance6.target;

                Toast.makeText(((ControlPointRequest) dispatcher2.target).activity.activity, message, Toast.LENGTH_SHORT).show();
                return;
            }

            case 7: {
                TaskUpdateRequest instance7 = (TaskUpdateRequest) this.payload;
                // The literal 0 has the same value as Toast.LENGTH_SHORT, so this toast has the
                // same length as the others.
                Toast.makeText(instance7.activity.activity, message, 0).show();
                return;
            }

            case 8: {
                MapBridgeListener instance8 = (MapBridgeListener) this.payload;
                Toast.makeText(instance8.map.activity, message, Toast.LENGTH_SHORT).show();
                return;
            }

            case 11: {
                WaterSourceCallback instance11 = (WaterSourceCallback) this.payload;
                Toast.makeText(instance11.activity, message, Toast.LENGTH_SHORT).show();
                return;
            }

            case 15: {
                DispatchListener instance15 = (DispatchListener) this.payload;
                Toast.makeText(((GroupAdapter) instance15.target).context, message, Toast.LENGTH_SHORT).show();
                return;
            }

            // The fragment's k() result is used as the toast Context.
            default: {
                Toast.makeText(((VolunteerCheckInFragment) this.payload).k(), message, Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }

    /**
     * Expects a CaseDataHandler whose holder is the map screen and whose payload is a PlaceRecord.
     * It rebuilds the area labels, the selection tree and the team list from the unit records,
     * then sets a new team adapter. The method reuses the screen's shared lists, so it must run on
     * the thread that owns those views.
     */
    @Override
    public void onSuccess(ArrayList result) {
        CaseDataHandler dispatcher = (CaseDataHandler) this.payload;
        MAP02010101New mapActivity = (MAP02010101New) dispatcher.holder;

        // Adds each group name once, in the order it first appears. areaNames is never cleared
        // here, so names left from an earlier call stay in the list.
        for (Object item2 : result) {
            UnitInfo item = (UnitInfo) item2;
            if (!mapActivity.areaNames.contains(item.groupName)) {
                mapActivity.areaNames.add(item.groupName);
            }
        }

        // When exactly one real name is present, three fixed labels are added, which gives the
        // four area slots four entries.
        if (mapActivity.areaNames.size() == 1) {
            mapActivity.areaNames.add("第二分群");
            mapActivity.areaNames.add("第三分群");
            mapActivity.areaNames.add("第四分群");
        }

        // Only the first four names fill the four area TextViews; any further names go only into
        // the callout list built below.
        for (int i = 0; i < mapActivity.areaNames.size(); i++) {
            if (i == 0) {
                mapActivity.tvDrawGroupArea1.setText((CharSequence) mapActivity.areaNames.get(i));
            } else if (i == 1) {
                mapActivity.tvDrawGroupArea2.setText((CharSequence) mapActivity.areaNames.get(i));
            } else if (i == 2) {
                mapActivity.tvDrawGroupArea3.setText((CharSequence) mapActivity.areaNames.get(i));
            } else if (i == 3) {
                mapActivity.tvDrawGroupArea4.setText((CharSequence) mapActivity.areaNames.get(i));
            }
        }

        // The callout list is built from the whole areaNames list and starts hidden (GONE).
        mapActivity.calloutIconList = MapUtils.buildAssemblyAreaList(mapActivity.areaNames);

        mapActivity.calloutAdapter = new SelectListAdapter(mapActivity, mapActivity, mapActivity.calloutIconList);
        mapActivity.calloutListView.setAdapter(mapActivity.calloutAdapter);
        mapActivity.calloutListView.setOnItemClickListener(mapActivity.calloutItemClickListener);
        mapActivity.calloutListView.setVisibility(View.GONE);

        // These locals point at the screen's own lists, so every add or clear below changes the
        // screen's state directly.
        PlaceRecord placeRecord = (PlaceRecord) dispatcher.payload;
        ArrayList cp6005Groups = mapActivity.cp6005Groups;
        ArrayList cp6004Groups = mapActivity.cp6004Groups;
        ArrayList cp6001Groups = mapActivity.cp6001Groups;
        ArrayList otherGroups = mapActivity.otherGroups;
        ArrayList cp6003Groups = mapActivity.cp6003Groups;
        ArrayList cp6002Groups = mapActivity.cp6002Groups;
        ArrayList displayGroups = mapActivity.displayGroups;
        ArrayList groupTree = mapActivity.groupTree;

        // Build the group -> district -> position tree from the unit records
        for (int i = 0; i < result.size(); i++) {
            UnitInfo bean = (UnitInfo) result.get(i);
            String groupName = bean.groupName;
            String districtName = bean.districtName;
            String positionName = bean.positionName;

            // The first record starts the tree. Each group holds a placeholder district first, and
            // each district holds a placeholder position with code "000" first. That puts real
            // entries at index 1 and up, so index 0 can stand for "nothing selected".
            if (groupTree.size() == 0) {
                ArrayList positions = new ArrayList<>();

                OrgPosition position = new OrgPosition();
                position.name = positionName;
                position.code = bean.id;
                position.value = bean.id;

                // The placeholder takes the first slot, with a real position after it:
                // [placeholder "000", position with code and value = bean.id].
                OrgPosition positionPlaceholder = new OrgPosition();
                positionPlaceholder.name = "請選擇位置";
                positionPlaceholder.code = "000";

                positions.add(positionPlaceholder);
                positions.add(position);

                // The placeholder district gets a placeholder position of its own, so each
                // district in the tree has at least one position.
                ArrayList districts = new ArrayList<>();

                DistrictItem district = new DistrictItem();
                DistrictItem districtPlaceholder = new DistrictItem();
                districtPlaceholder.name = "請選擇分區";
                OrgPosition districtPositionPlaceholder = new OrgPosition();
                districtPositionPlaceholder.name = "請選擇位置";
                districtPositionPlaceholder.code = "000";
                districtPlaceholder.positions.add(districtPositionPlaceholder);

                district.name = districtName;
                district.positions = positions;
                districts.add(districtPlaceholder);
                districts.add(district);

                NamedItem group = new NamedItem();
                group.itemName = groupName;
                group.items = districts;
                groupTree.add(group);
            } else {
                // Later records are merged into the tree. A known group plus a known district
                // gains one more position. A known group with a new district gains that district.
                // A new group is added with the same placeholder layout as the first record.
                Iterator iterator = groupTree.iterator();
                if (iterator.hasNext()) {
                    NamedItem firstGroup = (NamedItem) iterator.next();
                    FindResult groupResult = NamedItem.findByName(groupName, groupTree);
                    if (groupResult.found) {
                        Iterator districtIterator = firstGroup.items.iterator();
                        if (districtIterator.hasNext()) {
                            districtIterator.next();
                            // The lookup uses both the group name and the district name.
                            // groupIndex and districtIndex from its result address the position
                            // list directly.
                            FindResult districtResult = DistrictItem.find(groupName, districtName, groupTree);
                            if (districtResult.found) {
                                OrgPosition position = new OrgPosition();
                                position.name = positionName;
                                position.code = bean.id;
                                position.value = bean.id;

                                ((DistrictItem) ((NamedItem) groupTree.get(districtResult.groupIndex)).items
                                        .get(districtResult.districtIndex)).positions.add(position);
                            } else {
                                // A district added to an existing group starts with only its own
                                // placeholder position and the new one. The group's placeholder
                                // district stays at index 0.
                                DistrictItem district = new DistrictItem();
                                district.name = districtName;

                                OrgPosition position = new OrgPosition();
                                position.name = positionName;
                                position.code = bean.id;
                                position.value = bean.id;

                                OrgPosition positionPlaceholder = new OrgPosition();
                                positionPlaceholder.name = "請選擇位置";
                                positionPlaceholder.code = "000";
                                district.positions.add(positionPlaceholder);
                                district.positions.add(position);
                                ((NamedItem) groupTree.get(groupResult.groupIndex)).items.add(district);
                            }
                        }
                    } else {
                        // A new group gets a placeholder district and a placeholder position, like
                        // the first record, and is added at the end of groupTree.
                        ArrayList positions = new ArrayList<>();
                        OrgPosition position = new OrgPosition();
                        position.name = positionName;
                        position.code = bean.id;
                        position.value = bean.id;

                        OrgPosition positionPlaceholder = new OrgPosition();
                        positionPlaceholder.name = "請選擇位置";
                        positionPlaceholder.code = "000";

                        positions.add(positionPlaceholder);
                        positions.add(position);

                        ArrayList districts = new ArrayList<>();
                        DistrictItem district = new DistrictItem();
                        district.name = districtName;
                        district.positions = positions;

                        OrgPosition districtPositionPlaceholder = new OrgPosition();
                        districtPositionPlaceholder.name = "請選擇位置";
                        districtPositionPlaceholder.code = "000";

                        DistrictItem districtPlaceholder = new DistrictItem();
                        districtPlaceholder.name = "請選擇分區";
                        districtPlaceholder.positions.add(districtPositionPlaceholder);
                        districts.add(districtPlaceholder);
                        districts.add(district);

                        NamedItem group = new NamedItem();
                        group.itemName = groupName;
                        group.items = districts;

                        groupTree.add(group);
                    }
                }
            }
        }

        // The typed lists are cleared before each fill, so repeated calls do not pile up entries.
        // groupTree is not cleared here.
        otherGroups.clear();
        cp6001Groups.clear();
        cp6002Groups.clear();
        cp6003Groups.clear();
        cp6004Groups.clear();
        cp6005Groups.clear();

        // These groups come from the PlaceRecord, not from the result list. Each one is sorted by
        // its typeCode.
        ArrayList groups = placeRecord.groups;
        int groupCount = groups.size();
        for (int index = 0; index < groupCount; index++) {
            UnitInfo groupItem = (UnitInfo) groups.get(index);

            switch (groupItem.typeCode) {
                case "cp6001": {
                    cp6001Groups.add(groupItem);
                    break;
                }
                case "cp6002": {
                    cp6002Groups.add(groupItem);
                    break;
                }
                case "cp6003": {
                    cp6003Groups.add(groupItem);
                    break;
                }
                case "cp6004": {
                    // Members of the same car are collected into one group
                    ArrayList cars = new ArrayList<>();
                    ArrayList members = groupItem.members;
                    // One cp6004 group is split into one entry per car. Car names are tracked only
                    // within this group item, because cars is created fresh each time.
                    for (int memberIndex = 0; memberIndex < members.size(); memberIndex++) {
                        CDSMember member = (CDSMember) members.get(memberIndex);
                        // When the car was already seen, the member goes to the group that
                        // JsonUtils.fromEnd(1, cp6004Groups) returns. The car's group is always
                        // the last one added in this loop.
                        if (cars.contains(member.getCar())) {
                            UnitInfo carGroup = (UnitInfo) JsonUtils.fromEnd(1, cp6004Groups);
                            carGroup.members.add(member);
                        } else {
                            // A new car entry copies the color, unitId and caseId from the source
                            // group and is named after the car.
                            UnitInfo carGroup = new UnitInfo();
                            carGroup.color = groupItem.color;
                            cars.add(member.getCar());
                            carGroup.name = member.getCar();
                            carGroup.members = null;
                            ArrayList carMembers = new ArrayList<>();
                            carMembers.add(member);
                            carGroup.members = carMembers;
                            carGroup.unitId = groupItem.unitId;
                            carGroup.caseId = groupItem.caseId;
                            cp6004Groups.add(carGroup);
                        }
                    }
                    break;
                }
                case "cp6005": {
                    cp6005Groups.add(groupItem);
                    break;
                }

                // Any other typeCode has its group, district and position names looked up in
                // groupTree. The indices found are stored on the item, and the item is added to
                // otherGroups.
                default: {
                    String groupName = groupItem.groupName;
                    String districtName = groupItem.districtName;
                    String positionName = groupItem.positionName;

                    // The matching is by exact string equality. When a name is missing from the
                    // tree, the matching index field keeps whatever value it already had.
                    for (int groupIndex = 0; groupIndex < groupTree.size(); groupIndex++) {
                        NamedItem namedItem = (NamedItem) groupTree.get(groupIndex);
                        if (namedItem.itemName.equals(groupName)) {
                            int treeIndex = groupTree.indexOf(namedItem);
                            groupItem.groupIndex = treeIndex;
                            ArrayList districts = ((NamedItem) groupTree.get(treeIndex)).items;
                            for (int districtIndex = 0; districtIndex < districts.size(); districtIndex++) {
                                DistrictItem districtItem = (DistrictItem) districts.get(districtIndex);
                                if (districtItem.name.equals(districtName)) {
                                    int districtPosition = ((NamedItem) groupTree.get(treeIndex)).items.indexOf(districtItem);
                                    groupItem.districtIndex = districtPosition;
                                    ArrayList positions = ((DistrictItem) ((NamedItem) groupTree.get(treeIndex)).items
                                            .get(districtPosition)).positions;
                                    for (int positionIndex = 0; positionIndex < positions.size(); positionIndex++) {
                                        OrgPosition orgPosition = (OrgPosition) positions.get(positionIndex);
                                        if (orgPosition.name.equals(positionName)) {
                                            groupItem.positionIndex = ((DistrictItem) ((NamedItem) groupTree.get(treeIndex)).items
                                                    .get(districtPosition)).positions.indexOf(orgPosition);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The item is added even when no match was found in the tree.
                    otherGroups.add(groupItem);
                    break;
                }
            }
        }

        // The panel is reset and displayGroups emptied before the list is rebuilt, so the adapter
        // below sees only this call's rows.
        mapActivity.groupPanel.reset();
        displayGroups.clear();

        // Each header row has color 0 and no members; it labels the zone groups that follow it.
        UnitInfo gatheringHeader = new UnitInfo();
        gatheringHeader.name = "集結區";
        gatheringHeader.title = "集結區";
        gatheringHeader.color = 0;
        displayGroups.add(gatheringHeader);
        // All three zone blocks use the same condition. Each block is added only when cp6002 and
        // cp6003 together hold at least one group, so with both empty the three headers appear
        // without groups under them.
        if (cp6002Groups.size() + cp6003Groups.size() > 0) {
            displayGroups.addAll(cp6001Groups);
        }

        UnitInfo checkInHeader = new UnitInfo();
        checkInHeader.name = "待命區\n(報到)";
        checkInHeader.title = "待命區\n(報到)";
        checkInHeader.color = 0;
        displayGroups.add(checkInHeader);
        if (cp6002Groups.size() + cp6003Groups.size() > 0) {
            displayGroups.addAll(cp6002Groups);
        }

        UnitInfo withdrawHeader = new UnitInfo();
        withdrawHeader.name = "待命區\n(撤出)";
        withdrawHeader.title = "待命區\n(撤出)";
        withdrawHeader.color = 0;
        displayGroups.add(withdrawHeader);
        if (cp6002Groups.size() + cp6003Groups.size() > 0) {
            displayGroups.addAll(cp6003Groups);
        }

        // Other groups are listed under a header per position
        ArrayList sortedGroups = new ArrayList<>();
        // positionKeys collects the header names and location names already used. It decides
        // whether a group starts a new header or is inserted near an existing one.
        ArrayList positionKeys = new ArrayList<>();
        if (otherGroups.size() > 0) {
            for (int i = 0; i < otherGroups.size(); i++) {
                UnitInfo groupItem = (UnitInfo) otherGroups.get(i);
                // When the location name was already seen, the group is inserted at one past that
                // name's index in positionKeys, and the name is recorded again.
                if (positionKeys.contains(groupItem.location.name)) {
                    sortedGroups.add(positionKeys.indexOf(groupItem.location.name) + 1, groupItem);
                    positionKeys.add(groupItem.location.name);
                    continue;
                }
                // A new header copies positionName, groupId, caseId and unitId from the group that
                // follows it, so the header row can be tied back to that unit and case.
                UnitInfo header = new UnitInfo();
                String headerName = header.name = groupItem.positionName;
                header.color = 0;
                header.groupId = groupItem.groupId;
                header.caseId = groupItem.caseId;
                header.unitId = groupItem.unitId;
                positionKeys.add(headerName);
                sortedGroups.add(header);
                sortedGroups.add(groupItem);
                positionKeys.add(groupItem.location.name);
            }
        }
        displayGroups.addAll(sortedGroups);

        // The adapter gets the full display list plus the screen's case and user fields, a
        // MapBridgeListener of kind 1 and the screen's team listener. It replaces any adapter set
        // before.
        MapTeamAdapter teamAdapter = mapActivity.teamAdapter = new MapTeamAdapter(mapActivity, displayGroups, mapActivity,
                mapActivity.teamMode, mapActivity.caseData.teams, mapActivity.unitCode, mapActivity.unitName,
                mapActivity.userName, mapActivity.caseNumber, mapActivity.waterSourceId, MAP02010101New.requestQueue,
                new MapBridgeListener(mapActivity, 1), mapActivity.teamListener, mapActivity.app);
        mapActivity.teamRecycler.setAdapter(teamAdapter);
        // Once the list is set, another request goes through app.fetchLocation, and its reply is
        // handled by a MapBridgeListener of kind 2.
        mapActivity.app.fetchLocation(MAP02010101New.requestQueue, new MapBridgeListener(mapActivity, 2));
    }


    /**
     * The actions that run after success depend on kind: 2 opens contact actions, 3 opens Street
     * View, 11 refreshes water source data, 15 refreshes a group list, and any other kind starts a
     * background case action.
     */
    @Override
    public void onSuccess2() {
        switch (this.kind) {
            case 2: {
                ChoiceListener listener = (ChoiceListener) this.payload;
                MAP02010101New mapActivity = ((MapInfoHandler) listener.target).activity;
                String name = ((String[]) listener.value)[3];
                String caseCode = mapActivity.caseNumber;
                String storedValue = mapActivity.app.getParam(29);
                ContactActions.open(0, MAP02010101New.requestQueue, mapActivity, name, caseCode, storedValue);
                return;
            }

            // Nothing happens unless the selected case has a marker.
            case 3: {
                ListCallback callback = (ListCallback) this.payload;
                MapInfoHandler handler = callback.handler;
                // The Street View URI has the form "google.streetview:cbll=lat,lng", built from
                // the screen's coordinates, for example "google.streetview:cbll=25.03,121.56".
                if (handler.activity.selectedCase.marker != null) {
                    try {
                        Uri gmmIntentUri = Uri.parse("google.streetview:cbll=" + handler.activity.latitude + "," + handler.activity.longitude);
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent.setPackage("com.google.android.apps.maps");
                        handler.activity.startActivity(mapIntent);
                    } catch (Exception unused) {
                        Intent fallbackIntent = new Intent(handler.activity, IFO02020102.class);
                        fallbackIntent.putExtra("caseDetailInfo", handler.activity.caseItem);
                        handler.activity.startActivityForResult(fallbackIntent, 455);
                    }
                }
                return;
            }

            // Asks again through a WaterSourceCallback of kind 1 for the same water source id,
            // then confirms with a toast. The toast appears before that request returns.
            case 11: {
                WaterSourceCallback instance11 = (WaterSourceCallback) this.payload;
                MAP02010101New mapActivity = instance11.activity;
                String waterSourceId = mapActivity.waterSourceId;
                mapActivity.app.fetchLocation(MAP02010101New.requestQueue, new WaterSourceCallback(mapActivity, waterSourceId, 1));
                Toast.makeText(mapActivity, "完成水源占用！", Toast.LENGTH_SHORT).show();
                return;
            }
            case 15: {
                DispatchListener instance15 = (DispatchListener) this.payload;
                ((GroupAdapter) instance15.target).refresh();
                return;
            }
            // Starts CaseActionRunnable variant 7 on a new thread. Any exception here, including a
            // ClassCastException from payload, is swallowed.
            default: {
                try {
                    SNA02010101 activity = (SNA02010101) ((ChildMap) this.payload).owner;
                    i91 taskQueue = SNA02010101.uploadHelper;
                    new Thread(new CaseActionRunnable(activity, 7)).start();
                } catch (Exception exception) {
                }
                return;
            }
        }
    }

    /**
     * Handles a string response. Kind 1 is the login reply, kinds 9 and 10 are chemical and water
     * station lists, and any other kind sends items through a GroupAdapter.
     */
    @Override
    public void accept2(String response) {
        switch (this.kind) {
            // The decoded reply is split on commas. Any first field that does not contain "false"
            // is treated as success, and success reads fields 1 to 4, so it needs at least five
            // fields.
            case 1: {
                DispatchCallback callback = (DispatchCallback) this.payload;
                LGI02010101 loginActivity = (LGI02010101) callback.target;
                // For example, a decoded reply "true,T,U,Success,N" stores U under key 2 and T
                // under key 3, "義消U-N" under key 8, and sets loginStatus to "Success".
                String str = MessageParser.decodeResponse(response);
                String[] strArr = str.split(",");
                // The account and password are read from the input fields at the moment the reply
                // arrives, not at the moment the request was sent.
                if (!strArr[0].contains("false")) {
                    loginActivity.store.put(2, strArr[2]);
                    loginActivity.store.put(3, strArr[1]);
                    loginActivity.store.put(13, loginActivity.accountInput.getText().toString());
                    loginActivity.store.put(29, loginActivity.passwordInput.getText().toString());
                    loginActivity.store.put(31, "1");
                    loginActivity.store.put(30, "05");
                    loginActivity.store.put(8, "義消" + strArr[2] + "-" + strArr[4]);
                    loginActivity.store.put(14, "empl");
                    loginActivity.store.put(9, "1");
                    loginActivity.store.put(38, "Y");
                    loginActivity.store.put(33, "");
                    loginActivity.store.put(6, "");
                    loginActivity.store.put(7, "");
                    loginActivity.store.put(10, "3");
                    loginActivity.loginStatus = strArr[3];
                    loginActivity.account = loginActivity.accountInput.getText().toString();
                    loginActivity.password = loginActivity.passwordInput.getText().toString();
                    String unitName = strArr[2];
                    String userName = strArr[4];
                    // A status of "Success" shows a toast and opens the home screen. The login
                    // screen is not finished in this branch.
                    if (loginActivity.loginStatus.equals("Success")) {
                        loginActivity.store.put(38, "Y");
                        try {
                            Toast.makeText(loginActivity.appContext, "登入成功", Toast.LENGTH_SHORT).show();
                            loginActivity.startActivity(new Intent(loginActivity, HAN02010101new.class));
                            return;
                        } catch (Exception unused2) {
                            return;
                        }
                    } else if (loginActivity.loginStatus.equals("E01")) {
                        loginActivity.store.put(33, "");
                        Bundle bundle = new Bundle();
                        bundle.putString("unit_name", unitName);
                        bundle.putString("user_name", userName);
                        bundle.putString("devno", loginActivity.deviceNumber);
                        loginActivity.store.put(33, loginActivity.loginStatus);
                        try {
                            Intent intent = new Intent(loginActivity, LGI02020101.class);
                            intent.putExtras(bundle);
                            loginActivity.startActivity(intent);
                            loginActivity.finish();
                            return;
                        } catch (Exception unused3) {
                            return;
                        }
                    } else if (loginActivity.loginStatus.equals("E02")) {
                        loginActivity.store.put(33, "E02");
                        loginActivity.runOnUiThread(new LoginNoticeRunnable(this, 0));
                        return;
                    } else if (loginActivity.loginStatus.equals("E03")) {
                        loginActivity.store.put(33, "E03");
                        loginActivity.runOnUiThread(new LoginNoticeRunnable(this, 1));
                        return;
                    } else if (loginActivity.loginStatus.equals("S03")) {
                        loginActivity.store.put(33, "S03");
                        loginActivity.runOnUiThread(new LoginNoticeRunnable(this, 2));
                        return;
                    } else {
                        loginActivity.store.put(33, loginActivity.loginStatus);
                        return;
                    }
                } else if (strArr.length > 1) {
                    if (strArr[1].contains("初次登入請更新密碼")) {
                        String unitName = strArr[2];
                        AlertDialog.Builder builder = new AlertDialog.Builder(loginActivity);
                        builder.setTitle("初次登入請更新密碼");
                        builder.setMessage("前往更新密碼頁面");
                        // The positive button gets the unit name from field 2, so this branch
                        // needs at least three fields.
                        builder.setPositiveButton("確定", new DialogClickListener(this, 11, unitName));
                        builder.setNeutralButton("取消", new DialogClickAction(7));
                        builder.setCancelable(false);
                        builder.show();
                        return;
                    }
                    Toast.makeText(loginActivity.appContext, "輸入資料錯誤", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // A reply with only one field, for example "false", gets this toast.
                    Toast.makeText(loginActivity.appContext, "資料異常，請聯繫開發者", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            // Java picks a case by its value, not by where it sits, so this default runs only for
            // kinds other than 1, 9 and 10, even though it comes before cases 9 and 10.
            default: {
                ChildMap childMap = (ChildMap) this.payload;
                GroupAdapter groupAdapter = (GroupAdapter) childMap.owner;
                ArrayList items = (ArrayList) childMap.items;
                // With an empty response and no pending items the dialog is dismissed. Otherwise
                // the items and the response go to GroupAdapter.sendItems.
                if (response.length() <= 0 && items.size() <= 0) {
                    ((AlertBuilder) childMap.dialog).dismiss();
                } else {
                    GroupAdapter.sendItems(groupAdapter, items, response);
                }
                return;
            }

            // The list is cleared first, so the result replaces the earlier list.
            case 9: {
                InfoChemicalModel data = (InfoChemicalModel) new com.google.gson.a().b(response, new c23<>(InfoChemicalModel.class));
                MAP02010101New mapActivity = ((MapBridgeListener) this.payload).map;
                mapActivity.chemicalItems.clear();
                int added = 0;
                // The first chemical is always kept. Each later one is kept only when its company
                // name differs from the item just before it, and at most 20 such later items are
                // added. For example, names A, A, B, B, C give A, B, C.
                for (int u = 0; u < data.getInfoChemicalList().size(); u++) {
                    ChemicalItem chemicalItem = (ChemicalItem) data.getInfoChemicalList().get(u);
                    // Only neighbours are compared, so A, B, A keeps all three.
                    if (u > 0) {
                        boolean equals = ((ChemicalItem) data.getInfoChemicalList().get(u - 1)).getCompName().equals(chemicalItem.getCompName());
                        if (!equals && added < 20) {
                            mapActivity.chemicalItems.add(chemicalItem);
                            added++;
                        }
                    } else {
                        mapActivity.chemicalItems.add(chemicalItem);
                    }
                }
                return;
            }
            // Replaces the water station list with the first 20 stations; the loop keeps running
            // over the rest but adds nothing more.
            case 10: {
                InfoWaterStationModel data2 = (InfoWaterStationModel) new com.google.gson.a().b(response, new c23<>(InfoWaterStationModel.class));
                MAP02010101New mapActivity = ((MapBridgeListener) this.payload).map;
                mapActivity.waterStationItems.clear();
                int added = 0;
                for (int v = 0; v < data2.getInfoWaterStationList().size(); v++) {
                    WaterStationItem waterStationItem = (WaterStationItem) data2.getInfoWaterStationList().get(v);
                    if (added < 20) {
                        mapActivity.waterStationItems.add(waterStationItem);
                        added++;
                    }
                }
                return;
            }
        }
    }

    /**
     * Kinds 4, 6 and 7 confirm the update with a toast and pass the place to updateCase. Any other
     * kind restarts the case and task timers and refreshes the time badge and markers.
     */
    @Override
    public void refreshCaseTime(PlaceRecord place) {
        switch (this.kind) {
            case 4: {
                TaskUpdateRequest request = (TaskUpdateRequest) this.payload;
                MAP02010101New mapActivity = request.activity;
                Toast.makeText(mapActivity.activity, "任務更新成功", Toast.LENGTH_SHORT).show();
                mapActivity.updateCase(place);
                return;
            }
            // The action "new_cp" picks the message for a new control point; any other action gets
            // the general update message.
            case 6: {
                TaskDispatcher2 taskDispatcher = (TaskDispatcher2) this.payload;
                ActionDispatcher2 dispatcher22 = (ActionDispatcher2) taskDispatcher.target;
                if (((ControlPointRequest) dispatcher22.target).action.equals("new_cp")) {
                    Toast.makeText(((ControlPointRequest) dispatcher22.target).activity.activity, "新增管制點", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(((ControlPointRequest) dispatcher22.target).activity.activity, "更新成功", Toast.LENGTH_SHORT).show();
                }
                ((ControlPointRequest) dispatcher22.target).activity.updateCase(place);
                return;
            }
            // Unlike kind 4, updateCase runs here before the toast is shown.
            case 7: {
                TaskUpdateRequest request = (TaskUpdateRequest) this.payload;
                MAP02010101New mapActivity = request.activity;
                mapActivity.updateCase(place);
                Toast.makeText(mapActivity.activity, "變更小組帶隊官", Toast.LENGTH_SHORT).show();
                return;
            }
            // Expects a MapBridgeListener. startTime must match "yyyy-MM-dd HH:mm:ss"; if it does
            // not, the text goes blank and the case timer starts from 0.
            default: {
                MapBridgeListener listener = (MapBridgeListener) this.payload;
                MAP02010101New mapActivity = listener.map;
                String startTime = place.startTime;
                long taskSeconds = place.taskSeconds;
                boolean onTime = place.onTime;
                boolean taskRunning = place.taskRunning;
                Handler caseHandler = mapActivity.handler;
                Handler taskHandler = mapActivity.delayHandler;
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String elapsedText = "";
                try {
                    // Math.abs makes a start time in the future give a positive count as well.
                    long elapsed = Math.abs(new Date().getTime() - dateFormat.parse(startTime).getTime()) / 1000L;
                    // The seconds are split into days, hours, minutes and seconds. For example,
                    // 90061 s gives 1 day, 1 hour, 1 minute and 1 second.
                    long days = elapsed / 86400L;
                    long hours = elapsed / 3600L % 24L;
                    long minutes = elapsed % 3600L / 60L;
                    long seconds = elapsed % 60L;
                    String dayText = String.valueOf(days);
                    String hourText = String.valueOf(hours);
                    String minuteText = String.valueOf(minutes);
                    String paddedSeconds = MAP02010101New.padTwoDigits(String.valueOf(seconds));
                    String paddedHours = MAP02010101New.padTwoDigits(hourText);
                    String paddedMinutes = MAP02010101New.padTwoDigits(minuteText);

                    if (minutes > 0L) {
                        String minutesAndSeconds = paddedMinutes + ":" + paddedSeconds;
                        if (hours > 0L) {
                            elapsedText = paddedHours + ":" + minutesAndSeconds;
                        } else {
                            elapsedText = "00:".concat(minutesAndSeconds);
                        }
                        if (days > 0L) {
                            elapsedText = dayText + "天 " + elapsedText;
                        }
                    } else {
                        elapsedText = "00:".concat(paddedSeconds);
                    }
                } catch (ParseException unused5) {
                    elapsedText = "";
                }
                mapActivity.timeTextView.setText(elapsedText);
                // When a ticker already exists, every pending callback on both handlers is
                // removed, so the old tickers stop before the new ones are posted.
                if (mapActivity.countdownTicker != null) {
                    taskHandler.removeCallbacksAndMessages(null);
                    caseHandler.removeCallbacksAndMessages(null);
                }
                DateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                long caseSeconds = 0L;
                try {
                    // The elapsed time is computed again here to seed the ticker. The value is in
                    // whole seconds.
                    caseSeconds = Math.abs(new Date().getTime() - dateFormat2.parse(startTime).getTime()) / 1000L;
                } catch (ParseException unused6) {
                }
                // The case ticker counts from caseSeconds in timeTextView. The task ticker shows
                // taskSeconds in parTextView, and its flags include taskRunning.
                CountdownTicker caseTimer = new CountdownTicker(mapActivity, mapActivity.timeTextView, caseHandler, caseSeconds, true, false, false);
                mapActivity.countdownTicker = caseTimer;
                mapActivity.secondTicker = new CountdownTicker(mapActivity, mapActivity.parTextView, taskHandler, taskSeconds, false, taskRunning, true);
                caseHandler.post(caseTimer);
                // With taskSeconds at 0 the task ticker is created but never posted, and the fixed
                // "not started" text is shown instead.
                if (taskSeconds == 0L) {
                    mapActivity.parTextView.setText("未開始");
                } else {
                    taskHandler.post(mapActivity.secondTicker);
                }
                View caseTimeBadge = mapActivity.timeButton;
                MAP02010101New activity = mapActivity.activity;
                // onTime picks which of two drawables is used as the background of the case time
                // button.
                if (!onTime) {
                    caseTimeBadge.setBackground(ContextCompat.getDrawable(activity, R.drawable.case_time_xx));
                } else {
                    caseTimeBadge.setBackground(ContextCompat.getDrawable(activity, R.drawable.case_time_oo));
                }
                // The place is stored as the current case before the sub-area markers are added
                // for it.
                mapActivity.currentCase = place;
                MAP02010101New.addSubAreaMarkers(mapActivity, place);
                return;
            }
        }
    }

    /**
     * Sends pending items through GroupAdapter.sendItems with an empty response; when there are
     * none, it dismisses the dialog instead.
     */
    @Override
    public void dismissProgress() {
        ChildMap childMap = (ChildMap) this.payload;
        GroupAdapter groupAdapter = (GroupAdapter) childMap.owner;
        ArrayList items = (ArrayList) childMap.items;
        if (items.size() > 0) {
            GroupAdapter.sendItems(groupAdapter, items, "");
        } else {
            ((AlertBuilder) childMap.dialog).dismiss();
        }
    }

    /**
     * Encodes obj into a StringWriter using the four settings held by the uh1 payload. An
     * IOException is swallowed, and whatever was written up to that point, possibly an empty
     * string, is returned.
     */
    public String toJson(Object obj) {
        StringWriter writer = new StringWriter();
        try {
            uh1 builder = (uh1) this.payload;
            hi1 encoderContext = new hi1(writer, builder.a, builder.b, builder.c, builder.d);
            encoderContext.h(obj);
            encoderContext.j();
            encoderContext.b.flush();
        } catch (IOException e) {
        }
        return writer.toString();
    }

    /*
     * Get values from (Bundle) this.payload
     */
    public boolean getBoolean(String key) {
        // A missing value gives false. Both "1" and "true" in any letter case give true, and any
        // other text gives false.
        String value = getValue(key);
        return "1".equals(value) || Boolean.parseBoolean(value);
    }

    /**
     * Returns null for a missing or empty value and for text that is not a valid int, so callers
     * must handle null and cannot tell these cases apart.
     */
    public Integer getInteger(String key) {
        String value = getValue(key);
        if (!TextUtils.isEmpty(value)) {
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException unused) {
                stripNotificationPrefix(key);
            }
        }
        return null;
    }

    /**
     * Returns null when the value is missing, empty or not a valid JSON array; other getters rely
     * on that null.
     */
    public JSONArray getJsonArray(String key) {
        String value = getValue(key);
        if (!TextUtils.isEmpty(value)) {
            try {
                return new JSONArray(value);
            } catch (JSONException unused) {
                stripNotificationPrefix(key);
            }
        }
        return null;
    }

    /**
     * The value must be a three-element JSON array: a color string, then two integers. For
     * example, ["#FF0000", 100, 200] gives {-65536, 100, 200}. Any other shape returns null.
     */
    public int[] getLightSettings() {
        JSONArray lightSettingsJSONArray = getJsonArray("gcm.n.light_settings");
        if (lightSettingsJSONArray == null) {
            return null;
        }
        int[] lightSettings = new int[3];
        try {
            // A wrong length throws here and is caught below, so it returns null like a parse
            // error.
            if (lightSettingsJSONArray.length() != 3) {
                throw new JSONException("lightSettings don't have all three fields");
            }
            // Color.parseColor throws IllegalArgumentException for unknown color text, and the
            // second catch turns that into null as well.
            int parsedColor = Color.parseColor(lightSettingsJSONArray.optString(0));
            // A parsed color equal to -16777216 is rejected by the exception below, so it also
            // yields null.
            if (parsedColor != -16777216) {
                lightSettings[0] = parsedColor;
                lightSettings[1] = lightSettingsJSONArray.optInt(1);
                lightSettings[2] = lightSettingsJSONArray.optInt(2);
                return lightSettings;
            }
            throw new IllegalArgumentException("Transparent color is invalid");
        } catch (JSONException e) {
            lightSettingsJSONArray.toString();
            return null;
        } catch (IllegalArgumentException e2) {
            lightSettingsJSONArray.toString();
            e2.getMessage();
            return null;
        }
    }

    /**
     * Adds "_loc_key" to the name. For example, "gcm.n.title" looks up "gcm.n.title_loc_key", and
     * getValue falls back to the "gcm.notification." form when needed.
     */
    public String getLocalizationKey(String baseString) {
        return getValue(baseString.concat("_loc_key"));
    }

    /**
     * Reads "<prefix>_loc_args" as a JSON array and returns each entry as a String. A missing or
     * invalid array returns null rather than an empty array.
     */
    public Object[] getLocalizationArgs(String prefixString) {
        JSONArray jSONArray = getJsonArray(prefixString.concat("_loc_args"));
        if (jSONArray == null) {
            return null;
        }
        int length = jSONArray.length();
        String[] array = new String[length];
        for (int i = 0; i < length; i++) {
            // optString turns numbers and other values into text and gives "" for null entries.
            array[i] = jSONArray.optString(i);
        }
        return array;
    }

    /**
     * Resolves display text in this order: a literal value under str, then a string resource named
     * by the localization key, formatted with the localization arguments when there are any.
     * Returns null when no step succeeds.
     */
    public String getLocalizedMessage(Resources resources, String packageName, String str) {
        String value = getValue(str);
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        String localizationKey = getLocalizationKey(str);
        if (TextUtils.isEmpty(localizationKey)) {
            return null;
        }

        // Looks the resource up by name, with type "string", in the given package. 0 means there
        // is no such resource.
        int identifier = resources.getIdentifier(localizationKey, "string", packageName);
        if (identifier == 0) {
            stripNotificationPrefix(str.concat("_loc_key"));
            return null;
        }
        Object[] localizationArgs = getLocalizationArgs(str);
        if (localizationArgs == null) {
            return resources.getString(identifier);
        }
        // When the format needs more arguments than were supplied, the
        // MissingFormatArgumentException is caught and null is returned instead of partial text.
        try {
            return resources.getString(identifier, localizationArgs);
        } catch (MissingFormatArgumentException e) {
            stripNotificationPrefix(str);
            Arrays.toString(localizationArgs);
            return null;
        }
    }

    /**
     * Reads a string from the Bundle payload. When the exact "gcm.n." key is absent but its
     * "gcm.notification." form is present, the long form is read. For example, "gcm.n.title" falls
     * back to "gcm.notification.title". Returns null when neither key is there.
     */
    public String getValue(String baseKey) {
        Bundle bundle = (Bundle) this.payload;
        // Only keys with the short prefix get the fallback; any other key is read exactly as
        // given.
        if (!bundle.containsKey(baseKey) && baseKey.startsWith("gcm.n.")) {
            String notificationKey;
            if (!baseKey.startsWith("gcm.n.")) {
                notificationKey = baseKey;
            } else {
                notificationKey = baseKey.replace("gcm.n.", "gcm.notification.");
            }
            if (bundle.containsKey(notificationKey)) {
                baseKey = notificationKey;
            }
        }
        return bundle.getString(baseKey);
    }

    /**
     * The getClass() calls throw NullPointerException on a null argument, so null input fails here
     * before any work is done.
     */
    @Override
    public void showSelectionDialog(String unitDevice, String taskKEY, int i, CaseStatusState state) {
        unitDevice.getClass();
        taskKEY.getClass();

        VolunteerCheckInFragment fragment = (VolunteerCheckInFragment) this.payload;
        ArrayList typeCodes = state.flowNumbers;
        typeCodes.getClass();
        DataHolder2 holder = new DataHolder2();
        holder.value = "1";//default
        // With exactly one flow number the dialog is skipped and that number is submitted at once
        // under the selected item's key.
        if (typeCodes.size() == 1) {
            holder.value = String.valueOf(((Number) typeCodes.get(0)).intValue());
            String key = fragment.selection.item.key;
            key.getClass();
            fragment.submitSelection(key, (String) holder.value);
            return;
        }
        // Both listeners share holder, so a value one of them writes into holder is visible to the
        // other.
        Dialog dialog = new ConfirmDialog(fragment.k(), typeCodes, new SelectionClickListener(typeCodes, fragment, holder, 0),
                new SelectionClickListener(typeCodes, fragment, holder, 1), 3);
        Window window = dialog.getWindow();
        window.getClass();
        // ColorDrawable(0) is fully transparent, so only the dialog's own layout is visible,
        // without the default window frame.
        window.setBackgroundDrawable(new ColorDrawable(0));
        dialog.show();
    }

    /**
     * Measures against the payload LayoutManager's bottom edge: the view's decorated bottom plus
     * its bottom margin.
     */
    @Override
    public int getDecoratedStart(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        return ((androidx.recyclerview.widget.RecyclerView.LayoutManager) this.payload).getDecoratedBottom(view) + layoutParams.bottomMargin;
    }

    /**
     * The matching end value is the view's decorated top minus its top margin, so it lies above
     * the start for a laid-out view.
     */
    @Override
    public int getDecoratedEnd(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        return ((androidx.recyclerview.widget.RecyclerView.LayoutManager) this.payload).getDecoratedTop(view) - layoutParams.topMargin;
    }

    /**
     * The total height minus the bottom padding.
     */
    @Override
    public int getEndAfterPadding() {
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = (androidx.recyclerview.widget.RecyclerView.LayoutManager) this.payload;
        return layoutManager.getHeight() - layoutManager.getPaddingBottom();
    }

    @Override
    public int getStartAfterPadding() {
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = (androidx.recyclerview.widget.RecyclerView.LayoutManager) this.payload;
        return layoutManager.getPaddingTop();
    }

    @Override
    public View getChildAt(int i) {
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = (androidx.recyclerview.widget.RecyclerView.LayoutManager) this.payload;
        return layoutManager.getChildAt(i);
    }

    /**
     * Copies the InputStream to file using a 64 KiB byte buffer borrowed from the Glide ArrayPool
     * payload. Returns true only when the end of the stream is reached and the output is closed.
     * An IOException returns false.
     */
    @Override
    public boolean writeStreamToFile(Object data, File file, g12 options) {
        byte[] bArr;
        InputStream is = (InputStream) data;
        com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool arrayPool = (com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool) this.payload;
        // The buffer goes back to the pool on both the normal path and the Throwable path, so the
        // pool gets it back even when an error is thrown.
        bArr = arrayPool.get(65536, byte[].class);
        boolean retval = false;
        OutputStream os = null;
        try {
            try {
                os = new FileOutputStream(file);
                // Each read writes just the bytes returned. A read of -1 ends the copy and closes
                // the output before success is reported.
                while (true) {
                    int read = is.read(bArr);
                    if (read != -1) {
                        os.write(bArr, 0, read);
                    } else {
                        os.close();
                        retval = true;
                        break;
                    }
                }
            } catch (IOException unused3) {
                Log.isLoggable("StreamEncoder", 3);
            }
        } catch (Throwable th4) {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException unused5) {
                }
            }
            arrayPool.put(bArr);
            throw th4;
        }
        if (os != null) {
            try {
                os.close();
            } catch (IOException unused4) {
            }
        }
        // Closing again here covers the IOException path, where the output stream may still be
        // open.
        arrayPool.put(bArr);
        return retval;
    }

    /**
     * The factory argument is not used; the result depends only on the Resources payload.
     */
    @Override
    public ru1 build(ChildMap factory) {
        return new ub((Resources) this.payload, c33.b);
    }

    /**
     * Checks three things in order before requesting a team change: the user has joined the case,
     * permission is 0, and no lock is in effect. The first check that fails shows its toast and
     * stops.
     */
    @Override
    public void onValuesChanged(String item1, String item2) {
        ObservedHolder holder = (ObservedHolder) ((TeamRowListener) this.payload).holder;
        if (!holder.adapter.joinedCase) {
            Toast.makeText(holder.adapter.context, "無參與案件", Toast.LENGTH_SHORT).show();
            return;
        }
        MapTeamAdapter teamAdapter = holder.adapter;
        Context context = teamAdapter.context;
        if (teamAdapter.permission != 0) {
            Toast.makeText(context, "無權限", Toast.LENGTH_SHORT).show();
            return;
        }
        // The lock applies only when lockFlag is 1 and caseStatus is not 2; with caseStatus 2 the
        // request goes ahead even when locked.
        if (teamAdapter.caseStatus != 2 && teamAdapter.lockFlag == 1) {
            Toast.makeText(context, "權限已鎖定", Toast.LENGTH_SHORT).show();
            return;
        }
        MAP02010101New mapActivity = teamAdapter.mapView;
        String teamId = holder.team.id;
        // The two changed values go with the team id into a TaskUpdateRequest of kind 0, sent
        // through app.fetchLocation.
        mapActivity.app.fetchLocation(MAP02010101New.requestQueue, new TaskUpdateRequest(mapActivity, teamId, item1, item2, 0));
    }

    /**
     * Decodes the response, parses it into messages and passes them to the ListCallback payload.
     * On a parser configuration, I/O or SAX error nothing is passed on, so the callback never
     * fires for that response.
     */
    @Override
    public void accept3(Object obj) {
        String response = (String) obj;
        try {
            ArrayList messages = MessageParser.parseMessages(MessageParser.decodeResponse(response));
            ((ListCallback) this.payload).onItems(messages);
        } catch (ParserConfigurationException | IOException | SAXException ignored) {
        }
    }

    /**
     * The general constructor; kind must match the payload type that the called methods cast to.
     */
    public NotificationPayload(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Leaves payload null; the caller must set it before calling any method that reads it.
     */
    public NotificationPayload(int kind) {
        this.kind = kind;
    }
}
