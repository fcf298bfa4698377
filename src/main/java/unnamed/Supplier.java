package unnamed;

/**
 * Gives a value when asked, such as a lazily made object.
 */
public interface Supplier {

    Object get();

}
