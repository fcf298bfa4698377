/*
 * Serves the map screen held in activity in three roles. It reacts to a confirm result, turns a
 * token into a network request whose shape depends on kind, and handles marker taps by choosing an
 * info-window adapter and click listener from the marker title. Every request goes to the
 * activity's shared static request queue and reports back through a DispatchCallback that wraps
 * this object, each branch with its own callback number. Marker data travels in marker.getId() as
 * fields joined by "!@", and each title expects a fixed minimum number of fields, so a shorter id
 * makes the array indexing throw.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

import com.meltedor.appofficer63.IFO02010101new;

public final class MapInfoWindowHandler implements DialogHost, Predicate2, CheckListCallback {
    public final IFO02010101new activity;
    public final int kind;

    public MapInfoWindowHandler(IFO02010101new activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onConfirm(boolean forward) {
        this.activity.refreshCarStatus(this.activity.caseContext.settings.caseNo, this.activity.app.getParam(7));
        if (forward) {
            i91 requestqueue = IFO02010101new.requestQueue;
            HospitalSelectionDialog hospitalselectiondialog = new HospitalSelectionDialog(requestqueue, this.activity, this.activity.app, this.activity.caseContext.settings.caseNo, this.activity.app.getParam(7), this.activity.caseContext.settings.unitCode, this.activity.caseContext.settings.teamCode, this.activity.caseInfo.targetName);
            hospitalselectiondialog.setup();
            hospitalselectiondialog.show();
        }
    }

    // COM02010101.fetchLocation hands the token over here.
    @Override
    public void onResult(String token) {
        requestDataForKind(token);
    }

    /**
     * Sends exactly one request for keyword per call, chosen by kind. Kinds 2 and 4 hand the queue
     * to a request object. Kind 3, kind 5 and every other kind build the request here, give it a
     * jd0(0, -1) retry policy and add it to the queue themselves. Each branch returns right after
     * enqueuing.
     */
    public void requestDataForKind(String keyword) {
        switch (this.kind) {
            case 2: {
                i91 requestqueue = IFO02010101new.requestQueue;
                String unitCode = this.activity.caseInfo.unitCode;
                String teamCode = this.activity.caseInfo.teamCode;
                new ServiceRequest(15, this.activity.getApplicationContext(), unitCode, teamCode, keyword).enqueueModelPosition(requestqueue, new DispatchCallback(5, this));
                return;
            }
            case 3: {
                String caseNo = this.activity.caseInfo.caseNo;
                Context context = this.activity.getApplicationContext();
                // FormRequest kind 2 sends cs_no and the token.
                RequestParams params = new RequestParams();
                // The token starts empty and is replaced by keyword once the URL is built, so the
                // request always carries keyword.
                params.token = "";
                params.csNo = caseNo;
                String url = JsonUtils.buildUrl(context, new StringBuilder(), "/tpefd/leaderStation/getOtherAMGPS");
                params.token = keyword;
                i91 requestQueue = IFO02010101new.requestQueue;
                DispatchCallback dispatchcallback = new DispatchCallback(6, this);
                BaseRequest request = new FormRequest(params, url, new ResponseDispatcher(4, dispatchcallback), new VolleyErrorLogger(15), 2);
                request.retryPolicy = new jd0(0, -1);
                requestQueue.a(request);
                return;
            }
            case 4: {
                Context applicationContext = this.activity.getApplicationContext();
                String caseNo = this.activity.caseInfo.caseNo;
                new ApiServiceRequest(applicationContext, caseNo, keyword).enqueue(IFO02010101new.requestQueue, new DispatchCallback(7, this));
                return;
            }
            // Sends the map center as strings, the latitude in the url field and the longitude in
            // payload. For example, a centerLat of 25.03 is sent as "25.03". The empty tag is
            // replaced by keyword before the request is built.
            case 5: {
                Context context = this.activity.getApplicationContext();
                String lat = String.valueOf(this.activity.centerLat);
                String lng = String.valueOf(this.activity.centerLng);
                StationRequest stationRequest = new StationRequest(20);
                stationRequest.tag = "";
                stationRequest.url = lat;
                stationRequest.payload = lng;
                String url = JsonUtils.buildUrl(context, new StringBuilder(), "/tpefd/infoNUClear/getModelLatLngPos");
                stationRequest.tag = keyword;
                i91 requestQueue = IFO02010101new.requestQueue;
                DispatchCallback dispatchcallback = new DispatchCallback(9, this);
                BaseRequest request = new ApiRequest(stationRequest, url, new ResponseDispatcher(2, dispatchcallback), new VolleyErrorLogger(10), 22);
                request.retryPolicy = new jd0(0, -1);
                requestQueue.a(request);
                return;
            }
            // Every kind not handled above, including 0 and 1, takes this path. It differs from
            // kind 5 in taking its base from ApiPaths.getTpefdPath with the infoDecCase endpoint,
            // and in its handler, error logger and callback numbers.
            default: {
                Context applicationContext = this.activity.getApplicationContext();
                String lat = String.valueOf(this.activity.centerLat);
                String lng = String.valueOf(this.activity.centerLng);
                StationRequest stationRequest = new StationRequest(15);
                stationRequest.tag = "";
                stationRequest.url = lat;
                stationRequest.payload = lng;
                String url = ApiPaths.getTpefdPath(applicationContext).concat("/infoDecCase/getModelLatLngPos");
                stationRequest.tag = keyword;
                i91 requestQueue = IFO02010101new.requestQueue;
                DispatchCallback dispatchcallback = new DispatchCallback(10, this);
                BaseRequest request = new ApiRequest(stationRequest, url, new ResponseHandler(29, dispatchcallback), new VolleyErrorLogger(4), 11);
                request.retryPolicy = new jd0(0, -1);
                requestQueue.a(request);
                return;
            }
        }
    }

    @Override
    public boolean matches(MapMarker marker) {
        marker.setFlatEnabled();
        String title = marker.getTitle();
        if (title == null) {
            this.activity.map.setInfoWindowAdapter(null);
        } else if (title.equals("MyInfoWindowAdapter")) {
            // This adapter takes the case kind and address from the current settings instead of
            // from the marker id.
            this.activity.map.setInfoWindowAdapter(new CaseInfoWindowAdapter(0, this.activity, this.activity.caseContext.settings.kind, this.activity.caseContext.settings.address, title));
            this.activity.map.setOnInfoWindowClickListener(new NavigationActionHandler(this, 0));
        } else if (title.equals("DanPlaceGroup")) {
            // marker.getId() holds fields separated by "!@", and these group markers show only the
            // first one. For example "Station A!@x" shows "Station A".
            String keyword = marker.getId().split("!@")[0];
            // The group titles from here to LandmarkGroup repeat this pattern and differ only in
            // the click handler class and its number. The empty argument takes the place of the
            // address used for MyInfoWindowAdapter.
            this.activity.map.setInfoWindowAdapter(new CaseInfoWindowAdapter(0, this.activity, keyword, "", title));
            this.activity.map.setOnInfoWindowClickListener(new CallbackDispatcher3(this, 1));
        } else if (title.equals("DanPlaceObjGroup")) {
            String keyword = marker.getId().split("!@")[0];
            this.activity.map.setInfoWindowAdapter(new CaseInfoWindowAdapter(0, this.activity, keyword, "", title));
            this.activity.map.setOnInfoWindowClickListener(new ObjectGroupClickHandler(this, 0));
        } else if (title.equals("DutyArea")) {
            String keyword = marker.getId().split("!@")[0];
            this.activity.map.setInfoWindowAdapter(new CaseInfoWindowAdapter(0, this.activity, keyword, "", title));
            this.activity.map.setOnInfoWindowClickListener(new NavigationActionHandler(this, 1));
        } else if (title.equals("ToxicplaceGroup")) {
            String keyword = marker.getId().split("!@")[0];
            this.activity.map.setInfoWindowAdapter(new CaseInfoWindowAdapter(0, this.activity, keyword, "", title));
            this.activity.map.setOnInfoWindowClickListener(new CallbackDispatcher3(this, 2));
        } else if (title.equals("SpeicalAreaGroup")) {
            String keyword = marker.getId().split("!@")[0];
            this.activity.map.setInfoWindowAdapter(new CaseInfoWindowAdapter(0, this.activity, keyword, "", title));
            this.activity.map.setOnInfoWindowClickListener(new ObjectGroupClickHandler(this, 1));
        } else if (title.equals("LandmarkGroup")) {
            String keyword = marker.getId().split("!@")[0];
            this.activity.map.setInfoWindowAdapter(new CaseInfoWindowAdapter(0, this.activity, keyword, "", title));
            this.activity.map.setOnInfoWindowClickListener(new NavigationActionHandler(this, 2));
        } else if (title.equals("iconPolygon")) {
            // iconPolygon ids need at least four fields: id, flag, label and code. The id and code
            // are stored on the activity even when the flag is not "1", and in that case the
            // previous adapter and listener stay in place.
            String[] split = marker.getId().split("!@");
            this.activity.selectedId = split[0];
            String flag = split[1];
            String label = split[2];
            this.activity.selectedCode = split[3];
            if (flag.equals("1")) {
                this.activity.map.setInfoWindowAdapter(new ClientSettings(this.activity, this.activity.selectedId, title, this.activity.selectedCode, label, this.activity.iconDefinitions));
            }
        } else if (title.equals("Hydrant")) {
            // Hydrant ids need at least three fields. With three or four, the label is just the
            // third field. With five or more, the label starts with the third field and "(", and
            // JsonUtils.appendSuffix receives the fifth field and ")" together with that builder.
            String[] parts = marker.getId().split("!@");
            String id = parts[0];
            if (parts.length >= 2) {
                String second = parts[1];
            }
            String label;
            if (parts.length <= 4) {
                label = parts[2];
            } else {
                StringBuilder stringbuilder = new StringBuilder();
                stringbuilder.append(parts[2]);
                stringbuilder.append("(");
                label = JsonUtils.appendSuffix(parts[4], ")", stringbuilder);
            }
            this.activity.map.setInfoWindowAdapter(new InfoWindowContent(this.activity, id, label));
            this.activity.map.setOnInfoWindowClickListener(new WaterMarkerClickHandler(this, id, parts, 0));
        } else if (title.equals("ALlWaterMarker")) {
            // ALlWaterMarker ids need four fields. Only the first two feed the info window, while
            // the full parts array goes to the click handler.
            String[] parts = marker.getId().split("!@");
            String id = parts[0];
            String label = parts[1];
            String third = parts[2];
            String fourth = parts[3];
            this.activity.map.setInfoWindowAdapter(new InfoWindowContent(this.activity, id, label));
            this.activity.map.setOnInfoWindowClickListener(new WaterMarkerClickHandler(this, id, parts, 1));
        } else if (title.equals("AED")) {
            // AED ids need at least five fields. The window shows the third and fifth fields
            // passed to JsonUtils.join with a space, under the fixed title "AED".
            String[] parts = marker.getId().split("!@");
            String name = parts[2];
            String detail = parts[4];
            this.activity.map.setInfoWindowAdapter(new CaseInfoWindowAdapter(0, this.activity, JsonUtils.join(name, " ", detail), "", "AED"));
            this.activity.map.setOnInfoWindowClickListener(new CallbackDispatcher3(this, 0));
        } else if (title.equals("NCU")) {
            // NCU, P35, P36 and DecPlace share one layout: the first field is the shown id and the
            // second is a code. PointClickHandler receives both, with the number 0 to 3 for each
            // title.
            String[] parts = marker.getId().split("!@");
            String id = parts[0];
            String code = parts[1];
            this.activity.map.setInfoWindowAdapter(new CaseInfoWindowAdapter(0, this.activity, id, "", "NCU"));
            this.activity.map.setOnInfoWindowClickListener(new PointClickHandler(this, id, code, 0));
        } else if (title.equals("P35")) {
            String[] parts = marker.getId().split("!@");
            String id = parts[0];
            String code = parts[1];
            this.activity.map.setInfoWindowAdapter(new CaseInfoWindowAdapter(0, this.activity, id, "", "P35"));
            this.activity.map.setOnInfoWindowClickListener(new PointClickHandler(this, id, code, 1));
        } else if (title.equals("P36")) {
            String[] parts = marker.getId().split("!@");
            String id = parts[0];
            String code = parts[1];
            this.activity.map.setInfoWindowAdapter(new CaseInfoWindowAdapter(0, this.activity, id, "", "P36"));
            this.activity.map.setOnInfoWindowClickListener(new PointClickHandler(this, id, code, 2));
        } else if (title.equals("DecPlace")) {
            String[] parts = marker.getId().split("!@");
            String id = parts[0];
            String code = parts[1];
            this.activity.map.setInfoWindowAdapter(new CaseInfoWindowAdapter(0, this.activity, id, "", "DecPlace"));
            this.activity.map.setOnInfoWindowClickListener(new PointClickHandler(this, id, code, 3));
        } else if (title.contains("@@@")) {
            String label = title.replace("@@@", "");
            String snippet = marker.getId();
            InfoWindowContent content = new InfoWindowContent();
            content.inflater = LayoutInflater.from(this.activity);
            content.title = label;
            content.snippet = snippet;
            this.activity.map.setInfoWindowAdapter(content);
        } else {
            this.activity.map.setInfoWindowAdapter(null);
            this.activity.map.setOnInfoWindowClickListener((Callback) null);
        }
        marker.showInfoWindow();
        return true;
    }
}
