package unnamed;

/**
 * Takes one value (DispatchingHandler hands an event id on to its string consumer).
 */
public interface ValueConsumer {
    void accept(Object value);
}
