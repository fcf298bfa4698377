package unnamed;

import android.util.Log;

/**
 * Log settings of WorkManager's worker runs: TAG is the android.util.Log priority its entries are
 * written at.
 */
public final class WorkerLog {
    public static final int TAG = Log.DEBUG;
}
