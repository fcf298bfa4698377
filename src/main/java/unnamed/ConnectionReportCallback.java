package unnamed;

import com.google.android.gms.common.ConnectionResult;

/**
 * Told when connecting to a Play services API failed, with the reason.
 */
public interface ConnectionReportCallback {
    void onConnectionFailed(ConnectionResult connectionResult);
}
