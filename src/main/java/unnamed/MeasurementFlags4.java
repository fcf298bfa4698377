/*
 * Holds one boolean preference, "measurement.service.fix_stop_bundling_bug", created with the
 * value true.
 */
package unnamed;

public final class MeasurementFlags4 {
    public static final BooleanPreference fixStopBundlingBug = FlagFactory2.factory.newSession("measurement.service.fix_stop_bundling_bug", true);
}
