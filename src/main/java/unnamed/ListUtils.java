package unnamed;

import java.util.Collection;

/**
 * List helpers of the fragment code.
 */
public final class ListUtils {
    /** Adds every element of elements to collection. */
    public static boolean addAll(Collection collection, Iterable elements) {
        if (elements instanceof Collection) {
            return collection.addAll((Collection) elements);
        }
        boolean changed = false;
        for (Object element : elements) {
            if (collection.add(element)) {
                changed = true;
            }
        }
        return changed;
    }
}
