package unnamed;

import java.util.HashMap;

/**
 * Fills a table of sort ranks by name.
 */
public final class RankTable {
    /** Puts first under firstRank and second under secondRank. */
    public static void putTwo(int firstRank, HashMap<String, Integer> ranks, String first, int secondRank, String second) {
        ranks.put(first, firstRank);
        ranks.put(second, secondRank);
    }
}
