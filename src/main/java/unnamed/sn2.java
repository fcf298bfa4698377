package unnamed;

/**
 * Work run on the database after a schema migration.
 */
public interface sn2 {
    void d(bu2 db);
}
