package unnamed;

/**
 * Marks an iterator written for Kotlin callers; it declares no members.
 */
public interface KotlinComparator {
}
