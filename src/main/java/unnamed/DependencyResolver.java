/*
 * Looks up instances, providers and bindings by Class or TypeKey; the implementation decides how
 * they are resolved.
 */
package unnamed;

import java.util.Set;

public interface DependencyResolver {
    Object getInstance(Class type);

    Set getAllInstances(TypeKey key);

    ComponentProvider getProvider(Class type);

    ResultSlot getBinding(TypeKey key);

    ComponentProvider getSingletonProvider(TypeKey key);

    Object resolve(TypeKey key);
}
