package unnamed;

/**
 * Base of SerializableHolder; it has no members of its own.
 */
public abstract class r92 {
}
