package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Copies a collection, so that callers can loop over it while it changes.
 */
public final class SnapshotUtil {
    public static ArrayList snapshot(Collection items) {
        return new ArrayList(items);
    }
}
