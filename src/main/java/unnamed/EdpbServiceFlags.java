package unnamed;

public final class EdpbServiceFlags {

   public static final BooleanPreference SERVICE_ENABLED;

   static {
      // The flag is false unless another value is supplied.
      SERVICE_ENABLED = FlagFactory2.builder.createBoolean("measurement.edpb.service", false);
   }
}
