package unnamed;

/**
 * A function that knows how many arguments it takes.
 */
public interface ArityAware {
    int getArity();
}
