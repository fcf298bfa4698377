package unnamed;

import android.util.Pair;

import com.meltedor.appofficer63.COM02010101;
import com.meltedor.appofficer63.IFO02010101new;

import java.util.ArrayList;

/**
 * Reports a place on the case info screen as this car's position: one GPSMsg to the server's
 * GPSReceiver, in the form the background service sends its fixes. Runs on its own thread; the
 * report button, disabled by the caller, is enabled again on the UI thread when the post ends.
 */
public final class LocationReportTask implements Runnable {
    public final MapButtonClickListener listener;
    public final double longitude;
    public final double latitude;
    public final String time;

    public LocationReportTask(MapButtonClickListener listener, double longitude, double latitude, String time) {
        this.listener = listener;
        this.longitude = longitude;
        this.latitude = latitude;
        this.time = time;
    }

    @Override
    public final void run() {
        IFO02010101new activity = listener.activity;
        COM02010101 app = activity.app;
        try {
            String content = "<GPSMsg><IMSI>99999</IMSI>"
                    + "<CALL_NO>" + app.getValue(7) + "</CALL_NO>"
                    + "<MOBILE_STATUS>O</MOBILE_STATUS>"
                    + "<RECEIVETIME>" + time + "</RECEIVETIME>"
                    + "<LATITUDE>" + latitude + "</LATITUDE>"
                    + "<LONGITUDE>" + longitude + "</LONGITUDE>"
                    + "<SPEED>0</SPEED>"
                    + "<DIRECTION>0</DIRECTION>"
                    + "<TM97X>0</TM97X>"
                    + "<TM97Y>0</TM97Y>"
                    + "<REPTYPE>" + app.getParam(48) + "</REPTYPE>"
                    + "</GPSMsg>";
            ArrayList params = new ArrayList();
            params.add(new Pair("GPSMsg", content));
            AppSettingsUtil.send(ApiPaths.getEmptyPath(activity.getApplicationContext()).concat("/GPSReceiver"), params);
        } catch (Exception e) {
            // A failed post is dropped; the button comes back so the user can report again.
        }
        activity.runOnUiThread(() -> activity.povhButton.setEnabled(true));
    }
}
