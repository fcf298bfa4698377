package unnamed;

import android.media.MediaDataSource;

import java.nio.ByteBuffer;

/**
 * Lets the media extractor and metadata retriever read a video held in memory.
 */
public final class ByteBufferDataSource extends MediaDataSource {
    public final ByteBuffer buffer;

    public ByteBufferDataSource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public final int readAt(long position, byte[] out, int offset, int size) {
        // -1 marks the end of the data.
        if (position >= buffer.limit()) {
            return -1;
        }
        buffer.position((int) position);
        int count = Math.min(size, buffer.remaining());
        buffer.get(out, offset, count);
        return count;
    }

    @Override
    public final long getSize() {
        return buffer.limit();
    }

    @Override
    public final void close() {
        // The buffer belongs to the caller; there is nothing to release here.
    }
}
