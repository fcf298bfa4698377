package unnamed;

/**
 * Holds a value and gives it when asked.
 */
public interface ReferenceHolder {

    Object get();

}
