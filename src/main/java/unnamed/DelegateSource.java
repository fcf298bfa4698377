package unnamed;

/**
 * Marks a message that a builder may start from; it declares no members.
 */
public interface DelegateSource {
}
