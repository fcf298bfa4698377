package unnamed;

import android.util.Log;

/**
 * Timing of the image loader's log entries: level is the android.util.Log priority that timed
 * entries are written at.
 */
public final class LogTimer {
    public static final int level = Log.VERBOSE;
}
