package unnamed;

/**
 * A function of one argument. Implementations give the body either as invoke or as apply; each
 * name answers through the other.
 */
public interface UnaryFunction {
    default Object invoke(Object arg) {
        return apply(arg);
    }

    default Object apply(Object arg) {
        return invoke(arg);
    }
}
