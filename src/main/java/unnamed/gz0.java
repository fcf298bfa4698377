package unnamed;

/**
 * Base of the generated lite messages; the schema cache tells them from other messages by this
 * type.
 */
public abstract class gz0 {
}
