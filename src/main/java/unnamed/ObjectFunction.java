package unnamed;

/**
 * A function of one object giving an object back (a transaction body, an error handler...).
 */
public interface ObjectFunction {
    Object apply(Object arg);
}
