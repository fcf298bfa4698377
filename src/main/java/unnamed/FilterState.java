package unnamed;

/**
 * The current filter of the rescue-resource lists: the spinners and the keyword box write it, and
 * the list filters are built from it. "全部" turns a text criterion off.
 */
public final class FilterState {
    public static final FilterState INSTANCE = new FilterState();
    public static final FilterState instance = INSTANCE;

    /** Search radius in metres, from the radius spinner ("3KM" gives 3000). */
    public static int radiusMeters = 0;
    /** First area filter (duty area). */
    public static String primaryFilter = "全部";
    /** Second area filter (address). */
    public static String secondaryFilter = "全部";
    public static String status = "全部";
    public static int pageSize = 10;
    public static String keyword = "";
    public static String keyText = "";
    public static String categoryFilter = "";
    public static String subFilter = "";

    private FilterState() {
    }
}
