/*
 * Holds a single shared RegistryCompanion instance, created when the class loads.
 */
package unnamed;

public abstract class Registry2 {
    public static final RegistryCompanion Companion = new RegistryCompanion();
}
