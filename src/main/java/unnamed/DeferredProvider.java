/*
 * Supplies a value on demand, chosen by kind: 0 asks the owner's generator, and any other kind
 * computes from the owner's type parameter descriptors, cast to a ProviderEntry array.
 */
package unnamed;

public final class DeferredProvider implements LazyValueSupplier {
   public final int kind;
   public final GeneratedSerialDescriptor owner;

   @Override
   public final Object get() {
      int kind = this.kind;
      GeneratedSerialDescriptor owner = this.owner;
      switch (kind) {
         case 0:
            return owner.generator.provide();
         default:
            return DescriptorSupport.compute(owner, (ProviderEntry[]) owner.typeParameterDescriptors.getValue());
      }
   }

   public DeferredProvider(GeneratedSerialDescriptor owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }
}
