/*
 * Holds one node in a linked chain of integer ranges, each node with its own entry map;
 * construction rejects a min greater than max.
 */
package unnamed;

import java.util.HashMap;

public final class RangeNode {
    public final HashMap entries = new HashMap(0);
    public int min;
    public final int max;
    public RangeNode next;

    public RangeNode(int min, int max) {
        if (min > max) {
            CollectionFactory.throwIllegalArgument();
            throw null;
        }
        this.min = min;
        this.max = max;
        this.next = null;
    }

    @Override
    public final String toString() {
        return "Node" + System.identityHashCode(this);
    }
}
