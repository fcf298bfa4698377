package unnamed;

/**
 * Base of a user's identifier sent with a log event; the subclass holds the identifier.
 */
public abstract class Identity {
}
