package unnamed;

import android.os.RemoteException;

/**
 * Failures of calls to the map: a remote failure is reported and the call gives up.
 */
public final class mv0 {
    public static void n(RemoteException e) {
        ErrorReporter.report(e);
    }

    /** A required value is null: throws NullPointerException naming it. */
    public static void q(String name) {
        throw new NullPointerException(name);
    }
}
