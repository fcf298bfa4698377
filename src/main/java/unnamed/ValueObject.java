package unnamed;

/**
 * Base of values compared by their contents (see StrictEqualityDelegate).
 */
public abstract class ValueObject {
}
