/*
 * Chooses once, at class load, a way to create instances without running their constructors, and
 * exposes it as INSTANCE. It tries sun.misc.Unsafe.allocateInstance first, then
 * ObjectStreamClass's hidden constructor-id newInstance, then ObjectInputStream's hidden
 * newInstance. It falls back to n33 when each of those lookups throws.
 */
package unnamed;

import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Allocates objects without invoking their constructors.
 */
public abstract class ObjectAllocator {
  /**
   * Built during static initialization, so all probing finishes before any caller can reach
   * INSTANCE.
   */
  public static final ObjectAllocator INSTANCE = createInstance();

  /**
   * Allocate an object without invoking any constructor.
   */
  public abstract Object allocate(Class c) throws IllegalAccessException, InvocationTargetException;

  private static ObjectAllocator createInstance() {
    try {
      Class unsafeClass = Class.forName("sun.misc.Unsafe");
      Field f = unsafeClass.getDeclaredField("theUnsafe");
      f.setAccessible(true);
      // theUnsafe is a static field, so it is read with a null receiver.
      Object unsafe = f.get(null);
      Method allocateInstance = unsafeClass.getMethod("allocateInstance", Class.class);
      return new k33(allocateInstance, unsafe);
    } catch (Exception ignored) {
    }

    try {
      Method get = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", Class.class);
      get.setAccessible(true);
      // The id of Object's constructor is looked up once and stored in the allocator built below.
      int constructorId = (Integer) get.invoke(null, Object.class);
      Method newInstance =
          ObjectStreamClass.class.getDeclaredMethod("newInstance", Class.class, int.class);
      newInstance.setAccessible(true);
      return new MethodAllocator(constructorId, newInstance);
    } catch (Exception ignored) {
    }

    try {
      Method newInstance =
          ObjectInputStream.class.getDeclaredMethod("newInstance", Class.class, Class.class);
      newInstance.setAccessible(true);
      return new ReflectiveAllocator(newInstance);
    } catch (Exception ignored) {
    }

    // Reached only when all three reflective attempts have thrown.
    return new n33();
  }
}
