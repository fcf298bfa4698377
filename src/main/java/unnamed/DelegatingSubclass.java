/*
 * A final subclass that only forwards its source to ContextWrapperBase's constructor.
 */
package unnamed;

public final class DelegatingSubclass extends ContextWrapperBase {
    public DelegatingSubclass(DelegateSource source) {
        super(source);
    }
}
