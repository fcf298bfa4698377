/*
 * Creates instances by calling a static factory method with the requested class and a stored
 * constructor id, after checking that the class can be instantiated.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodAllocator extends ObjectAllocator {
   public final Method factoryMethod;
   public final int constructorId;

   public MethodAllocator(int constructorId, Method factoryMethod) {
      this.factoryMethod = factoryMethod;
      this.constructorId = constructorId;
   }

   @Override
   public final Object allocate(Class type) throws IllegalAccessException, InvocationTargetException {
      String reason = TypeChecks.checkInstantiable(type);
      // A non-null reason means the type cannot be built, so allocation stops with an
      // AssertionError carrying that reason.
      if (reason != null) {
         throw new AssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(reason));
      } else {
         Method method = this.factoryMethod;
         Object[] args = new Object[]{type, this.constructorId};
         return method.invoke(null, args);
      }
   }
}
