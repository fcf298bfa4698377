package unnamed;

/**
 * Base of an exception's record in a crash report; the subclass holds its fields.
 */
public abstract class ExceptionInfo {
}
