package unnamed;

/**
 * A list row ordered by its number, a decimal string (LongOrderComparator kinds 1 and 11).
 */
public class NumberedItem {
    public String number;
}
