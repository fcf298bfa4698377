/*
 * Wraps a mutable ArrayList with value equality. Two ItemLists are equal when their lists hold
 * equal elements in the same order, the hash code follows the list, and iteration walks the list
 * itself.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ItemList extends AbstractValue implements Iterable {
    public final ArrayList items = new ArrayList<>();

    @Override
    public final boolean equals(Object other) {
        return other == this || ((other instanceof ItemList) && ((ItemList) other).items.equals(this.items));
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        // This is the list's own iterator, so removing through it changes items.
        return this.items.iterator();
    }
}
