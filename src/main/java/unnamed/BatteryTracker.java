/*
 * Abstract base with STATE_UNKNOWN = 0, whose class initialization passes the tag
 * "BatteryChrgTracker" to WorkManagerHelper.createWorkTag.
 */
package unnamed;

public abstract class BatteryTracker {
    public static final int STATE_UNKNOWN = 0;

    static {
        WorkManagerHelper.createWorkTag("BatteryChrgTracker");
    }
}
