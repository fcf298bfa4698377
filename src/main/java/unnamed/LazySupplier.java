/*
 * Singleton Supplier whose get returns the value field of a Lazy made around a new jo3, cast to
 * jo3.
 */
package unnamed;

public final class LazySupplier implements Supplier {
   public static final LazySupplier INSTANCE = new LazySupplier();
   public final Lazy delegate;

   public LazySupplier() {
      jo3 holder = new jo3();
      this.delegate = new Lazy(holder);
   }

   @Override
   public final Object get() {
      return (jo3)this.delegate.value;
   }
}
