/*
 * Final ContextWrapperBase subclass whose only constructor hands its gz0 source to the superclass.
 */
package unnamed;

public final class BoundWrapper extends ContextWrapperBase {
    public BoundWrapper(gz0 source) {
        super(source);
    }
}
