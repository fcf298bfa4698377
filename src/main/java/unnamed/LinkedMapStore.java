/*
 * An l73 subtype carrying a LinkedHashMap, which returns its entries in insertion order when
 * iterated.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LinkedMapStore extends l73 {
    public final LinkedHashMap entries = new LinkedHashMap();
}
