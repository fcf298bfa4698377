package unnamed;

/**
 * A row ordered by its score, lowest first (LongOrderComparator kind 12).
 */
public class ScoredItem {
    public double score;
}
