package unnamed;

/**
 * A function of one argument: a click or network-state handler picked by its mode.
 */
public interface SingleArgFunction extends px0 {
    Object dispatch(Object arg);

    // As a px0 (ClickDispatcher's handler), h is dispatch.
    @Override
    default Object h(Object value) {
        return dispatch(value);
    }
}
