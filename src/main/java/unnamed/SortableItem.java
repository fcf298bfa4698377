package unnamed;

/**
 * A row ordered by its sort key, nulls first (LongOrderComparator kind 3).
 */
public class SortableItem {
    public Comparable sortKey;
}
