package unnamed;

import java.util.Set;

/**
 * Set helpers of the immutable collections.
 */
public final class ContextOps {

    // The hash code every Set must have: the sum of its elements' hash codes, null counting 0.
    public static int setHashCode(Set set) {
        int hash = 0;
        for (Object item : set) {
            hash += item != null ? item.hashCode() : 0;
        }
        return hash;
    }
}
