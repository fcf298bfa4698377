/*
 * Handles marker clicks on the activity's map by choosing, from the marker title, an info-window
 * adapter passed to the map controller's K and a second handler passed to O, then showing the info
 * window. clear stops the return-data service, but only while the activity reports it running.
 */
package unnamed;

import android.content.Intent;

import com.meltedor.appofficer63.HAN02010101_otherorg;
import com.meltedor.service.serviceReturnData;

public final class ActivityMessageHandler implements g11, LeaveListener {
    public final HAN02010101_otherorg activity;

    public ActivityMessageHandler(HAN02010101_otherorg activity) {
        this.activity = activity;
    }

    /**
     * k returns true on every branch after showing the marker's info window; titles other than the
     * three known ones clear both K and O.
     */
    @Override
    public boolean k(MapMarker marker) {
        marker.setFlatEnabled();
        String title = marker.getTitle();
        String id = marker.getId();
        // A null title clears only K and leaves whatever O last received in place.
        if (title == null) {
            this.activity.mapController.K(null);
        } else if (title.equals("CaseInfoWindowAdapter")) {
            // The id must hold at least eight fields separated by "!@", or indexing throws
            // ArrayIndexOutOfBoundsException; for example "a!@b!@c!@d!@e!@f!@g!@h" gives caseId
            // "a" through detailInfo "h".
            String[] idParams = marker.getId().split("!@");
            String caseId = idParams[0];
            String caseType = idParams[1];
            String supportId = idParams[2];
            String datumLatLng = idParams[3];
            String reportUnit = idParams[4];
            String caseTime = idParams[5];
            String caseAddress = idParams[6];
            String detailInfo = idParams[7];
            // The ActionDispatcher gets only time, position, report unit and title, while the
            // TransportBackend receives all eight fields.
            this.activity.mapController.K(new ActionDispatcher(this.activity, caseTime, datumLatLng, reportUnit, title));
            this.activity.mapController.O(new TransportBackend(this, caseId, caseType, supportId, datumLatLng, reportUnit, caseTime, caseAddress, detailInfo, 2));
        } else if (title.equals("AllMobilegps")) {
            this.activity.mapController.K(new MarkerInfoAdapter(this.activity, id));
            this.activity.mapController.O(null);
        } else if (title.equals("SelfAdd")) {
            this.activity.mapController.K(new MarkerInfoAdapter(this.activity));
            this.activity.mapController.O(new CallbackRouter(13, this));
        } else {
            this.activity.mapController.K(null);
            this.activity.mapController.O(null);
        }
        marker.showInfoWindow();
        return true;
    }

    @Override
    public void clear() {
        // stopService is requested only when the activity says the service is running.
        if (this.activity.isReturnServiceRunning()) {
            this.activity.stopService(new Intent(this.activity, serviceReturnData.class));
        }
    }
}
