/*
 * One shared set that keeps insertion order and ignores duplicate adds.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class ObjectRegistry {
    public static final LinkedHashSet entries = new LinkedHashSet();
}
