package unnamed;

import android.util.Log;

/**
 * Log settings of WorkManager's network state tracking: TAG is the android.util.Log priority its entries are
 * written at.
 */
public final class NetworkStateTracker {
    public static final int TAG = Log.DEBUG;
}
