/*
 * Holds one shared boolean preference, created with default false through FlagFactory2's factory.
 */
package unnamed;

public final class AnalyticsHolder {
  public static final BooleanPreference analyticsLogger = FlagFactory2.factory.newSession("45767976", false);
}
