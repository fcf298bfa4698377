/*
 * Supplies one shared extension registry that is created lazily. On first use it tries to obtain
 * the registry by calling a static getEmptyRegistry method on RegistryLoader.registryClass, and
 * falls back to the empty registry built in the static block. The result is stored in the volatile
 * instance field, and every later call returns that same object.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ExtensionRegistryLite {
    public static final ExtensionRegistryLite emptyRegistry;
    public static volatile ExtensionRegistryLite instance = null;

    static {

        ExtensionRegistryLite registry = new ExtensionRegistryLite();
        Map map = Collections.EMPTY_MAP;
        emptyRegistry = registry;

    }

    public static ExtensionRegistryLite getEmptyRegistry() {

        SchemaRegistry2 schemaRegistry2 = SchemaRegistry2.DEFAULT_INSTANCE;
        ExtensionRegistryLite current = instance;
        // Double-checked locking: the volatile read avoids the lock once instance is set, and the
        // second read under the lock stops two threads from each installing a registry.
        if (current == null) {
            ExtensionRegistryLite registry;
            synchronized (ExtensionRegistryLite.class) {
                registry = instance;
                if (registry == null) {
                    // Prefer the empty registry of the full registry class when it is available
                    Class registryClass = RegistryLoader.registryClass;
                    registry = null;
                    if (registryClass != null) {
                        try {
                            registry = (ExtensionRegistryLite) registryClass.getDeclaredMethod("getEmptyRegistry", null).invoke(null, null);
                        } catch (Exception e) {
                        }
                    }
                    if (registry == null) {
                        registry = emptyRegistry;
                    }
                    instance = registry;
                }
            }
            return registry;
        }
        return current;

    }

}
