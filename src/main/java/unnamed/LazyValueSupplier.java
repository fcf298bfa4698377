package unnamed;

/**
 * A value computed on demand. Implementations give the body either as get() or as invoke(); each
 * name answers through the other, so callers may use either.
 */
public interface LazyValueSupplier {
    default Object get() {
        return invoke();
    }

    default Object invoke() {
        return get();
    }

    /** Runs the supplier for its effect, as a back-press action. */
    default void dispatchBack() {
        get();
    }
}
