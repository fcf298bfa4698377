package unnamed;

/**
 * Base of the client details sent with a log request; the subclass holds its fields.
 */
public abstract class ClientInfo {
}
