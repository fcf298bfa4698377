package unnamed;

/**
 * Helpers on an open work-database connection.
 */
public final class EncoderHosts {
    /**
     * Ends an insert: the id of the row it added, or -1 when the last statement changed no row.
     */
    public static long flush(EncoderHost host) {
        try (EncodingSink changes = host.prepare("SELECT changes()")) {
            changes.step();
            if (changes.getLong(0) == 0) {
                return -1;
            }
        }
        try (EncodingSink rowId = host.prepare("SELECT last_insert_rowid()")) {
            rowId.step();
            return rowId.getLong(0);
        }
    }
}
