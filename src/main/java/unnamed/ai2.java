package unnamed;

/**
 * A prepared SQLite statement: bind the arguments (1-based), step through the rows (g0) and read
 * the columns (0-based) of the current row.
 */
public interface ai2 extends AutoCloseable {
    void bindText(int index, String value);

    void bindBlob(int index, byte[] value);

    // Binds a whole number: value first, then the argument index.
    void e(long value, int index);

    // Moves to the next row; false once there are no more.
    boolean g0();

    long getLong(int column);

    byte[] getBlob(int column);

    // The column's text.
    String O(int column);

    boolean isNull(int column);

    int getColumnCount();

    String getColumnName(int column);

    @Override
    void close();
}
