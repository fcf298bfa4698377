package unnamed;

/**
 * The water-source list's current filter choices (distance, type and status), shared by the filter
 * panel: its query button sends INSTANCE as JSON to the list's filter, and its clear button resets
 * the choices.
 */
public final class WaterSourceFilter {
    public static final WaterSourceFilter INSTANCE = new WaterSourceFilter();
    public static DistanceRange distance = DistanceRange.M100;
    public static String typeLabel = "全部類型";
    public static WaterSourceStatus status = WaterSourceStatus.ALL;

    private WaterSourceFilter() {
    }
}
