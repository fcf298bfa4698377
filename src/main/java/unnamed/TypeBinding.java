/*
 * Holds a Class and its Binding in two final fields set once.
 */
package unnamed;

public final class TypeBinding {
   public final Class type;
   public final Binding binding;

   public TypeBinding(Class type, Binding binding) {
      super();
      this.type = type;
      this.binding = binding;
   }
}
