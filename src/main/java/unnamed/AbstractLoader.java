package unnamed;

/**
 * Root of the loader classes; subclasses supply the loading.
 */
public abstract class AbstractLoader {
}
