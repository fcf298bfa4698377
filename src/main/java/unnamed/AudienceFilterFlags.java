/*
 * Holds three boolean flags; each is created once, when the class loads, from the shared factory
 * with its key and a default of false.
 */
package unnamed;

public final class AudienceFilterFlags {
    public static final BooleanPreference refreshEventCountFiltersFlag;
    public static final BooleanPreference useBundleEndTimestampFlag;
    public static final BooleanPreference useBundleTimestampEventCountFlag;

    static {
        // All three flags come from this one factory instance and are set before any code can read
        // them.
        TaggedHolder holder = FlagFactory2.factory;
        refreshEventCountFiltersFlag = holder.newSession("measurement.audience.refresh_event_count_filters_timestamp", false);
        useBundleEndTimestampFlag = holder.newSession("measurement.audience.use_bundle_end_timestamp_for_non_sequence_property_filters", false);
        useBundleTimestampEventCountFlag = holder.newSession("measurement.audience.use_bundle_timestamp_for_event_count_filters", false);
    }
}
