package unnamed;

/**
 * Marks a mutable set written for Kotlin callers; it declares no members.
 */
public interface ArrayLike {
}
