/*
 * Adapts a ByteBuffer to InputStream by reading and moving the buffer's own position, so this
 * stream and any direct use of the buffer share one cursor. Mark records that position and reset
 * moves back to it.
 */
package unnamed;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Reads a byte buffer from its current position as a stream, with mark and reset.
 */
public final class ByteBufferInputStream extends InputStream {
    public final ByteBuffer buffer;
    /**
     * -1 means no mark is set; mark ignores readLimit, so a mark never expires.
     */
    public int markPosition = -1;

    public ByteBufferInputStream(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int available() {
        return buffer.remaining();
    }

    @Override
    public int read() {
        if (!buffer.hasRemaining()) {
            return -1;
        }
        // The mask keeps the result in 0..255, so the byte 0xFF reads as 255 and not as the end
        // marker -1.
        return buffer.get() & 0xFF;
    }

    @Override
    public int read(byte[] bytes, int offset, int length) {
        if (!buffer.hasRemaining()) {
            return -1;
        }
        // Near the end fewer bytes come back: with 10 remaining and length 64, 10 are read.
        int count = Math.min(length, buffer.remaining());
        buffer.get(bytes, offset, count);
        return count;
    }

    @Override
    public long skip(long count) {
        // At the end this returns 0, not -1.
        long skipped = Math.min(count, buffer.remaining());
        buffer.position((int) (buffer.position() + skipped));
        return skipped;
    }

    @Override
    public synchronized void mark(int readLimit) {
        markPosition = buffer.position();
    }

    @Override
    public boolean markSupported() {
        return true;
    }

    @Override
    public synchronized void reset() {
        if (markPosition == -1) {
            // This is an unchecked exception, not the IOException that InputStream declares.
            throw new IllegalStateException("Cannot reset to unset mark position");
        }
        buffer.position(markPosition);
    }
}
