package unnamed;

public final class LazySupplier implements nt2 {
   /**
    * The shared instance builds its jo3 holder during class initialization.
    */
   public static final LazySupplier INSTANCE = new LazySupplier();
   public final qt2 delegate;

   public LazySupplier() {
      jo3 holder = new jo3();
      this.delegate = new qt2(holder);
   }

   @Override
   public final Object get() {
      return (jo3)this.delegate.b;
   }
}
