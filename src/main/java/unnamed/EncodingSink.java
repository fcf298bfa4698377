package unnamed;

/**
 * A prepared SQL statement of the work database: values are bound by 1-based index, step runs it
 * or moves to the next result row, and the getters read columns of the current row.
 */
public interface EncodingSink extends AutoCloseable {
    void bindBlob(int index, byte[] value);

    void bindDouble(int index, double value);

    void bindLong(int index, long value);

    void bindNull(int index);

    void bindText(int index, String value);

    byte[] getBlob(int index);

    long getLong(int index);

    String getText(int index);

    String getString(int index);

    // The result's columns: how many, and the name of each.
    int getColumnCount();

    String getColumnName(int index);

    boolean isNull(int index);

    boolean step();

    void reset();

    /** Runs a statement that returns no rows. */
    void finish();

    @Override
    void close();
}
