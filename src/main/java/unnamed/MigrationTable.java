package unnamed;

import java.util.HashMap;
import java.util.TreeMap;

/**
 * The database migrations by start version: for each start version, the migrations keyed by the
 * version they end at (read by MapUtils.collectValuesBetween).
 */
public final class MigrationTable {
    public final HashMap<Integer, TreeMap<Integer, Object>> migrations = new HashMap<>();
}
