package unnamed;

/**
 * Opens the database of the given name (":memory:" for an in-memory one).
 */
public interface DatabaseOpener {
    EncoderHost openDatabase(String name);
}
