package unnamed;

/**
 * A span opened under another one through Transport.openConnection; it is a session of its own and
 * is ended by closing it.
 */
public interface ConnectionHandle extends StorageSession {
}
