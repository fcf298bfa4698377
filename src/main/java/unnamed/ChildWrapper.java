/*
 * Subclass of ContextWrapperBase that only hands its WrapperContext to the superclass constructor.
 */
package unnamed;

public final class ChildWrapper extends ContextWrapperBase {
   public ChildWrapper(WrapperContext context) {
      super(context);
   }
}
