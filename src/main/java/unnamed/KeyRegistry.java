package unnamed;

import java.util.HashMap;
import java.util.LinkedHashSet;

public class KeyRegistry {
    // Marker values of the two key maps built by MapUtils.buildKeyRegistry.
    public static final Object REPEATING_VALUE = new Object();
    public static final Object SINGLE_VALUE = new Object();

    public Object lock;
    public final HashMap<Object, Object> repeatingKeys = new HashMap<>();
    public final HashMap<Object, Object> singleKeys = new HashMap<>();

    /**
     * Shared, insertion-ordered and duplicate-free; nothing here synchronizes access.
     */
    public static final LinkedHashSet pendingKeys = new LinkedHashSet();
}
