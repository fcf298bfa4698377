package unnamed;

/**
 * Decides whether session data may be collected.
 */
public interface DataCollectionGate {
}
