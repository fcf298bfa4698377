/*
 * Builds one shared ResourceSpec from FlagFactory2.factory with code 11. This happens once, when
 * the class is first initialised.
 */
package unnamed;

public final class SharedDefaults {
    public static final ResourceSpec defaultInstance;

    static {
        TaggedHolder sharedThreadPoolSpecHolder = FlagFactory2.factory;
        defaultInstance = new ResourceSpec(sharedThreadPoolSpecHolder, 11);
    }
}
