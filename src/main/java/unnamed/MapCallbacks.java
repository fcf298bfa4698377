/*
 * Connects map and case events to the wrapped activity. Status changes refresh the status buttons,
 * and mode changes refresh the case buttons and, in rescue mode, open a hospital picker; both then
 * call startReturnService. Marker taps install camera-idle and polyline listeners on the map
 * fragment, chosen by the marker's title. The pending-payload path posts a request through the
 * shared task runner, with a response handler that wraps this object.
 */
package unnamed;

import com.meltedor.appofficer63.HAN02010101new;

public final class MapCallbacks implements CaseStatusCallback, Predicate2, CheckListCallback, Refreshable {
    public final HAN02010101new activity;

    public MapCallbacks(HAN02010101new activity) {
        this.activity = activity;
    }

    @Override
    public void onStatusChanged(String unitName, String callNo, int statusCharCode, CaseStatusState event) {
        // The call number is not forwarded; only the unit, status code and event reach the
        // activity.
        activity.updateStatusButtons(unitName, statusCharCode, event);
        activity.startReturnService();
    }

    @Override
    public void onMapModeChanged(boolean isRescueMode) {
        // The buttons are refreshed from the current case number and the app context's getParam(7)
        // before the mode check, so both modes update them.
        activity.updateCaseButtons(activity.dispatchState.settings.caseNo, activity.appContext.getParam(7));
        activity.startReturnService();
        if (isRescueMode) {
            // Only rescue mode opens the dialog, built from the case number, the same getParam(7)
            // value and the stored latitude and longitude; setup is called before show.
            final HospitalSelectionDialog dialog = new HospitalSelectionDialog(HAN02010101new.taskRunner, activity, activity.appContext, activity.dispatchState.settings.caseNo, activity.appContext.getParam(7), activity.dispatchState.settings.latitude, activity.dispatchState.settings.longitude, activity.dispatchState.settings.caseNo);
            dialog.setup();
            dialog.show();
        }
    }

    @Override
    public void onSuccess2() {
        Checks2.showLocation(activity, "25.0410", "121.568");
    }

    @Override
    public void onResult(String pendingPayload) {
        final String url = JsonUtils.buildUrl(activity.getApplicationContext(), new StringBuilder(), "/tpefd/leaderStation/getCurrentTime");
        final ExtraStringParcelWriter requestBody = new ExtraStringParcelWriter();
        requestBody.value = "";
        requestBody.value = pendingPayload;
        // The response handler wraps this object as CallbackAdapter kind 25, and errors go to an
        // ErrorReporter of kind 4.
        final BaseRequest request = new ApiRequest(requestBody, url, new JsonResponseHandler(20, new CallbackAdapter(25, this)), new ErrorReporter(4), 10);
        // RetryPolicy(0, -1) replaces the request's policy before the request is queued.
        request.retryPolicy = new RetryPolicy(0, -1);
        HAN02010101new.taskRunner.add2(request);
    }

    @Override
    public boolean matches(MapMarker marker) {
        marker.setFlatEnabled();
        final String selectedCase = marker.getTitle();
        final String markerId = marker.getId();
        // The marker title selects the listeners; a null title clears only the camera-idle
        // listener and leaves the polyline listener as it was.
        if (selectedCase == null) {
            activity.mapFragment.setOnCameraIdleListener((InfoWindowContentProvider) null);
        } else if (selectedCase.equals("CaseInfoWindowAdapter")) {
            // The id must hold at least eight fields separated by "!@", or indexing throws
            // ArrayIndexOutOfBoundsException; fields 0 to 7 are passed to the listeners in order.
            String[] result = marker.getId().split("!@");
            String playAudio = result[0];
            String caseNo = result[1];
            String markTime = result[2];
            String callUnit = result[3];
            String gn_SelectedMenuId = result[4];
            final String SelectedMenuId = result[5];
            String disposeResult = result[6];
            final String R010_ReturnCaseFlg = disposeResult;
            activity.mapFragment.setOnCameraIdleListener(new ActionDispatcher(activity, SelectedMenuId, callUnit, gn_SelectedMenuId, selectedCase));
            activity.mapFragment.setOnPolylineClickListener(new TransportBackend(this,playAudio,caseNo,markTime,callUnit,gn_SelectedMenuId,SelectedMenuId,R010_ReturnCaseFlg,result[7],3));
        } else if (selectedCase.equals("AllMobilegps")) {
            // AllMobilegps markers pass their id to the provider and get no polyline listener.
            activity.mapFragment.setOnCameraIdleListener(new MapMarkerProvider(activity,markerId));
            activity.mapFragment.setOnPolylineClickListener(null);
        } else if (selectedCase.equals("SelfAdd")) {
            activity.mapFragment.setOnCameraIdleListener(new MapMarkerProvider(activity));
            // SelfAdd gets a provider without an id and a polyline listener that wraps this object
            // as CallbackAdapter kind 16.
            activity.mapFragment.setOnPolylineClickListener(new CallbackAdapter(16,this));
        } else {
            // Any other title clears both listeners.
            activity.mapFragment.setOnCameraIdleListener((InfoWindowContentProvider) null);
            activity.mapFragment.setOnPolylineClickListener(null);
        }
        // Every branch reaches this point, so the tapped marker is removed after its listeners are
        // set, and true is returned.
        marker.remove();
        return true;
    }
}
