package unnamed;

import java.util.LinkedHashMap;

/**
 * Extras that can still be added to: starts as a copy of the given extras; extras is the same map.
 */
public final class CreationExtras2 extends CreationExtras {
    public final LinkedHashMap extras = this.a;

    public CreationExtras2(CreationExtras initial) {
        this.a.putAll(initial.a);
    }
}
