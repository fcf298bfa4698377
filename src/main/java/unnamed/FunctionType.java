package unnamed;

/**
 * Marks a reference to a function.
 */
public interface FunctionType {
}
