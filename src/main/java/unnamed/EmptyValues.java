package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Shared empty values: EMPTY is the empty result map, NONE marks a value not set yet.
 */
public final class EmptyValues {
    public static final Map EMPTY = Collections.emptyMap();
    public static final Object NONE = new Object();
}
