package unnamed;

/**
 * A function of one argument: a click or network-state handler picked by its mode.
 */
public interface SingleArgFunction {
    Object dispatch(Object arg);
}
