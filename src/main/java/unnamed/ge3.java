package unnamed;

import android.util.Log;

/**
 * The log level of worker creation failures.
 */
public final class ge3 {
    public static final int a = Log.ERROR;
}
