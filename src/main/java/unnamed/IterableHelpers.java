package unnamed;

import java.util.Collection;

/**
 * Helpers over iterables.
 */
public final class IterableHelpers {
    // The size of a collection, or the given default for other iterables (a capacity hint).
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
