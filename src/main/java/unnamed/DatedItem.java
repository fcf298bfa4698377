package unnamed;

import java.util.Date;

/**
 * A row ordered newest first by its date (LongOrderComparator kind 5).
 */
public class DatedItem {
    public Date date;
}
