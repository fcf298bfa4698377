package unnamed;

/**
 * A row ordered by rank, highest first (LongOrderComparator kind 6).
 */
public class RankedItem {
    public int rank;
}
