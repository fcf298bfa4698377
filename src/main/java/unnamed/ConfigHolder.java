/*
 * Holds one static ScopedContext, built once when the class loads.
 */
package unnamed;

public final class ConfigHolder {
    public static final ScopedContext defaultConfig = new ScopedContext(FlagFactory2.factory, 6);
}
