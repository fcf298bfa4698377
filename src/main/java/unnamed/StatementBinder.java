package unnamed;

/** A compiled SQL statement that takes values by 1-based index. */
public interface StatementBinder {
    void bindNull(int index);

    void bindLong(long value, int index);

    void bindDouble(int index, double value);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);
}
