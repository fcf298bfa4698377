package unnamed;

/**
 * Runs SQL that needs no bound values and returns no rows.
 */
public final class SqlStatements {
    public static void execute(String sql, EncoderHost connection) {
        try (EncodingSink statement = connection.prepare(sql)) {
            statement.step();
        }
    }
}
