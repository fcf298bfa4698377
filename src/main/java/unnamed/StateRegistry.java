package unnamed;

/**
 * Makes, for a view model store owner, the view model that keeps its saved state handles
 * (kind 10).
 */
public final class StateRegistry implements LazyValueSupplier {
    public final int kind;
    public final Object owner;

    public StateRegistry(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        return StringUtils.getSavedStateHandlesVM((ViewModelStoreOwner) owner);
    }
}
