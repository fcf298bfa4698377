/*
 * Supplies one fixed object through get() and getInstance(), and dispose() does nothing. The of()
 * factory sends a null argument to ErrorReporter.fail instead of wrapping it.
 */
package unnamed;

/** Always supplies the instance it was created with. */
public final class FixedValueFactory implements Provider, Releasable {

    public final Object instance;

    public FixedValueFactory(Object instance) {
        this.instance = instance;
    }

    public static FixedValueFactory of(Object instance) {
        if (instance != null) {
            return new FixedValueFactory(instance);
        }
        ErrorReporter.fail("instance cannot be null");
        // Reached only when ErrorReporter.fail returns normally, so callers of of() then receive
        // null rather than a factory.
        return null;
    }

    public void dispose() {
    }

    public Object getInstance() {
        return instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
