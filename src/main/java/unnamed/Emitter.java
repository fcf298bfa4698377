package unnamed;

/**
 * Sends values into a flow; a suspended collection keeps it in its continuation.
 */
public interface Emitter {
}
