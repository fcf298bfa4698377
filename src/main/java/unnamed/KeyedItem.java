package unnamed;

/**
 * A row ordered by its text key (LongOrderComparator kind 7).
 */
public class KeyedItem {
    public String key;
}
