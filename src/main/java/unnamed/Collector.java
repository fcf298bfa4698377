package unnamed;

/**
 * Receives the values a flow emits; a suspended collection keeps it in its continuation.
 */
public interface Collector {
}
