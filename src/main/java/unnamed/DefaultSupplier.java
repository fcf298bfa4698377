package unnamed;

/**
 * Supplies the value a store starts with when it holds nothing yet.
 */
public interface DefaultSupplier {
    Object createDefault();
}
