/*
 * Holds one boolean preference, keyed measurement.edpb.service and defaulting to false, created
 * once at class load.
 */
package unnamed;

public final class EdpbServiceFlags {

   public static final BooleanPreference SERVICE_ENABLED;

   static {
      SERVICE_ENABLED = FlagFactory2.factory.newSession("measurement.edpb.service", false);
   }
}
