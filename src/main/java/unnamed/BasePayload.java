package unnamed;

/**
 * Base of the files payload of a crash report; the subclass holds the files.
 */
public abstract class BasePayload {
}
