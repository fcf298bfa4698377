package unnamed;

/**
 * A record ordered by its key, nulls first (LongOrderComparator kind 22).
 */
public class KeyedRecord {
    public Comparable key;
}
