package unnamed;

/**
 * Rewinds a buffered input stream for another read: resetStream gives the stream back at its mark,
 * close releases its buffer.
 */
public interface ReturnCallback {
    Object resetStream();

    void flush();

    void close();
}
