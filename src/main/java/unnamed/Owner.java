package unnamed;

/**
 * The owner a listener is registered for; ListenerKey tells keys apart by it.
 */
public interface Owner {
}
