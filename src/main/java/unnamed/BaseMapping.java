package unnamed;

/**
 * Base of a native library's build-id mapping in a crash report; the subclass holds its fields.
 */
public abstract class BaseMapping {
}
