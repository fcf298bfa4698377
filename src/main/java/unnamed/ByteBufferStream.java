/*
 * Exposes a ByteBuffer as an InputStream by consuming the buffer's position up to its limit. Mark
 * saves that position and reset restores it, so apart from the mark all read state lives in the
 * buffer itself.
 */
package unnamed;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Reads a byte buffer as an input stream, from its position to its limit.
 */
public final class ByteBufferStream extends InputStream {
    public final ByteBuffer buffer;
    /**
     * -1 until mark is first called; mark does not use its read limit, so the mark stays valid.
     */
    public int markPosition = -1;

    public ByteBufferStream(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public final int available() {
        return this.buffer.remaining();
    }

    @Override
    public final int read() {
        if (!this.buffer.hasRemaining()) {
            return -1;
        }
        // The mask keeps data bytes in 0..255, so none can be taken for the -1 end marker.
        return this.buffer.get() & 0xFF;
    }

    @Override
    public final int read(byte[] bytes, int offset, int length) {
        if (!this.buffer.hasRemaining()) {
            return -1;
        }
        // Short reads happen near the limit: with 3 bytes left and length 8, 3 are copied and
        // returned.
        int count = Math.min(length, available());
        this.buffer.get(bytes, offset, count);
        return count;
    }

    @Override
    public final synchronized void mark(int readLimit) {
        this.markPosition = this.buffer.position();
    }

    @Override
    public final boolean markSupported() {
        return true;
    }

    @Override
    public final synchronized void reset() throws java.io.IOException {
        if (this.markPosition == -1) {
            // A reset before any mark is reported as a checked IOException.
            throw new java.io.IOException("Cannot reset to unset mark position");
        }
        this.buffer.position(this.markPosition);
    }

    @Override
    public final long skip(long byteCount) {
        // With nothing left this returns -1 rather than 0.
        if (!this.buffer.hasRemaining()) {
            return -1;
        }
        long count = Math.min(byteCount, available());
        this.buffer.position((int) (this.buffer.position() + count));
        return count;
    }
}
