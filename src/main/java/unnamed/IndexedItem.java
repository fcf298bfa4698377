package unnamed;

/**
 * A row ordered by its index (LongOrderComparator kind 18).
 */
public class IndexedItem {
    public int index;
}
