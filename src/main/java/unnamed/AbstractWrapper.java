package unnamed;

/**
 * Base of the wrappers around a list; it keeps the list it was given.
 */
public abstract class AbstractWrapper {
    public final Object list;

    public AbstractWrapper(Object list) {
        this.list = list;
    }
}
