package unnamed;

/**
 * Supplies an object when asked.
 */
public interface pa1 {
    Object get();
}
