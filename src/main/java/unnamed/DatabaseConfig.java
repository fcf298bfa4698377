package unnamed;

/**
 * The settings of the work database's SQLite driver (the SQLite library's open helper): its name,
 * null for an in-memory database.
 */
public interface DatabaseConfig {
    String getDatabaseName();
}
