package unnamed;

import java.util.LinkedHashSet;

public abstract class KeyRegistry {

    /**
     * Shared, insertion-ordered and duplicate-free; nothing here synchronizes access.
     */
    public static final LinkedHashSet pendingKeys = new LinkedHashSet();
}
