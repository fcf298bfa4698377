/*
 * Holds one boolean preference, default false, made through FlagFactory2.factory.newSession under
 * its key.
 */
package unnamed;

public final class MeasurementFlags3 {
    public static final BooleanPreference uploadOnBackgroundFlag = FlagFactory2.factory.newSession("measurement.sgtm.client.upload_on_backgrounded.dev", false);
}
