package unnamed;

/**
 * A function of one value; callers run it through apply.
 */
public interface Function2 {
    Object apply(Object arg);
}
