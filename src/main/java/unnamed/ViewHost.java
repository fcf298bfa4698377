package unnamed;

/**
 * A host that goes back one step when the system back gesture is invoked (see BackCallback).
 */
public interface ViewHost {
    void navigateBack();
}
