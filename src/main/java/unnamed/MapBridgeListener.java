/*
 * Routes callbacks from three interfaces into the MAP02010101New screen. The mode fixed at
 * construction picks which request onResponse sends with the received token, and each request
 * reports back through a NotificationPayload that refers to this listener. Marker drag start and
 * end events parse the marker id and forward it to the map's drag handlers, and they set
 * markerDragging around the drag.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;

import com.meltedor.appofficer63.MAP02010101New;

public final class MapBridgeListener implements MarkerDragListener, ComponentContainer, CheckListCallback {
    public final MAP02010101New map;
    /**
     * Selects the request in onResponse: 2 sends a station request, 3 sends a service request of
     * kind 13, and any other value sends a service request of kind 18.
     */
    public final int mode;

    public MapBridgeListener(MAP02010101New map, int mode) {
        this.mode = mode;
        this.map = map;
    }

    @Override
    public final void onError(String message) {
        MAP02010101New map = this.map;

        OtherOrgInfoDialog otherOrgInfoDialog = new OtherOrgInfoDialog(map.activity, map.caseNumber, MAP02010101New.requestQueue, message, map.app);
        // Colour 0 is fully transparent, so only the dialog's own layout is visible.
        otherOrgInfoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        otherOrgInfoDialog.show();
    }

    // COM02010101.fetchLocation hands the token over here.
    @Override
    public final void onResult(String token) {
        onResponse(token);
    }

    @Override
    public final void onResponse(String s) {
        int mode = this.mode;

        MAP02010101New map = this.map;
        switch (mode) {
            case 2: {
                // Sends the case number and the token. The other two branches send the map's
                // current latitude and longitude as strings instead.
                StationRequest stationRequest = new StationRequest(4, map.getApplicationContext(), map.caseNumber, s);
                stationRequest.load(MAP02010101New.requestQueue, new NotificationPayload(8, this));
                break;
            }
            case 3: {
                new ServiceRequest(13, map.getApplicationContext(), String.valueOf(map.latitude), String.valueOf(map.longitude), s).enqueueModelPosition(MAP02010101New.requestQueue, new NotificationPayload(9, this));
                break;
            }
            default: {
                ServiceRequest serviceRequest = new ServiceRequest(18, map.getApplicationContext(), String.valueOf(map.latitude), String.valueOf(map.longitude), s);
                serviceRequest.enqueueModelPosition(MAP02010101New.requestQueue, new NotificationPayload(10, this));
                break;
            }
        }
    }

    @Override
    public final void onMarkerDragEnd(MapMarker marker) {
        String title = marker.getTitle();
        if (marker.getId() != null) {
            // The id must have at least five "!@"-separated fields, with field 4 an integer.
            // Otherwise the split or the parse throws. Field 2 is not used.
            String[] stringArray = marker.getId().split("!@");
            String s = stringArray[0];
            String s2 = stringArray[1];
            String s3 = stringArray[3];
            int n = Integer.parseInt(stringArray[4]);

            // A marker whose title is neither value is ignored. A null title throws here when the
            // id is set.
            if (title.equals("touchPoint")) {
                this.map.handleDragOnTouchList(marker, "onMarkerDragEnd", s, s2, s3);
            } else if (title.equals("iconPolygon")) {
                this.map.handleDragOnList(marker, "onMarkerDragEnd", s, s2, s3, n);
            }
        }
        // Cleared even when the id is null, so the flag never stays set after any drag that
        // reaches this callback.
        this.map.markerDragging = false;
    }

    @Override
    public final void onMarkerDrag(MapMarker marker) {
    }

    @Override
    public final void onMarkerDragStart(MapMarker marker) {
        // Set before parsing, so the flag is true even if the id parsing below throws.
        this.map.markerDragging = true;
        String title = marker.getTitle();
        if (marker.getId() != null) {
            String[] stringArray = marker.getId().split("!@");
            String s = stringArray[0];
            String s2 = stringArray[1];
            String s3 = stringArray[3];
            int n = Integer.parseInt(stringArray[4]);

            if (title.equals("touchPoint")) {
                this.map.handleDragOnTouchList(marker, "onMarkerDragStart", s, s2, s3);
            } else if (title.equals("iconPolygon")) {
                this.map.handleDragOnList(marker, "onMarkerDragStart", s, s2, s3, n);
            }
        }
    }
}
