package unnamed;

/**
 * The transport session events are sent through.
 */
public interface EventTransport {
}
