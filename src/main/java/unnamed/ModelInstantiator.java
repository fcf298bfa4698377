/*
 * Builds a model of the given class reflectively through its declared no-argument constructor and
 * casts it to l73.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

/**
 * Makes view models through their no-argument constructor.
 */
public final class ModelInstantiator {
    public static l73 createInstance(Class modelClass) {
        try {
            return (l73) modelClass.getDeclaredConstructor().newInstance();
        } catch (NoSuchMethodException | InstantiationException | IllegalAccessException | InvocationTargetException e) {
            // Each reflective failure, including a constructor that throws, goes with the class to
            // throwRuntime.
            RectsKt.throwRuntime("Cannot create an instance of ", modelClass, e);
            return null;
        }
    }
}
