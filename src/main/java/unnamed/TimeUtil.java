package unnamed;

/**
 * The current time in the form the app sends step times in (yyyyMMddHHmmss).
 */
public final class TimeUtil {

    public static String getCurrentTimestamp() {
        return MultiRoleHolder.currentTimestampCompact();
    }
}
