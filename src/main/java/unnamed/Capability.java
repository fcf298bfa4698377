package unnamed;

/**
 * Marks an optional capability a loader may offer; it declares no members.
 */
public interface Capability {
}
