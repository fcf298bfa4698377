/*
 * Connects a MAP02010101New screen to network requests and map taps. A token delivered through
 * onResult goes to sendRequest, where the mode fixed at construction picks the request to build
 * and queue on the screen's shared request queue; each request gets a TaskDispatcher2 that points
 * back at this handler. showMessage opens an OtherOrgInfoDialog for the screen's case number.
 * onMapTouch turns a tap into a marker when an icon is selected and files it in one of the
 * screen's marker lists.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.meltedor.appofficer63.MAP02010101New;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class MapActionHandler implements ActionCallback, CheckListCallback, MapTouchListener {
    public final MAP02010101New activity;
    /**
     * Picks the request in sendRequest: 2, 3 and 4 have their own branches, and every other value
     * takes the default branch.
     */
    public final int mode;

    public MapActionHandler(MAP02010101New activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    public final void showMessage(String str) {
        MAP02010101New activity = this.activity;
        Dialog otherOrgInfoDialog = new OtherOrgInfoDialog(activity.activity, activity.caseNumber, MAP02010101New.requestQueue, str, activity.app);
        // Color 0 is fully transparent, so only the dialog's own layout shows and not the window's
        // default background.
        otherOrgInfoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        otherOrgInfoDialog.show();
    }

    // COM02010101.fetchLocation hands the token over here.
    @Override
    public final void onResult(String token) {
        sendRequest(token);
    }

    public final void sendRequest(String str) {
        int i = this.mode;
        MAP02010101New activity = this.activity;
        switch (i) {
            // A station must already be chosen in stationSelector; its id and the token go into a
            // StationRequest.
            case 2: {
                String stationId = activity.stationSelector.selected.stationId;
                Context applicationContext = activity.getApplicationContext();
                new StationRequest(1, applicationContext, stationId, str).enqueueByType(MAP02010101New.requestQueue, new TaskDispatcher2(1, this));
                return;
            }
            case 3: {
                // Posts the token as payload, with the case number as session id, to the callPAR
                // path built from the application context.
                String sessionId = activity.caseNumber;
                Context applicationContext = activity.getApplicationContext();
                RequestParams requestParams = new RequestParams();
                requestParams.payload = "";
                String baseUrl = ApiPaths.baseUrl;
                String buildBaseUrl = JsonUtils.buildPath(applicationContext, new StringBuilder(), "/tpefd/leaderStation/callPAR");
                requestParams.payload = str;
                requestParams.sessionId = sessionId;
                RequestQueue requestQueue = MAP02010101New.requestQueue;
                TaskDispatcher2 taskDispatcher2 = new TaskDispatcher2(2, this);
                ResponseHandler paths = new ResponseHandler(14, taskDispatcher2);
                MediaSourceAdapter mediaSourceAdapter = new MediaSourceAdapter(9);
                FormPostRequest formPostRequest = new FormPostRequest(requestParams, buildBaseUrl, paths, mediaSourceAdapter, 20);
                formPostRequest.retryPolicy = new RetryPolicy(0, -1);
                requestQueue.add2(formPostRequest);
                return;
            }
            case 4: {
                // Coordinates are sent as their String.valueOf text; mode 4 and the default differ
                // only in the ServiceRequest code and the dispatcher code.
                String latitude = String.valueOf(activity.latitude);
                String longitude = String.valueOf(activity.longitude);
                Context applicationContext = activity.getApplicationContext();
                new ServiceRequest(14, applicationContext, latitude, longitude, str).enqueueModelPosition(MAP02010101New.requestQueue, new TaskDispatcher2(6, this));
                return;
            }
            default: {
                String latitude = String.valueOf(activity.latitude);
                String longitude = String.valueOf(activity.longitude);
                Context applicationContext = activity.getApplicationContext();
                new ServiceRequest(16, applicationContext, latitude, longitude, str).enqueueModelPosition(MAP02010101New.requestQueue, new TaskDispatcher2(7, this));
                return;
            }
        }
    }

    @Override
    public final void onMapTouch(LatLng latLng) {
        MAP02010101New activity = this.activity;
        // A zero icon resource means no icon is selected, and the tap is ignored.
        if (activity.selectedIconRes != 0) {
            // Shows the upload panel for the selected area type; an unmatched type shows no panel,
            // but the marker is still added.
            if (activity.selectedAreaType.equals("precautionary")) {
                activity.precautionaryUploadLayout.setVisibility(View.VISIBLE);
            } else if (activity.selectedAreaType.equals("callouticon")) {
                activity.calloutUploadLayout.setVisibility(View.VISIBLE);
            } else if (activity.selectedAreaType.equals("caricon")) {
                activity.carUploadLayout.setVisibility(View.VISIBLE);
            } else if (activity.selectedAreaType.equals("first_area")) {
                activity.rlDrawGroupAreaUpload1.setVisibility(View.VISIBLE);
            } else if (activity.selectedAreaType.equals("second_area")) {
                activity.rlDrawGroupAreaUpload2.setVisibility(View.VISIBLE);
            } else if (activity.selectedAreaType.equals("third_area")) {
                activity.rlDrawGroupAreaUpload3.setVisibility(View.VISIBLE);
            } else if (activity.selectedAreaType.equals("forth_area")) {
                activity.rlDrawGroupAreaUpload4.setVisibility(View.VISIBLE);
            }
            // A timestamp to the millisecond, 17 digits long, used as the marker title and passed
            // to addTouchMarker.
            String format = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
            MapMarker[] touchMarkers = activity.addTouchMarker(latLng, activity.selectedIconRes, format, activity.selectedIconType, activity.selectedAreaName, activity.selectedAreaKey, "", "touchPoint");
            MapMarker mapMarker = new MapMarker();
            mapMarker.title = format;
            mapMarker.position = latLng;
            mapMarker.kind = activity.selectedIconRes;
            String str = activity.selectedIconType;
            mapMarker.subtitle = activity.selectedAreaKey;
            mapMarker.description = activity.selectedAreaName;
            mapMarker.imageUrl = "";
            // addTouchMarker returns two entries; the first is always stored, and the second only
            // when it is non-null.
            mapMarker.primaryIcon = touchMarkers[0];
            MapMarker marker = touchMarkers[1];
            if (marker != null) {
                mapMarker.secondaryIcon = marker;
            }
            // Icon type "3" goes to teamMarkerList, "4" to otherMarkerList and anything else to
            // mapMarkerList; str and selectedIconType hold the same value here.
            if (str.equals("3")) {
                activity.teamMarkerList.add(mapMarker);
            } else if (activity.selectedIconType.equals("4")) {
                activity.otherMarkerList.add(mapMarker);
            } else {
                activity.mapMarkerList.add(mapMarker);
            }
        }
    }
}
