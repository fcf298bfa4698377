package unnamed;

import com.google.android.gms.common.ConnectionResult;

/**
 * Thrown when a service intent cannot be resolved; carries the result the bind reports instead.
 */
public final class ResolveException extends Exception {
    public final ConnectionResult connectionResult;

    public ResolveException(ConnectionResult connectionResult) {
        this.connectionResult = connectionResult;
    }
}
