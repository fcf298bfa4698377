/*
 * Static wrappers around library calls: spliterators over the source collections, a comparator and
 * priority queue for place candidates, a per-key compute on a concurrent map, and a size lookup
 * with a fallback.
 */
package unnamed;

import java.util.Comparator;
import java.util.PriorityQueue;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.concurrent.ConcurrentHashMap;

public abstract class CollectionHelpers {
    public static Spliterator toSpliterator(SourceCollection source) {
        // Besides the immutable, non-null and ordered flags given here, a spliterator built over a
        // collection also reports SIZED and SUBSIZED.
        return Spliterators.spliterator(source, Spliterator.IMMUTABLE | Spliterator.NONNULL | Spliterator.ORDERED);
    }

    public static Spliterator toSpliteratorU(SourceCollection2 source) {
        return Spliterators.spliterator(source, Spliterator.IMMUTABLE | Spliterator.NONNULL | Spliterator.ORDERED);
    }

    public static Spliterator toSpliteratorAlt(SourceCollection source) {
        return Spliterators.spliterator(source, Spliterator.IMMUTABLE | Spliterator.NONNULL | Spliterator.ORDERED);
    }

    public static Comparator createComparator() {
        // Sorts by the record's order field, smallest first, so a queue from newPriorityQueue
        // keeps the lowest order at its head.
        return Comparator.comparing((PlaceCandidate candidate) -> candidate.getRecord().order, Long::compare);
    }

    public static PriorityQueue newPriorityQueue(Comparator<? super PlaceCandidate> cmp) {
        return new PriorityQueue<PlaceCandidate>(cmp);
    }

    public static void computeEntry(ConcurrentHashMap map, String key, ByteArrayReconciler fun) {
        // compute runs fun atomically for the key, and a null result removes the entry.
        map.compute(key, fun);
    }

    // The size of a collection, or the given default for any other iterable.
    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return CollectionUtils.sizeOrDefault(items, defaultSize);
    }
}
