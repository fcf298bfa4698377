/*
 * Runs one of nine background jobs on a map activity, chosen by taskId, and every job reads and
 * changes that activity's fields directly. The network jobs post form pairs synchronously and
 * compare the decoded reply with "true". A failed icon deletion (tasks 1 and 2) is queued in
 * pendingItems, and a failed marker or polygon upload (task 5) is queued in pendingPlots. Task 6
 * later resends both queues, handling pendingPlots first. Task 5 ends by handing its outcome to
 * the UI thread, pausing two seconds and calling startSyncThread, and the network jobs reach the
 * screen only through runOnUiThread.
 */
package unnamed;

import android.util.Pair;
import android.widget.Toast;

import com.meltedor.appofficer63.COM02010101;
import com.meltedor.appofficer63.MAP02010101New;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.TimerTask;

/**
 * Holds only the activity and taskId, so each job needs its own instance; java.util.Timer accepts
 * a given TimerTask for scheduling only once.
 */
public final class CaseSyncTask extends TimerTask {
    /**
     * Selects the branch of run(): 0 to 8 each have their own job, and any other value takes the
     * default branch.
     */
    public final int taskId;
    public final MAP02010101New activity;

    public CaseSyncTask(MAP02010101New activity, int taskId) {
        this.taskId = taskId;
        this.activity = activity;
    }

    @Override
    public final void run() {
        MAP02010101New activity = this.activity;
        int taskId = this.taskId;
        // Cleared by task 5 as soon as any upload fails; no other branch reads it.
        boolean allSucceeded = true;
        switch (taskId) {
            case 0: {
                // Shows the "deleted" toast
                Toast.makeText(activity.getApplicationContext(), "已刪除", Toast.LENGTH_SHORT).show();
                break;
            }
            case 1: {
                // Deletes the selected icon on the server; a failed request is queued for a later retry
                String serverUrl = ApiPaths.getEmptyPath(activity.getApplicationContext());
                // Deletion, upload and retry requests go to the ApiPaths path plus "/ServletApp",
                // while tasks 7 and 8 look up named API URLs instead.
                String apiUrl = serverUrl.concat("/ServletApp");
                ArrayList params = new ArrayList();
                params.add(new Pair("data", StringUtils.encode("setIconPolygon")));
                params.add(new Pair("cs_no", StringUtils.encode(activity.caseNo)));
                params.add(new Pair("id", StringUtils.encode(activity.selectedMarkerId)));
                params.add(new Pair("userid", StringUtils.encode(activity.deptCode)));
                // del=Y turns the same setIconPolygon call into a deletion of the icon with this
                // id.
                params.add(new Pair("del", StringUtils.encode("Y")));
                params.toString();
                // The decoded reply must equal "true" exactly; any other text, including an error
                // message, counts as failure.
                String raw = AppSettingsUtil.post(apiUrl, params);
                String result = StringUtils.decode(raw);
                params.toString();
                if (result.equals("true")) {
                    // ToastRunnable4 is posted with mode 0 on success and mode 1 on failure.
                    activity.runOnUiThread(new ToastRunnable4(this, 0));
                } else {
                    activity.runOnUiThread(new ToastRunnable4(this, 1));
                    // The builder starts the data, cs_no and id fields; once deptCode and "@_@Y"
                    // are joined on, task 6 reads the fields back in the order data, cs_no, id,
                    // userid, del.
                    StringBuilder dataBuilder = new StringBuilder("setIconPolygon@_@");
                    dataBuilder.append(activity.caseNo);
                    dataBuilder.append("@_@");
                    dataBuilder.append(activity.selectedMarkerId);
                    dataBuilder.append("@_@");
                    String dataPayload = JsonUtils.joinParts(dataBuilder, activity.deptCode, "@_@Y");
                    // The queued entry keeps its own copy of the id, because selectedMarkerId is
                    // cleared just below.
                    PendingUpdate op = new PendingUpdate();
                    op.itemId = activity.selectedMarkerId;
                    op.action = "del";
                    op.payload = dataPayload;
                    activity.pendingItems.add(op);
                }
                // The selection is cleared whether the delete succeeded or was queued; this task
                // also drops selectedPolygon.
                activity.selectedMarkerId = null;
                activity.selectedPolygon = null;
                return;
            }
            case 2: {
                // Deletes the pending item on the server; a failed request is queued for a later retry
                String serverUrl = ApiPaths.getEmptyPath(activity.getApplicationContext());
                String apiUrl = serverUrl.concat("/ServletApp");
                ArrayList params = new ArrayList();
                params.add(new Pair("data", StringUtils.encode("setIconPolygon")));
                params.add(new Pair("cs_no", StringUtils.encode(activity.caseNo)));
                params.add(new Pair("id", StringUtils.encode(activity.selectedMarkerId)));
                params.add(new Pair("userid", StringUtils.encode(activity.deptCode)));
                params.add(new Pair("del", StringUtils.encode("Y")));
                String raw = AppSettingsUtil.post(apiUrl, params);
                String result = StringUtils.decode(raw);
                params.toString();
                params.toString();
                if (result.equals("true")) {
                    activity.runOnUiThread(new ToastRunnable4(this, 0));
                } else {
                    activity.runOnUiThread(new ToastRunnable4(this, 1));
                    StringBuilder dataBuilder = new StringBuilder("setIconPolygon@_@");
                    dataBuilder.append(activity.caseNo);
                    dataBuilder.append("@_@");
                    dataBuilder.append(activity.selectedMarkerId);
                    dataBuilder.append("@_@");
                    String dataPayload = JsonUtils.joinParts(dataBuilder, activity.deptCode, "@_@Y");
                    PendingUpdate op = new PendingUpdate();
                    op.itemId = activity.selectedMarkerId;
                    op.action = "del";
                    op.payload = dataPayload;
                    activity.pendingItems.add(op);
                }
                // Same request and queueing as task 1, but here only selectedMarkerId is cleared
                // and selectedPolygon is kept.
                activity.selectedMarkerId = null;
                return;
            }
            case 3: {
                // Shows the "deleted" toast
                Toast.makeText(activity.getApplicationContext(), "已刪除", Toast.LENGTH_SHORT).show();
                return;
            }
            case 4: {
                // Registers the map handlers
                activity.app.fetchLocation(MAP02010101New.requestQueue, new MapBridgeListener(activity, 3));
                activity.app.fetchLocation(MAP02010101New.requestQueue, new MapInfoHandler(activity, 3));
                activity.app.fetchLocation(MAP02010101New.requestQueue, new MapActionHandler(activity, 5));
                activity.app.fetchLocation(MAP02010101New.requestQueue, new MapInfoHandler(activity, 4));
                activity.app.fetchLocation(MAP02010101New.requestQueue, new MapActionHandler(activity, 4));
                activity.app.fetchLocation(MAP02010101New.requestQueue, new MapBridgeListener(activity, 4));
                return;
            }
            case 5: {
                // Uploads new markers and the command post / station polygons; failed uploads are queued
                ArrayList currentPlots = activity.pendingPlots;
                String serverUrl = ApiPaths.getEmptyPath(activity.getApplicationContext());
                String apiUrl = serverUrl.concat("/ServletApp");
                // Holds the result for the last marker processed only: each iteration overwrites
                // it, so it is TRUE only when the final marker's subtitle contains "COMMAND_POST",
                // and it stays FALSE when mapMarkerList is empty.
                Boolean hasAreaItems = Boolean.FALSE;

                if (activity.mapMarkerList.size() != 0) {
                    // Loops over a copy because successful markers are removed from mapMarkerList
                    // inside the loop; removing from the indexed list itself would shift later
                    // markers past the index.
                    ArrayList snapshot = new ArrayList();
                    snapshot.addAll(activity.mapMarkerList);
                    for (int i = 0; i < snapshot.size(); i++) {
                        ArrayList params = new ArrayList();
                        params.add(new Pair("data", StringUtils.encode("setIconPolygon")));
                        params.add(new Pair("cs_no", StringUtils.encode(activity.caseNo)));
                        // Each marker is sent as kind "1", with title as id, subtitle as subkind,
                        // imageUrl as desc and "lat,lng" as loc, e.g. "25.03,121.56".
                        params.add(new Pair("id", StringUtils.encode(((MapMarker) snapshot.get(i)).title)));
                        params.add(new Pair("kind", StringUtils.encode("1")));
                        params.add(new Pair("subkind", StringUtils.encode(((MapMarker) snapshot.get(i)).subtitle)));
                        params.add(new Pair("desc", StringUtils.encode(((MapMarker) snapshot.get(i)).imageUrl)));
                        StringBuilder locBuilder = new StringBuilder(String.valueOf(((MapMarker) snapshot.get(i)).position.latitude));
                        locBuilder.append(",");
                        locBuilder.append(String.valueOf(((MapMarker) snapshot.get(i)).position.longitude));
                        params.add(new Pair("loc", StringUtils.encode(locBuilder.toString())));
                        params.add(new Pair("userid", StringUtils.encode(activity.deptCode)));
                        params.toString();
                        String raw = AppSettingsUtil.post(apiUrl, params);
                        String result = StringUtils.decode(raw);
                        if (((MapMarker) snapshot.get(i)).subtitle.contains("COMMAND_POST")) {
                            hasAreaItems = Boolean.TRUE;
                        } else {
                            hasAreaItems = Boolean.FALSE;
                        }
                        if (result.equals("true")) {
                            String desc = ((MapMarker) snapshot.get(i)).description;
                            Objects.toString(((MapMarker) snapshot.get(i)).position);
                            // Only successful markers leave mapMarkerList; a failed one stays
                            // there, and task 6 finds it again by title when it retries.
                            activity.mapMarkerList.remove(snapshot.get(i));
                        } else {
                            // The queued plot holds only id and kind, because the marker's other
                            // data is reread from mapMarkerList on retry.
                            PlotItem p = new PlotItem();
                            p.id = ((MapMarker) snapshot.get(i)).title;
                            p.kind = "1";
                            currentPlots.add(p);
                            allSucceeded = false;
                        }
                    }
                }

                // All team markers form one polygon, sent as kind "3" under the first marker's
                // title.
                if (activity.teamMarkerList.size() != 0) {
                    activity.teamMarkerList.size();
                    ArrayList cp = activity.teamMarkerList;
                    String concat = "";
                    Iterator ir = cp.iterator();
                    // Builds "lat,lng(^w^)" for each vertex, and the code after the loop repeats
                    // the first vertex to close the ring; vertices (1.0,2.0) and (3.0,4.0) give
                    // "1.0,2.0(^w^)3.0,4.0(^w^)1.0,2.0(^w^)".
                    while (ir.hasNext()) {
                        MapMarker m = (MapMarker) ir.next();
                        StringBuilder sb = JsonUtils.builderOf(concat);
                        sb.append(String.valueOf(m.position.latitude));
                        sb.append(",");
                        sb.append(String.valueOf(m.position.longitude));
                        sb.append("(^w^)");
                        concat = sb.toString();
                    }
                    StringBuilder builder = JsonUtils.builderOf(concat);
                    builder.append(String.valueOf(((MapMarker) activity.teamMarkerList.get(0)).position.latitude));
                    builder.append(",");
                    builder.append(String.valueOf(((MapMarker) activity.teamMarkerList.get(0)).position.longitude));
                    builder.append("(^w^)");
                    // The 5 passed here equals the length of the trailing "(^w^)" separator.
                    String substring = UiUtils.substringTrimEnd(builder.toString(), 5, 0);
                    ArrayList params = new ArrayList();
                    params.add(new Pair("data", StringUtils.encode("setIconPolygon")));
                    params.add(new Pair("cs_no", StringUtils.encode(activity.caseNo)));
                    params.add(new Pair("id", StringUtils.encode(((MapMarker) activity.teamMarkerList.get(0)).title)));
                    params.add(new Pair("kind", StringUtils.encode("3")));
                    params.add(new Pair("desc", StringUtils.encode("")));
                    params.add(new Pair("loc", StringUtils.encode(substring)));
                    params.add(new Pair("userid", StringUtils.encode(activity.deptCode)));
                    params.toString();
                    params.toString();
                    String raw = AppSettingsUtil.post(apiUrl, params);
                    if (StringUtils.decode(raw).equals("true")) {
                        // The field gets a new empty list rather than having the old one cleared,
                        // so any other reference to the old list still sees its markers.
                        activity.teamMarkerList = new ArrayList();
                        activity.teamMarkerList.size();
                    } else {
                        // Unlike a kind "1" plot, this one stores the loc string, because
                        // teamMarkerList is emptied on failure too and leaves nothing to rebuild
                        // the polygon from.
                        PlotItem p = new PlotItem();
                        String cs = activity.caseNo;
                        p.id = ((MapMarker) activity.teamMarkerList.get(0)).title;
                        p.kind = "3";
                        p.desc = "";
                        p.loc = substring;
                        currentPlots.add(p);
                        activity.teamMarkerList = new ArrayList();
                        allSucceeded = false;
                    }
                }

                // Other markers are sent the same way as one kind "4" polygon, with the first
                // marker's subtitle used as both desc and subkind in the request.
                if (activity.otherMarkerList.size() != 0) {
                    ArrayList cs_stations = activity.otherMarkerList;
                    String concat2 = "";
                    Iterator ir2 = cs_stations.iterator();
                    while (ir2.hasNext()) {
                        MapMarker m2 = (MapMarker) ir2.next();
                        StringBuilder sb2 = JsonUtils.builderOf(concat2);
                        sb2.append(String.valueOf(m2.position.latitude));
                        sb2.append(",");
                        sb2.append(String.valueOf(m2.position.longitude));
                        sb2.append("(^w^)");
                        concat2 = sb2.toString();
                    }
                    StringBuilder builder2 = JsonUtils.builderOf(concat2);
                    builder2.append(String.valueOf(((MapMarker) activity.otherMarkerList.get(0)).position.latitude));
                    builder2.append(",");
                    builder2.append(String.valueOf(((MapMarker) activity.otherMarkerList.get(0)).position.longitude));
                    builder2.append("(^w^)");
                    String substring2 = UiUtils.substringTrimEnd(builder2.toString(), 5, 0);
                    ArrayList params = new ArrayList();
                    params.add(new Pair("data", StringUtils.encode("setIconPolygon")));
                    params.add(new Pair("cs_no", StringUtils.encode(activity.caseNo)));
                    params.add(new Pair("id", StringUtils.encode(((MapMarker) activity.otherMarkerList.get(0)).title)));
                    params.add(new Pair("kind", StringUtils.encode("4")));
                    params.add(new Pair("desc", StringUtils.encode(((MapMarker) activity.otherMarkerList.get(0)).subtitle)));
                    params.add(new Pair("loc", StringUtils.encode(substring2)));
                    params.add(new Pair("subkind", StringUtils.encode(((MapMarker) activity.otherMarkerList.get(0)).subtitle)));
                    params.add(new Pair("userid", StringUtils.encode(activity.deptCode)));
                    params.toString();
                    String raw = AppSettingsUtil.post(apiUrl, params);
                    if (StringUtils.decode(raw).equals("true")) {
                        activity.otherMarkerList = new ArrayList();
                    } else {
                        // The queued kind "4" plot keeps subkind and loc but an empty desc.
                        PlotItem p = new PlotItem();
                        String cs_st = activity.caseNo;
                        p.id = ((MapMarker) activity.otherMarkerList.get(0)).title;
                        p.kind = "4";
                        p.subkind = ((MapMarker) activity.otherMarkerList.get(0)).subtitle;
                        p.desc = "";
                        p.loc = substring2;
                        currentPlots.add(p);
                        activity.otherMarkerList = new ArrayList();
                        allSucceeded = false;
                    }
                }

                // ResultUpdater gets the combined success flag and hasAreaItems on the UI thread
                // before the pause starts.
                activity.runOnUiThread(new ResultUpdater(this, allSucceeded, hasAreaItems));
                try {
                    // The two-second pause delays startSyncThread; an interrupt ends the pause
                    // early and is swallowed.
                    Thread.sleep(2000L);
                } catch (Exception e) {
                }
                activity.startSyncThread();
                return;
            }
            case 6: {
                // Retries queued uploads first, otherwise queued updates and deletions
                ArrayList pOps = activity.pendingItems;
                ArrayList currentPlots = activity.pendingPlots;

                // Queued uploads come first: pendingItems is handled only in a run where
                // pendingPlots is empty, so queued deletions wait until every queued upload has
                // gone through.
                if (currentPlots.size() != 0) {
                    ArrayList snapshot = new ArrayList();
                    // Iterates a copy because successful plots are removed from pendingPlots
                    // during the loop.
                    snapshot.addAll(currentPlots);
                    for (int i = 0; i < snapshot.size(); i++) {
                        if (((PlotItem) snapshot.get(i)).kind.equals("1")) {
                            String id = ((PlotItem) snapshot.get(i)).id;
                            String serverUrl = ApiPaths.getEmptyPath(activity.getApplicationContext());
                            String apiUrl = serverUrl.concat("/ServletApp");
                            // Starts empty, so a plot whose marker is no longer in mapMarkerList
                            // stays queued.
                            String result = "";
                            if (activity.mapMarkerList.size() != 0) {
                                ArrayList areasSnapshot = new ArrayList();
                                areasSnapshot.addAll(activity.mapMarkerList);
                                for (int j = 0; j < areasSnapshot.size(); j++) {
                                    // Only the first marker whose title equals the plot id is
                                    // resent, and the break ends the search after that one
                                    // request.
                                    if (((MapMarker) areasSnapshot.get(j)).title.equals(id)) {
                                        ArrayList params = new ArrayList();
                                        params.add(new Pair("data", StringUtils.encode("setIconPolygon")));
                                        params.add(new Pair("cs_no", StringUtils.encode(activity.caseNo)));
                                        params.add(new Pair("id", StringUtils.encode(((MapMarker) areasSnapshot.get(j)).title)));
                                        params.add(new Pair("kind", StringUtils.encode("1")));
                                        params.add(new Pair("subkind", StringUtils.encode(((MapMarker) areasSnapshot.get(j)).subtitle)));
                                        params.add(new Pair("desc", StringUtils.encode(((MapMarker) areasSnapshot.get(j)).imageUrl)));
                                        StringBuilder locBuilder = new StringBuilder(String.valueOf(((MapMarker) areasSnapshot.get(j)).position.latitude));
                                        locBuilder.append(",");
                                        locBuilder.append(String.valueOf(((MapMarker) areasSnapshot.get(j)).position.longitude));
                                        params.add(new Pair("loc", StringUtils.encode(locBuilder.toString())));
                                        params.add(new Pair("userid", StringUtils.encode(activity.deptCode)));
                                        params.toString();
                                        String raw = AppSettingsUtil.post(apiUrl, params);
                                        result = StringUtils.decode(raw);
                                        if (result.equals("true")) {
                                            activity.mapMarkerList.remove(areasSnapshot.get(j));
                                        }
                                        break;
                                    }
                                }
                            }
                            if (result.equals("true")) {
                                currentPlots.remove(snapshot.get(i));
                            }
                        } else if (((PlotItem) snapshot.get(i)).kind.equals("3")) {
                            PlotItem p = (PlotItem) snapshot.get(i);
                            String serverUrl = ApiPaths.getEmptyPath(activity.getApplicationContext());
                            String apiUrl = serverUrl.concat("/ServletApp");
                            ArrayList params = new ArrayList();
                            params.add(new Pair("data", StringUtils.encode("setIconPolygon")));
                            params.add(new Pair("cs_no", StringUtils.encode(activity.caseNo)));
                            params.add(new Pair("id", StringUtils.encode(p.id)));
                            params.add(new Pair("kind", StringUtils.encode("3")));
                            params.add(new Pair("desc", StringUtils.encode("")));
                            params.add(new Pair("loc", StringUtils.encode(p.loc)));
                            params.add(new Pair("userid", StringUtils.encode(activity.deptCode)));
                            params.toString();
                            String raw = AppSettingsUtil.post(apiUrl, params);
                            if (StringUtils.decode(raw).equals("true")) {
                                currentPlots.remove(p);
                            }
                        }
                    }
                } else if (pOps.size() != 0) {
                    ArrayList snapshot = new ArrayList();
                    snapshot.addAll(pOps);
                    for (int i = 0; i < snapshot.size(); i++) {
                        if (((PendingUpdate) snapshot.get(i)).action.equals("update")) {
                            // Update payloads must split into eight "@_@" fields: data, cs_no, id,
                            // kind, subkind, desc, loc, userid. String.split drops trailing empty
                            // strings, so the last field must be non-empty for parts[7] to exist.
                            String[] parts = ((PendingUpdate) snapshot.get(i)).payload.split("@_@");
                            String serverUrl = ApiPaths.getEmptyPath(activity.getApplicationContext());
                            String apiUrl = serverUrl.concat("/ServletApp");
                            ArrayList params = new ArrayList();
                            params.add(new Pair("data", StringUtils.encode(parts[0])));
                            params.add(new Pair("cs_no", StringUtils.encode(parts[1])));
                            params.add(new Pair("id", StringUtils.encode(parts[2])));
                            params.add(new Pair("kind", StringUtils.encode(parts[3])));
                            params.add(new Pair("subkind", StringUtils.encode(parts[4])));
                            params.add(new Pair("desc", StringUtils.encode(parts[5])));
                            params.add(new Pair("loc", StringUtils.encode(parts[6])));
                            params.add(new Pair("userid", StringUtils.encode(parts[7])));
                            String raw = AppSettingsUtil.post(apiUrl, params);
                            if (StringUtils.decode(raw).equals("true")) {
                                pOps.remove(snapshot.get(i));
                            }
                        } else if (((PendingUpdate) snapshot.get(i)).action.equals("del")) {
                            // Deletion payloads split into five fields;
                            // "setIconPolygon@_@C1@_@M7@_@D2@_@Y" gives data, cs_no, id, userid
                            // and del in that order.
                            String[] parts = ((PendingUpdate) snapshot.get(i)).payload.split("@_@");
                            String serverUrl = ApiPaths.getEmptyPath(activity.getApplicationContext());
                            String apiUrl = serverUrl.concat("/ServletApp");
                            ArrayList params = new ArrayList();
                            params.add(new Pair("data", StringUtils.encode(parts[0])));
                            params.add(new Pair("cs_no", StringUtils.encode(parts[1])));
                            params.add(new Pair("id", StringUtils.encode(parts[2])));
                            params.add(new Pair("userid", StringUtils.encode(parts[3])));
                            params.add(new Pair("del", StringUtils.encode(parts[4])));
                            String raw = AppSettingsUtil.post(apiUrl, params);
                            if (StringUtils.decode(raw).equals("true")) {
                                pOps.remove(snapshot.get(i));
                            }
                        }
                    }
                }
                return;
            }
            case 7: {
                // Loads vehicle positions or icon polygons depending on the department, then the case info list
                if (activity.appType.equals("tyfd")) {
                    COM02010101 info = activity.app;
                    ArrayList params = new ArrayList();
                    params.add(new Pair("data", StringUtils.encode("MobileGPS")));
                    params.add(new Pair("cs_no", StringUtils.encode(activity.caseNo)));
                    try {
                        String serverUrl = AppSettingsUtil.getApiUrl(activity.getApplicationContext(), "ApiMobileGps");
                        int defaultValue = FormHelper.DEFAULT_VALUE;
                        String response = AppSettingsUtil.post(serverUrl, params);
                        String xmlDecoded = StringUtils.decode(response);
                        // A failure before this assignment leaves vehicles as it was; the first
                        // vehicle becomes mapItemsHolder only when the parsed list is non-empty.
                        activity.vehicles = StringUtils.parseVehicles(xmlDecoded);
                        if (activity.vehicles.size() != 0) {
                            activity.mapItemsHolder = (MapItemsHolder) activity.vehicles.get(0);
                        }
                    } catch (Exception e) {
                    }
                } else if (activity.appType.equals("ttfd") || activity.appType.equals("tpfd")) {
                    // This branch queues a MapActionHandler with mode 2 before posting its own
                    // request.
                    activity.app.fetchLocation(MAP02010101New.requestQueue, new MapActionHandler(activity, 2));
                    COM02010101 info = activity.app;
                    ArrayList params = new ArrayList();
                    params.add(new Pair("data", StringUtils.encode("getIconPolygon")));
                    params.add(new Pair("cs_no", StringUtils.encode(activity.caseNo)));
                    params.toString();
                    activity.getResources();
                    String serverUrl = AppSettingsUtil.getApiUrl(activity.getApplicationContext(), "ApiGetIconPolygon");
                    int defaultValue = FormHelper.DEFAULT_VALUE;
                    // In this branch only the parsing sits inside the try, so an exception from
                    // the post or decode leaves run() itself.
                    String response = AppSettingsUtil.post(serverUrl, params);
                    String xmlDecoded = StringUtils.decode(response);
                    try {
                        activity.carInfoList = XmlUtils.parseIconPolygons(xmlDecoded);
                        if (activity.carInfoList.size() != 0) {
                            // The first parsed entry becomes selectedCar only when any entries
                            // were returned.
                            activity.selectedCar = (IconPolygonHolder) activity.carInfoList.get(0);
                        }
                    } catch (Exception e) {
                    }
                }
                // The case info list is fetched for every appType after the branch above.
                try {
                    COM02010101 info = activity.app;
                    ArrayList params = new ArrayList();
                    params.add(new Pair("data", StringUtils.encode("CaseInfoList")));
                    params.add(new Pair("cs_no", StringUtils.encode(activity.caseNo)));
                    String caseNo = activity.caseNo;
                    activity.caseItems = StringUtils.parseCaseDetails(CameraHelper.postRequest(activity.getApplicationContext(), params));
                    // DispatchTask 9 is posted only when both the request and the parsing succeed.
                    activity.runOnUiThread(new DispatchTask(9, this));
                } catch (Exception e) {
                }
                return;
            }
            case 8: {
                // Reports case handling with the session token and reacts to the server's error codes
                COM02010101 info = activity.app;
                // A cached session token is required; with a null or empty token nothing is sent.
                String token = (String) info.cachedResult;
                if (token != null && !token.equals("")) {
                    String deptNo = activity.app.getParam(3);
                    String devNo = activity.app.getParam(27);
                    devNo = devNo.toLowerCase();
                    ArrayList params = new ArrayList();
                    String apiName = "CaseHandle";
                    // caseCategory "3" switches the call to voCaseHandle, and every other category
                    // uses CaseHandle.
                    if (activity.caseCategory.equals("3") || activity.caseCategory == "3") {
                        apiName = "voCaseHandle";
                    }
                    params.add(new Pair("data", StringUtils.encode(apiName)));
                    params.add(new Pair("deptno", StringUtils.encode(deptNo)));
                    params.add(new Pair("devtyp", StringUtils.encode("1")));
                    params.add(new Pair("devno", StringUtils.encode(devNo)));
                    params.add(new Pair("tkn", StringUtils.encode((String) info.cachedResult)));
                    try {
                        String serverUrl = AppSettingsUtil.getApiUrl(activity.getApplicationContext(), "ApiCaseHandle");
                        int defaultValue = FormHelper.DEFAULT_VALUE;
                        String postData;
                        // A failed post becomes an empty reply, which matches none of the error
                        // codes and fails the length check, so the run ends quietly.
                        try {
                            postData = AppSettingsUtil.post(serverUrl, params);
                        } catch (Exception e) {
                            e.getMessage();
                            postData = "";
                        }
                        String resultStr = StringUtils.decode(postData);
                        // Error codes are checked in the order E02, E03, E04 and the first match
                        // wins: E02 ends the job with no action, while E03 and E04 call
                        // openLoginWithDevno with that code.
                        if (resultStr.contains("<message>E02</message>")) {
                            return;
                        }
                        if (resultStr.contains("<message>E03</message>")) {
                            activity.openLoginWithDevno("E03");
                            return;
                        }
                        if (resultStr.contains("<message>E04</message>")) {
                            activity.openLoginWithDevno("E04");
                            return;
                        }
                        // Only a reply of at least 265 characters without those codes stores the
                        // current compact timestamp as parameter 40; shorter replies change
                        // nothing.
                        if (!resultStr.equals("") && resultStr.length() >= 265) {
                            String timestamp = MultiRoleHolder.currentTimestampCompact();
                            activity.app.setParam(40, timestamp);
                        }
                    } catch (Exception e) {
                    }
                }
                return;
            }
            default: {
                // Sets both refresh flags
                activity.caseLoaded = Boolean.TRUE;
                activity.teamLoaded = Boolean.TRUE;
                return;
            }
        }
    }
}
