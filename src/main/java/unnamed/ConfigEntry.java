/*
 * Immutable record of a named setting: its on/off flag and a timeout in milliseconds.
 */
package unnamed;

public final class ConfigEntry {
   public final String name;
   public final boolean enabled;
   public final long timeoutMillis;

   public ConfigEntry(String name, boolean enabled, long timeoutMillis) {
      this.name = name;
      this.enabled = enabled;
      this.timeoutMillis = timeoutMillis;
   }
}
