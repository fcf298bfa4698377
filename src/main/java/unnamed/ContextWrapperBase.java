package unnamed;

/**
 * Base of the builders that work on a source message; it keeps the source it was given.
 */
public abstract class ContextWrapperBase {
    public final Object source;

    public ContextWrapperBase(Object source) {
        this.source = source;
    }
}
