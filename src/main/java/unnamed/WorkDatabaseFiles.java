package unnamed;

/**
 * Names of the work database's files, for MapUtils.migrateWorkDatabase.
 */
public final class WorkDatabaseFiles {
    // SQLite files kept beside the database file: rollback journal, shared memory, write-ahead log.
    public static final String[] databaseExtraFiles = {"-journal", "-shm", "-wal"};
}
