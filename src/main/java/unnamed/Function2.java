package unnamed;

/**
 * A function of one value. Implementers name their step invoke, apply or onClick; each of the
 * others passes the value on to it, so any of the three names calls the implementer's step.
 */
public interface Function2 {
    default Object invoke(Object arg) {
        return apply(arg);
    }

    default Object apply(Object arg) {
        return onClick(arg);
    }

    default Object onClick(Object arg) {
        return invoke(arg);
    }
}
