/*
 * Turns case-status, map-mode and checklist callbacks into requests and UI work on the
 * IFO02010101new activity it was built with. The mode field, fixed at construction, decides which
 * request onResult sends. Values 1 to 4 each pick a specific request builder, and any other value
 * falls to a latitude/longitude position query. Every request goes onto the shared static
 * requestQueue with a CaseDispatcher whose number differs per branch, so replies are routed back
 * through this object. Status and map-mode changes also start the return-data service.
 */
package unnamed;

import android.content.Context;

import com.meltedor.appofficer63.COM02010101;
import com.meltedor.appofficer63.IFO02010101new;

public final class ServiceCallback implements CaseStatusCallback, CheckListCallback {
    /**
     * Selects the onResult branch; any value outside 1 to 4 takes the default position query.
     */
    public final int mode;
    public final IFO02010101new activity;

    public ServiceCallback(IFO02010101new activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onStatusChanged(String status, String statusText, int code, CaseStatusState state) {
        IFO02010101new activity = this.activity;
        // The status, code and state are applied before the service start below.
        activity.applyCarStatus(status, code, state);
        // As on the case screen (MapCallbacks), the location service is started if it is not running.
        activity.startReturnDataService();
    }

    @Override
    public void onMapModeChanged(boolean showDialog) {
        IFO02010101new activity = this.activity;
        // Refreshes car status first, reading the case number from caseContext.settings and
        // parameter 7 from the app object.
        activity.refreshCarStatus(activity.caseContext.settings.caseNo, activity.app.getParam(7));
        // As on the case screen (MapCallbacks), the location service is started if it is not running.
        activity.startReturnDataService();
        // The hospital dialog is built only when asked for; its case number, codes and address
        // come from caseContext.settings, whereas onResult reads caseInfo.
        if (showDialog) {
            Object companion = HospitalSelectionDialog.Companion;
            String csNo = activity.caseContext.settings.caseNo;
            String setting = activity.app.getParam(7);
            CaseInfo info = activity.caseContext.settings;
            String unitCode = info.unitCode;
            String teamCode = info.teamCode;
            COM02010101 api = activity.app;
            i91 queue = IFO02010101new.requestQueue;
            String address = info.address;
            // The dialog gets the shared static queue and the app object; setup must run before
            // show.
            HospitalSelectionDialog dialog = new HospitalSelectionDialog(queue, activity, api, csNo, setting, unitCode, teamCode, address);
            dialog.setup();
            dialog.show();
        }
    }

    /**
     * Treats value as the token for the request chosen by mode; each branch returns right after
     * enqueuing, and replies arrive through a CaseDispatcher numbered 8, 9, 10, 11 or 13.
     */
    @Override
    public void onResult(String value) {
        int mode = this.mode;
        IFO02010101new activity = this.activity;
        switch (mode) {
            case 1: {
                String csNo = activity.caseInfo.caseNo;
                Context applicationContext = activity.getApplicationContext();
                new MapSearchRequest(1, applicationContext, csNo, value).send(IFO02010101new.requestQueue, new CaseDispatcher(8, this));
                return;
            }
            case 2: {
                CaseInfo caseInfo = activity.caseInfo;
                String unitCode = caseInfo.unitCode;
                String teamCode = caseInfo.teamCode;
                Context applicationContext = activity.getApplicationContext();
                // Modes 2 and 3 differ only in the ServiceRequest kind (14 or 17) and the
                // dispatcher number (9 or 10).
                new ServiceRequest(14, applicationContext, unitCode, teamCode, value).enqueue(IFO02010101new.requestQueue, new CaseDispatcher(9, this));
                return;
            }
            case 3: {
                CaseInfo caseInfo = activity.caseInfo;
                String unitCode = caseInfo.unitCode;
                String teamCode = caseInfo.teamCode;
                Context applicationContext = activity.getApplicationContext();
                new ServiceRequest(17, applicationContext, unitCode, teamCode, value).enqueue(IFO02010101new.requestQueue, new CaseDispatcher(10, this));
                return;
            }
            case 4: {
                String csNo = activity.caseInfo.caseNo;
                Context applicationContext = activity.getApplicationContext();
                new CaseUpdateRequest(0, applicationContext, csNo, value).send(IFO02010101new.requestQueue, new CaseDispatcher(11, this));
                return;
            }
            default: {
                // Centre coordinates go out as String.valueOf text, e.g. a centerLat of 25.03
                // becomes "25.03".
                String latitude = String.valueOf(activity.centerLat);
                String longitude = String.valueOf(activity.centerLng);
                Context applicationContext = activity.getApplicationContext();
                // FormRequest kind 4 sends url as lat, payload as lng and tag as the token.
                StationRequest params = new StationRequest(24);
                // tag starts empty and is overwritten with the token a few steps later, so only
                // value is sent as the token.
                params.tag = "";
                params.url = latitude;
                params.payload = longitude;
                // The endpoint is appended to the base path that ApiPaths derives from the
                // application context.
                String url = ApiPaths.getBasePath(applicationContext).concat("/infoTxmg/getP35ModelLatLngPos");
                params.tag = value;
                i91 queue = IFO02010101new.requestQueue;
                CaseDispatcher dispatcher = new CaseDispatcher(13, this);
                // The reply passes through ResponseAdapter 20 before reaching CaseDispatcher 13;
                // errors go to VolleyErrorLogger 16 instead.
                ResponseAdapter responseAdapter = new ResponseAdapter(20, dispatcher);
                VolleyErrorLogger errorHandler = new VolleyErrorLogger(16);
                BaseRequest request = new FormRequest(params, url, responseAdapter, errorHandler, 4);
                // Replaces the request's retry policy with one built from 0 and -1 before it is
                // queued.
                request.retryPolicy = new RequestRetryPolicy(0, -1);
                queue.add(request);
                return;
            }
        }
    }
}
