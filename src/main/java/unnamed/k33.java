/*
 * allocate first asks TypeChecks for a reason the type cannot be instantiated; any reason aborts
 * with an AssertionError, and otherwise the stored method is invoked reflectively on the stored
 * receiver object.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Allocates objects through sun.misc.Unsafe.allocateInstance, without running a constructor.
 */
public final class k33 extends ObjectAllocator {
    public final Method allocateInstance;
    public final Object unsafe;

    public k33(Method allocateInstance, Object unsafe) {
        this.allocateInstance = allocateInstance;
        this.unsafe = unsafe;
    }

    @Override
    public final Object allocate(Class type) throws IllegalAccessException, InvocationTargetException {
        String reason = TypeChecks.checkInstantiable(type);
        if (reason != null) {
            throw new AssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(reason));
        }
        // Failures inside the invoked method surface as InvocationTargetException.
        return allocateInstance.invoke(unsafe, type);
    }
}
