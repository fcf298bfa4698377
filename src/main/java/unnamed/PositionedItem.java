package unnamed;

/**
 * A row ordered by its position (LongOrderComparator kind 24).
 */
public class PositionedItem {
    public int position;
}
