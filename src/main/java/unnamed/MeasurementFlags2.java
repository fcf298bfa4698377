/*
 * Holds one boolean preference that the shared factory creates from its key with the value true.
 */
package unnamed;

public final class MeasurementFlags2 {
	public static final BooleanPreference enableFixBackgroundEngagement =
			FlagFactory2.factory.newSession("measurement.client.sessions.enable_fix_background_engagement", true);
}
