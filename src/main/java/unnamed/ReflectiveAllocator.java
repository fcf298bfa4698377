/*
 * Creates instances of a type by invoking a reflected method with a null receiver, which requires
 * a static method, passing the type and Object.class. First, any non-null message from
 * TypeChecks.checkInstantiable becomes an AssertionError.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveAllocator extends ObjectAllocator {
    public final Method newInstance;

    public ReflectiveAllocator(Method newInstance) {
        this.newInstance = newInstance;
    }

    @Override
    public final Object allocate(Class type) throws IllegalAccessException, InvocationTargetException {
        String error = TypeChecks.checkInstantiable(type);
        if (error != null) {
            throw new AssertionError("UnsafeAllocator is used for non-instantiable type: "+error);
        }
        return newInstance.invoke(null, type, Object.class);
    }
}
