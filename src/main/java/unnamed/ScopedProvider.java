/*
 * Wraps a delegate so that its value is cached after the first completed get, and later calls
 * return it without calling the delegate again.
 */
package unnamed;

public final class ScopedProvider implements ReferenceHolder {
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance;
    public volatile CallbackMarker delegate;

    /**
     * An existing ScopedProvider is returned as it is, so wrapping twice never adds a second cache
     * layer.
     */
    public static ReferenceHolder of(CallbackMarker delegate) {
        if ((Object) delegate instanceof ScopedProvider) {
            return delegate;
        }
        ScopedProvider scopedProvider = new ScopedProvider();
        // A private sentinel marks the unset state, so a null from the delegate is cached like any
        // other value.
        scopedProvider.instance = UNINITIALIZED;
        scopedProvider.delegate = delegate;
        return scopedProvider;
    }

    // Double-checked lazy initialisation; the delegate is released once the value is cached.
    @Override
    public final Object get() {
        Object result = this.instance;
        Object uninitialized = UNINITIALIZED;
        if (result == uninitialized) {
            synchronized (this) {
                result = this.instance;
                Object foundObject = uninitialized;
                if (result == foundObject) {
                    result = this.delegate.get();
                    Object current = this.instance;
                    // A recursive call through the delegate on the same thread can re-enter this
                    // lock and store a value first. A different result then throws, while the same
                    // object is accepted.
                    if (current != foundObject) {
                        if (current != result) {
                            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + result + ". This is likely due to a circular dependency.");
                        }
                    }
                    this.instance = result;
                    this.delegate = null;
                }
            }
        }
        return result;
    }
}
