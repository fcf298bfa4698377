package unnamed;

/**
 * A component type with its qualifier (for example wk1 and Executor: the background executor).
 */
public final class j82 {
    public final Class qualifier;
    public final Class type;

    public j82(Class qualifier, Class type) {
        this.qualifier = qualifier;
        this.type = type;
    }
}
