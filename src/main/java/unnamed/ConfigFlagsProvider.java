/*
 * Shared supplier that builds one ConfigFlags at construction and wraps it in Lazy. get returns
 * the holder's value cast to ConfigFlags.
 */
package unnamed;

public final class ConfigFlagsProvider implements Supplier {

   public static final ConfigFlagsProvider INSTANCE = new ConfigFlagsProvider();
   public final Lazy holder;

   public ConfigFlagsProvider() {
      ConfigFlags flags = new ConfigFlags();
      this.holder = new Lazy(flags);
   }

   @Override
   public final Object get() {
      return (ConfigFlags)this.holder.value;
   }
}
