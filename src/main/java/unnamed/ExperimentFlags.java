/*
 * Creates two boolean preferences once, when the class loads. Each comes from the shared factory's
 * newSession with a key string and a default of false, and is exposed as a constant.
 */
package unnamed;

public final class ExperimentFlags {
  public static final BooleanPreference clidFlag;
  public static final BooleanPreference stopLgclidFlag;

  static {
    TaggedHolder factory = FlagFactory2.factory;

    BooleanPreference clid = factory.newSession("45753512", false);
    clidFlag = clid;

      BooleanPreference stopLgclid = factory.newSession(
              "measurement.gbraid_campaign.stop_lgclid",
              false
      );
      stopLgclidFlag = stopLgclid;
  }
}
